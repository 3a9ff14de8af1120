// Stand-in for Dagger DaggerCollections.presizedList and a default provider, as AppComponent calls them.
package common;

public class ListSupport {
    public static Object defaults;
    public static java.util.List newList(Object a) { return new java.util.ArrayList<>(); }
}
