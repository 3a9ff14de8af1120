// Stand-in for an ad SDK internal type used by app/ads/AdComponent.java.
package host;

public class RuntimeAccessor { public RuntimeAccessor(Object a, Object b) {} }
