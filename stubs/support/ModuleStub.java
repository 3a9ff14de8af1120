// Stand-in for an ad SDK internal type used by app/ads/UiHostComponent.java.
package support;

public class ModuleStub {}
