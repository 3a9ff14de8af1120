/*
 * Builds and binds the UPDATE statement that FileDaoImpl.updateFile runs. Every column is
 * overwritten from the DatabaseFile, and the row is chosen by its fileId. Positions 1 to 13 are
 * bound exactly as in the insertion adapter, and position 14 feeds the WHERE clause.
 */
package app.files.db;

import app.library.FileType;

import com.selvivik.webcam.database.AppDatabase;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class FileUpdateAdapter extends EntityDeletionOrUpdateAdapter<DatabaseFile> {
    public final FileDaoImpl converter;

    public FileUpdateAdapter(FileDaoImpl __converter, AppDatabase __db) {
        super(__db);
        this.converter = __converter;
    }

    @Override
    public String createQuery() {
        // OR ABORT turns a constraint violation into an exception that stops this statement,
        // leaving the transaction in FileDaoImpl unmarked so it rolls back. A fileId that matches
        // no row changes nothing and raises no error.
        return "UPDATE OR ABORT `DatabaseFile` SET `fileID` = ?,`path` = ?,`isBookmarked` = ?,`bookmarkedDate` = ?,`isRecent` = ?,`openDate` = ?,`bookmarked` = ?,`modifiedDate` = ?,`fileName` = ?,`size` = ?,`name` = ?,`fileType` = ?,`CountFiles` = ? WHERE `fileID` = ?";
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, DatabaseFile value) {
        stmt.bindLong(1, value.fileId);
        if (value.path == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, value.path);
        }
        // Stored as 1 or 0 to match what the readers decode with != 0.
        stmt.bindLong(3, value.isBookmarked ? 1L : 0L);
        stmt.bindLong(4, value.bookmarkedDate);
        stmt.bindLong(5, value.isRecent ? 1L : 0L);
        stmt.bindLong(6, value.openDate);
        stmt.bindLong(7, value.bookmarked);
        stmt.bindLong(8, value.modifiedDate);
        if (value.fileName == null) {
            stmt.bindNull(9);
        } else {
            stmt.bindString(9, value.fileName);
        }
        stmt.bindLong(10, value.size);
        if (value.name == null) {
            stmt.bindNull(11);
        } else {
            stmt.bindString(11, value.name);
        }
        FileType _tmp = value.fileType;
        if (_tmp == null) {
            stmt.bindNull(12);
        } else {
            String _tmp_1 = FileDaoImpl.fromFileType(_tmp);
            stmt.bindString(12, _tmp_1);
        }
        stmt.bindLong(13, value.countFiles);
        // The WHERE clause matches on the same id
        stmt.bindLong(14, value.fileId);
    }
}
