// Stand-in for an ad SDK internal type used by app/ads/xg0.java.
package g5;

public class h0 {}
