// Stand-in for an ad SDK internal type used by app/ads/AppComponent2.java.
package support;

public class ModuleStub {}
