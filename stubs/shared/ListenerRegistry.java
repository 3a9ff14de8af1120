// Stand-in for an ad SDK internal type used by app/ads/AdComponent.java.
package shared;

public class ListenerRegistry {}
