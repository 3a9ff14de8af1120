package app.library;

import app.files.db.DatabaseFile;

import java.util.Comparator;

/**
 * Orders DatabaseFile entries by modified date, oldest first.
 */
public final class LastModifiedComparator implements Comparator<DatabaseFile> {
    @Override
    public final int compare(DatabaseFile first, DatabaseFile second) {
        // Long.compare avoids overflow from subtracting the dates, and equal dates give 0.
        return Long.compare(first.modifiedDate, second.modifiedDate);
    }
}
