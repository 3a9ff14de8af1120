// Stand-in for the ad SDK's "add one provider, build the set" helper used by AdFormatComponent.
package sets;

public class SourceSets {
    public static app.ads.SourceSet withSingle(Object a, Object b, Object c, Object d) { return null; }
}
