package app.library;

import app.files.db.DatabaseFile;

import java.util.Comparator;

/**
 * Orders DatabaseFile entries by name, case-sensitive, as NameComparator does.
 */
public final class NameAscComparator implements Comparator<DatabaseFile> {
    @Override
    public final int compare(DatabaseFile first, DatabaseFile second) {
        return first.name.compareTo(second.name);
    }
}
