// Stand-in for the ad SDK's "add one provider, build the set" helper used by ServiceGraph.
package collect;

public class SetHelpers {
    public static app.ads.SetProviderFactory addAndCreate(Object a, Object b, Object c, Object d) { return null; }
}
