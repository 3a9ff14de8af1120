// Stand-in for an ad SDK internal type used by app/ads/AppComponent3.java.
package common;

public class Registry {}
