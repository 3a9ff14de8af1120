// Stand-in for the per-thread java.util.Random of kotlin-stdlib's FallbackThreadLocalRandom.
package app.random;

import java.util.Random;

public final class RandomThreadLocal extends ThreadLocal<Random> {
    @Override
    protected Random initialValue() {
        return new Random();
    }
}
