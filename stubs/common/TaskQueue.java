// Stand-in for an ad SDK internal type used by app/ads/ServiceGraph.java.
package common;

public class TaskQueue {}
