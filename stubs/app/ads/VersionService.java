// Stand-in for an ad SDK internal type used by app/ads/SdkVersionCallable.java.
package app.ads;

public interface VersionService {}
