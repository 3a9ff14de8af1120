// Stand-in for the ad SDK's service registry as SdkVersionCallable reads it.
package services;

public class Services {
    public static class InstanceType { public app.ads.VersionService versionService; }
    public static InstanceType instance;
}
