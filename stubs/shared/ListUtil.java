// Stand-in for Dagger DaggerCollections.presizedList as AdComponent calls it.
package shared;

public class ListUtil { public static java.util.List presized(Object a) { return new java.util.ArrayList<>(); } }
