// Stand-in for an ad SDK internal type used by app/ads/AppComponent.java.
package support;

public class SettingsSignalSource { public SettingsSignalSource(Object a, Object b) {} }
