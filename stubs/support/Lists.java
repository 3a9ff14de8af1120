// Stand-in for Dagger DaggerCollections.presizedList as UiHostComponent calls it.
package support;

public class Lists { public static java.util.List presized(Object a) { return new java.util.ArrayList<>(); } }
