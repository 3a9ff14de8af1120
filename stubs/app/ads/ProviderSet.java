// Stand-in for Dagger SetFactory as AppComponent and UiHostComponent build it.
package app.ads;

public class ProviderSet {
    public ProviderSet(Object a, Object b) {}
    public static int initToken;
    public static int marker;
}
