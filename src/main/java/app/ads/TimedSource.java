/*
 * Something that has a current position and can attempt a seek, reporting whether the seek
 * succeeded.
 */
package app.ads;

public interface TimedSource {
    long getPosition();

    boolean trySeek(long position);
}
