// Stand-in for the ad SDK's default module constant read by xg0.
package a5;

public class b3_2 { public static Object u; }
