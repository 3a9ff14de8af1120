package app.library;

import app.files.db.DatabaseFile;

import java.util.Comparator;

/**
 * Compares DatabaseFile entries by size, smallest first, despite the class name.
 */
public final class DateComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        long firstSize = ((DatabaseFile) first).size;
        long secondSize = ((DatabaseFile) second).size;
        return Long.compare(firstSize, secondSize);
    }
}
