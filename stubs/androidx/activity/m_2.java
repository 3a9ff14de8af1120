// Stand-in for an R8-merged ad SDK factory constant (not AndroidX) read by AppComponent.
package androidx.activity;

public class m_2 { public static Object x; }
