// Stand-in for Dagger DaggerCollections.presizedList and a background executor, as AdFormatComponent calls them.
package common;

public class Support {
    public static app.ads.ExecutorSource backgroundExecutor;
    public static java.util.List newList(Object a) { return new java.util.ArrayList<>(); }
}
