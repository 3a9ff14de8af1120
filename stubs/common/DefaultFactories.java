// Stand-in for an ad SDK internal type used by app/ads/AppComponent.java, AdFormatComponent.java.
package common;

public class DefaultFactories {
    public static Object signalDefaults, state, timerFactory;
}
