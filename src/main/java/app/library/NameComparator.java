/*
 * Orders DatabaseFile entries by name with String.compareTo, which is case-sensitive, so "Zeta"
 * sorts before "alpha". A null name throws.
 */
package app.library;

import app.files.db.DatabaseFile;

import java.util.Comparator;

public final class NameComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        String firstName = ((DatabaseFile) first).name;
        String secondName = ((DatabaseFile) second).name;
        return firstName.compareTo(secondName);
    }
}
