// Stand-in for Play Core's internal Lazy.
package di;

public interface LazyInstance { Object resolve(); }
