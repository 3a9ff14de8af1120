// Stand-in for the ad SDK's content-settings callback that ContentOptOutListener calls.
package client;

public interface ContentSettings { void setContentVerticalOptedOut(Object a); }
