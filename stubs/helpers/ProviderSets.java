// Stand-in for the ad SDK's "add one provider, build the set" helper used by UiHostComponent.
package helpers;

public class ProviderSets {
    public static app.ads.ProviderSet combine(Object a, Object b, Object c, Object d) { return null; }
}
