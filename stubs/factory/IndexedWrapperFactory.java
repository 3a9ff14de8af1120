// Stand-in for an ad SDK internal type used by app/ads/AdFormatComponent.java.
package factory;

public class IndexedWrapperFactory { public IndexedWrapperFactory(Object a, Object b) {} }
