/*
 * Mutable box around a single long, read and written through its public field.
 */
package app.ads;

public final class LongHolder {
    public long value;
}
