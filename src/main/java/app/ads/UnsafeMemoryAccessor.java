/*
 * A memory accessor that reads native addresses through libcore Memory. It handles sub-int object
 * fields, floats and doubles by routing them through int-, long- and byte-level primitives. Byte
 * order is chosen from MemoryUtil.bigEndian for both reads and writes.
 */
package app.ads;

import libcore.io.Memory;

import sun.misc.Unsafe;

public final class UnsafeMemoryAccessor extends MemoryAccessor {
    public UnsafeMemoryAccessor(Unsafe unsafe) {
        super(unsafe);
    }

    @Override
    public final byte getByte(long address) {
        return Memory.peekByte(address);
    }

    @Override
    public final boolean getBoolean(long offset, Object target) {
        // reads the byte out of its aligned int word, honouring byte order
        if (MemoryUtil.bigEndian) {
            // Example: offset 13 reads the int at 12. Little-endian shifts it by (13 & 3) * 8 = 8,
            // big-endian by (~13 & 3) * 8 = 16. The low 8 bits then decide the result, and nonzero
            // means true.
            return (byte) (MemoryUtil.accessor.getInt(~3L & offset, target) >>> (int) ((~offset & 3L) << 3) & 0xff) != 0;
        }
        return (byte) (MemoryUtil.accessor.getInt(~3L & offset, target) >>> (int) ((offset & 3L) << 3) & 0xff) != 0;
    }

    @Override
    public final float getFloat(long offset, Object target) {
        // Reinterprets the raw int bits, so no numeric conversion happens; getDouble does the same
        // with a long.
        return Float.intBitsToFloat(getInt(offset, target));
    }

    @Override
    public final double getDouble(long offset, Object target) {
        return Double.longBitsToDouble(getLong(offset, target));
    }

    @Override
    public final void putByte(Object target, long offset, byte value) {
        if (MemoryUtil.bigEndian) {
            MemoryUtil.putByteBigEndian(target, offset, value);
        } else {
            MemoryUtil.putByteLittleEndian(target, offset, value);
        }
    }

    @Override
    public final void putBoolean(Object target, long offset, boolean value) {
        // True is stored as byte 1 and false as 0, through the same endian-specific writers that
        // putByte uses.
        if (MemoryUtil.bigEndian) {
            MemoryUtil.putByteBigEndian(target, offset, value ? (byte) 1 : (byte) 0);
        } else {
            MemoryUtil.putByteLittleEndian(target, offset, value ? (byte) 1 : (byte) 0);
        }
    }

    @Override
    public final void putFloat(Object target, long offset, float value) {
        putInt(Float.floatToIntBits(value), offset, target);
    }

    @Override
    public final void putDouble(Object target, long offset, double value) {
        putLong(target, offset, Double.doubleToLongBits(value));
    }

    @Override
    public final void copyMemory(long address, byte[] bytes, long index, long length) {
        // Index and length are narrowed to int, so values beyond the int range wrap before the
        // copy.
        Memory.peekByteArray(address, bytes, (int) index, (int) length);
    }
}
