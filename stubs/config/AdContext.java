// Stand-in for an ad SDK internal type used by app/ads/AdFormatComponent.java.
package config;

public class AdContext { public Object contextConfig; }
