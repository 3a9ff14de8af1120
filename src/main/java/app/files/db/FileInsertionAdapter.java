/*
 * Builds and binds the INSERT OR REPLACE statement that FileDaoImpl.insertFile runs through the
 * inherited insert. bind must place the thirteen values in the same order as the column list in
 * createQuery.
 */
package app.files.db;

import app.library.FileType;

import com.selvivik.webcam.database.AppDatabase;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class FileInsertionAdapter extends EntityInsertionAdapter<DatabaseFile> {
    public final FileDaoImpl converter;

    public FileInsertionAdapter(FileDaoImpl __converter, AppDatabase __db) {
        super(__db);
        this.converter = __converter;
    }

    @Override
    public String createQuery() {
        // nullif(?, 0) writes NULL instead of a fileId of 0, so a new DatabaseFile with the
        // default id 0 is never stored under id 0.
        return "INSERT OR REPLACE INTO `DatabaseFile` (`fileID`,`path`,`isBookmarked`,`bookmarkedDate`,`isRecent`,`openDate`,`bookmarked`,`modifiedDate`,`fileName`,`size`,`name`,`fileType`,`CountFiles`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, DatabaseFile value) {
        stmt.bindLong(1, value.fileId);
        if (value.path == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, value.path);
        }
        // Booleans go in as 1 or 0, which the readers turn back with != 0.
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
        // A null fileType binds NULL; otherwise fromFileType converts it and throws for any type
        // it does not map.
        FileType _tmp = value.fileType;
        if (_tmp == null) {
            stmt.bindNull(12);
        } else {
            String _tmp_1 = FileDaoImpl.fromFileType(_tmp);
            stmt.bindString(12, _tmp_1);
        }
        stmt.bindLong(13, value.countFiles);
    }
}
