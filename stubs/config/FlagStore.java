// Stand-in for the ad SDK's flag store as SdkVersionCallable reads it.
package config;

public class FlagStore {
    public static class ValuesType { public Object get(Object a) { return null; } }
    public ValuesType values;
    public static FlagStore instance;
}
