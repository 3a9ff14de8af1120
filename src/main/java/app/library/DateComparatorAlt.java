package app.library;

import app.files.db.DatabaseFile;

import java.util.Comparator;

/**
 * Same size ordering as DateComparator.
 */
public final class DateComparatorAlt implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        long firstSize = ((DatabaseFile) first).size;
        long secondSize = ((DatabaseFile) second).size;
        return Long.compare(firstSize, secondSize);
    }
}
