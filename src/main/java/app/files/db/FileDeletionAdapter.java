/*
 * Supplies the DELETE statement and its single binding for FileDaoImpl.deleteFile. Only fileId is
 * bound, so a row is removed by id alone, and an id with no row deletes nothing.
 */
package app.files.db;

import com.selvivik.webcam.database.AppDatabase;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class FileDeletionAdapter extends EntityDeletionOrUpdateAdapter<DatabaseFile> {
    public FileDeletionAdapter(AppDatabase __db) {
        super(__db);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM `DatabaseFile` WHERE `fileID` = ?";
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, DatabaseFile value) {
        stmt.bindLong(1, value.fileId);
    }
}
