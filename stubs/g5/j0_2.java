// Stand-in for Dagger DaggerCollections.presizedList as AdRequestComponent calls it.
package g5;

public class j0_2 { public static java.util.List f(Object a) { return new java.util.ArrayList<>(); } }
