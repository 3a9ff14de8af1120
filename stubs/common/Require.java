// Stand-in for Play Core's Preconditions copy as TestingAwareProvider calls it.
package common;

public class Require { public static void nonNull(Object a) { java.util.Objects.requireNonNull(a); } }
