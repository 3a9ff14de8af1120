// Stand-in for an ad SDK internal type used by app/ads/AdFormatComponent.java.
package app.ads;

public interface ExecutorSource {}
