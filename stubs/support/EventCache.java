// Stand-in for an ad SDK internal type used by app/ads/UiHostComponent.java.
package support;

public class EventCache { public static java.util.Set listenerSet(Object a, Object b) { return null; } }
