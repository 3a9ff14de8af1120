// Stand-in for an ad SDK internal type used by app/ads/AdRequestComponent.java.
package z3;

public class g_2 { public g_2(Object a, Object b) {} }
