// Stand-in for an ad SDK internal type used by app/ads/AdRequestComponent.java.
package g5;

public class h0 {}
