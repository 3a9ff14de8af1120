// Stand-in for the ad SDK's "add one provider, build the set" helper used by AdRequestComponent.
package g3;

public class v_2 { public static app.ads.dj2 c(Object a, Object b, Object c, Object d) { return null; } }
