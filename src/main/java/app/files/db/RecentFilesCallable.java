/*
 * Maps the recent-files query into a list of DatabaseFile for the LiveData from
 * FileDaoImpl.getRecentFiles. It reads the same thirteen columns in the same way as
 * BookmarkedFilesCallable. The LiveData calls call() again whenever the DatabaseFile table changes
 * while it is observed, and every run reuses the single query passed in, which is released only on
 * finalization.
 */
package app.files.db;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class RecentFilesCallable implements Callable<List<DatabaseFile>> {
    public final FileDaoImpl dao;
    /**
     * Owned by this callable from construction on; call() runs it but never releases it.
     */
    public final RoomSQLiteQuery statement;

    public RecentFilesCallable(FileDaoImpl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public void finalize() {
        // Gives the pooled query back once this callable is unreachable, which is the only place
        // it is released.
        this.statement.release();
    }

    @Override // java.util.concurrent.Callable
    public List<DatabaseFile> call() {
        // Unlike the blocking reads in FileDaoImpl, no transaction check runs here. The finally
        // block closes the cursor on every path but keeps the query for the next run.
        Cursor _cursor = this.dao.database.query(this.statement);
        try {
            int _cursorIndexOfFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "fileID");
            int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
            int _cursorIndexOfIsBookmarked = CursorUtil.getColumnIndexOrThrow(_cursor, "isBookmarked");
            int _cursorIndexOfBookmarkedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "bookmarkedDate");
            int _cursorIndexOfIsRecent = CursorUtil.getColumnIndexOrThrow(_cursor, "isRecent");
            int _cursorIndexOfOpenDate = CursorUtil.getColumnIndexOrThrow(_cursor, "openDate");
            int _cursorIndexOfBookmarked = CursorUtil.getColumnIndexOrThrow(_cursor, "bookmarked");
            int _cursorIndexOfModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedDate");
            int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
            int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
            int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "fileType");
            int _cursorIndexOfCountFiles = CursorUtil.getColumnIndexOrThrow(_cursor, "CountFiles");
            // The list starts at the cursor's row count; an empty result yields an empty list for
            // observers, not null.
            List<DatabaseFile> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                DatabaseFile _item = new DatabaseFile();
                _item.fileId = _cursor.getInt(_cursorIndexOfFileId);
                if (_cursor.isNull(_cursorIndexOfPath)) {
                    _item.path = null;
                } else {
                    _item.path = _cursor.getString(_cursorIndexOfPath);
                }
                // Both flags are integers in the table; any nonzero value gives true.
                _item.isBookmarked = _cursor.getInt(_cursorIndexOfIsBookmarked) != 0;
                _item.bookmarkedDate = _cursor.getLong(_cursorIndexOfBookmarkedDate);
                _item.isRecent = _cursor.getInt(_cursorIndexOfIsRecent) != 0;
                _item.openDate = _cursor.getLong(_cursorIndexOfOpenDate);
                _item.bookmarked = _cursor.getLong(_cursorIndexOfBookmarked);
                _item.modifiedDate = _cursor.getLong(_cursorIndexOfModifiedDate);
                if (_cursor.isNull(_cursorIndexOfFileName)) {
                    _item.fileName = null;
                } else {
                    _item.fileName = _cursor.getString(_cursorIndexOfFileName);
                }
                _item.size = _cursor.getLong(_cursorIndexOfSize);
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _item.name = null;
                } else {
                    _item.name = _cursor.getString(_cursorIndexOfName);
                }
                // Unknown text in fileType makes toFileType throw, so one bad row stops the whole
                // list from being produced.
                String _tmp = _cursor.getString(_cursorIndexOfFileType);
                _item.fileType = FileDaoImpl.toFileType(_tmp);
                _item.countFiles = _cursor.getInt(_cursorIndexOfCountFiles);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
        }
    }
}
