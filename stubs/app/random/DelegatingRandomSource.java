// Stand-in for kotlin-stdlib's AbstractPlatformRandom: a RandomSource drawing from the java.util.Random of getRandom().
package app.random;

import java.util.Random;

public abstract class DelegatingRandomSource extends RandomSource {
    public abstract Random getRandom();

    @Override
    public int nextInt() {
        return getRandom().nextInt();
    }
}
