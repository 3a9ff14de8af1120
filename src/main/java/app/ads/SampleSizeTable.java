/*
 * Serves sample sizes from a size box whose header holds a fixed size and then a sample count,
 * starting at offset 12. When the fixed size is 0, each readSize call reads the next int from the
 * reader, so calls consume entries in order; otherwise the fixed size is returned every time.
 */
package app.ads;

public final class SampleSizeTable implements SampleSizeSource {
    public final int fixedSize;
    public final ByteReader reader;
    public final int sampleCount;

    public SampleSizeTable(SizeBox box) {
        this.reader = box.data;
        ByteReader byteReader = this.reader;
        // the size fields start at offset 12
        byteReader.setPosition(12);
        this.fixedSize = byteReader.readInt();
        this.sampleCount = byteReader.readInt();
    }

    @Override
    public final int getSampleCount() {
        return this.sampleCount;
    }

    @Override
    public final int readSize() {
        int size = this.fixedSize;
        return size == 0 ? this.reader.readInt() : size;
    }

    @Override
    public final boolean hasFixedSize() {
        return this.fixedSize != 0;
    }
}
