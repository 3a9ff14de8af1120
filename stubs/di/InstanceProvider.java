// Stand-in for Play Core's internal Dagger-lite provider interface.
package di;

public interface InstanceProvider { Object provide(); }
