// Stand-in for kotlin-stdlib's PlatformImplementationsKt (obfuscated x9.b_2): a = IMPLEMENTATIONS, b() = defaultPlatformRandom().
package x9;

import app.random.RandomSource;
import app.random.ThreadLocalRandomSource;

public final class b_2 {
    public static final b_2 a = new b_2();

    public RandomSource b() {
        return new ThreadLocalRandomSource();
    }
}
