package app.library;

import app.files.db.DatabaseFile;

import java.util.Comparator;

/**
 * Same modified-date ordering as LastModifiedComparator; the adapter uses it reversed.
 */
public final class LastModifiedComparatorAlt implements Comparator<DatabaseFile> {
    @Override
    public final int compare(DatabaseFile first, DatabaseFile second) {
        return Long.compare(first.modifiedDate, second.modifiedDate);
    }
}
