// Stand-in for an ad SDK internal type used by app/ads/AppComponent.java.
package support;

public class ExtrasSignalFactory { public ExtrasSignalFactory(Object a, Object b) {} }
