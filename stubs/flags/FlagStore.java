// Stand-in for the ad SDK's flag store as AdTokenFetcher reads it.
package flags;

public class FlagStore {
    public static class InstanceType { public static class ValuesType { public Object read(Object a) { return null; } } public ValuesType values; }
    public static InstanceType instance;
}
