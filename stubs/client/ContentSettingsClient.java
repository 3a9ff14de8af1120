// Stand-in for the ad SDK's content-settings client passed to ContentOptOutListener.
package client;

public interface ContentSettingsClient extends ContentSettings {}
