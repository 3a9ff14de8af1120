// Stand-in for Dagger DaggerCollections.presizedList and a default module, as ServiceGraph calls them.
package common;

public class Bindings {
    public static Object defaultModule;
    public static java.util.List newList(Object a) { return new java.util.ArrayList<>(); }
}
