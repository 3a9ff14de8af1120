/*
 * Declares a timed source that can be prepared, can report buffered and next-load positions, can
 * seek, and can select tracks, and it redeclares getPosition and trySeek from TimedSource.
 */
package app.ads;

public interface PlaybackPeriod extends TimedSource {
    void discardBuffer(long positionUs);

    long getBufferedPositionUs();

    long getNextLoadPositionUs();

    @Override
    long getPosition();

    @Override
    boolean trySeek(long l);

    void maybeThrowPrepareError();

    void prepare(PrepareCallback callback, long positionUs);

    long seekToUs(long positionUs);

    long selectTracks(TrackChoice[] trackSelections, boolean[] mayRetainStreamFlags, StreamSlot[] streams, boolean[] streamResetFlags, long positionUs);

    TrackGroupSet getTrackGroups();
}
