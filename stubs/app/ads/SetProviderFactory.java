// Stand-in for Dagger SetFactory as ServiceGraph builds it.
package app.ads;

public class SetProviderFactory { public SetProviderFactory(Object a, Object b) {} public static int marker; }
