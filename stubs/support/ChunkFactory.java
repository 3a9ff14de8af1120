// Stand-in for an ad SDK internal type used by app/ads/AppComponent.java.
package support;

public class ChunkFactory { public ChunkFactory(Object a, Object b) {} }
