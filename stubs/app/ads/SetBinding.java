// Stand-in for Dagger SetFactory as AdComponent builds it.
package app.ads;

public class SetBinding { public SetBinding(Object a, Object b) {} public static int sizeHint; }
