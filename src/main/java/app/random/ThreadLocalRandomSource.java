package app.random;

import java.util.Random;

/** Hands out the {@link Random} held for the calling thread. */
public final class ThreadLocalRandomSource extends DelegatingRandomSource {
    /**
     * Each thread gets its own instance, so callers never share a Random across threads.
     */
    public final RandomThreadLocal threadLocal = new RandomThreadLocal();

    @Override
    public final Random getRandom() {
        return (Random) threadLocal.get();
    }
}
