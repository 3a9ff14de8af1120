// Stand-in for the ad SDK's default module constant read by AdRequestComponent.
package a5;

public class b3_2 { public static Object u; }
