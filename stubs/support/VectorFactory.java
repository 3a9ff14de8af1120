// Stand-in for an ad SDK internal type used by app/ads/AppComponent.java.
package support;

public class VectorFactory { public VectorFactory(Object a, Object b) {} }
