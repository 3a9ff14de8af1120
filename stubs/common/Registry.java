// Stand-in for an ad SDK internal type used by app/ads/AdFormatComponent.java.
package common;

public class Registry {}
