// Stand-in for an R8-merged ad SDK Callable (not AndroidX) that AdTokenFetcher hands to FutureUtil.callAsync.
package androidx.lifecycle;

public class q_2 { public q_2(Object a) {} }
