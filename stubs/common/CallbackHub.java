// Stand-in for an ad SDK internal type used by app/ads/AppComponent.java.
package common;

public class CallbackHub { public static Object INSTANCE; }
