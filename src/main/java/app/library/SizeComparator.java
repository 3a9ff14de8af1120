/*
 * Orders entries by their size field using Long.compare, which cannot overflow the way subtraction
 * can. For sizes 10 and 3 it returns a positive value, which places 3 first.
 */
package app.library;

import app.files.db.DatabaseFile;

import java.util.Comparator;

/**
 * Compares DatabaseFile entries by size, smallest first.
 */
public final class SizeComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        long firstSize = ((DatabaseFile) first).size;
        long secondSize = ((DatabaseFile) second).size;
        return Long.compare(firstSize, secondSize);
    }
}
