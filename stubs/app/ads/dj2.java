// Stand-in for Dagger SetFactory as xg0 builds it.
package app.ads;

public class dj2 { public dj2(Object a, Object b) {} public static int c; }
