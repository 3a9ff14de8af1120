// Stand-in for Dagger SetFactory.Builder as AppComponent calls it.
package collect;

public class ProviderSetBuilder {
    public ProviderSetBuilder(Object a, Object b) {}
    public void add(Object a) {}
    /**
     * Returns null here; Dagger's SetFactory.Builder builds a set factory.
     */
    public app.ads.ProviderSet build() { return null; }
}
