// Stand-in for an ad SDK internal type used by app/ads/AppComponent.java.
package shared;

public class SignalsSource { public static Object INSTANCE; }
