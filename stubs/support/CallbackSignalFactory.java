// Stand-in for an ad SDK internal type used by app/ads/AppComponent.java.
package support;

public class CallbackSignalFactory { public CallbackSignalFactory(Object a, Object b) {} }
