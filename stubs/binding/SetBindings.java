// Stand-in for the ad SDK's "add one provider, build the set" helper used by AdComponent.
package binding;

public class SetBindings {
    public static app.ads.SetBinding combine(Object a, Object b, Object c, Object d) { return null; }
}
