// Stand-in for Play Core's internal DoubleCheck.lazy.
package di;

/**
 * Returns null here; DoubleCheck.lazy wraps the argument in a caching Lazy.
 */
public class LazyInstances { public static LazyInstance of(Object a) { return null; } }
