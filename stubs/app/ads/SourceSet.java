// Stand-in for Dagger SetFactory as AdFormatComponent builds it.
package app.ads;

public class SourceSet { public SourceSet(Object a, Object b) {} public static int sizeHint; }
