// Stand-in for Dagger SetFactory as AdRequestComponent builds it.
package app.ads;

public class dj2 { public dj2(Object a, Object b) {} public static int c; }
