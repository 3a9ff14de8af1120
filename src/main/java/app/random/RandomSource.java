/*
 * Defines a source of int values. Its shared default instance sends every nextInt call to
 * platformSource, which is set once when the class initializes.
 */
package app.random;

import java.io.Serializable;

public abstract class RandomSource {
    public static final DefaultRandomSource defaultInstance = new DefaultRandomSource();
    public static final RandomSource platformSource = x9.b_2.a.b();

    public abstract int nextInt();

    /** Forwards to the source chosen for the platform. */
    public static final class DefaultRandomSource extends RandomSource implements Serializable {
        @Override
        public final int nextInt() {
            return RandomSource.platformSource.nextInt();
        }
    }
}
