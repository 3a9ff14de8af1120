/*
 * Maps the bookmarked-files query into a list of DatabaseFile rows for the LiveData that
 * FileDaoImpl.getBookmarkedFiles returns. FileDaoImpl builds the query and hands it in. Each time
 * the LiveData computes its value it calls call(), which runs the query through the dao's database
 * and copies each cursor row into a new DatabaseFile field by field. The same query object serves
 * every run and is released only when this object is finalized.
 */
package app.files.db;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class BookmarkedFilesCallable implements Callable<List<DatabaseFile>> {
    public final FileDaoImpl dao;
    /**
     * Shared by every run of call(), which never releases it, so it stays usable however many
     * times the LiveData recomputes.
     */
    public final RoomSQLiteQuery statement;

    public BookmarkedFilesCallable(FileDaoImpl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public void finalize() {
        // Returns the query to the library's pool once nothing refers to this callable any more,
        // since call() leaves it in place.
        this.statement.release();
    }

    @Override // java.util.concurrent.Callable
    public List<DatabaseFile> call() {
        // A missing or renamed column makes getColumnIndexOrThrow below throw
        // IllegalArgumentException; the finally block still closes the cursor.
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
            // getCount sizes the list to the row count up front; zero rows give an empty list,
            // never null.
            List<DatabaseFile> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                DatabaseFile _item = new DatabaseFile();
                _item.fileId = _cursor.getInt(_cursorIndexOfFileId);
                if (_cursor.isNull(_cursorIndexOfPath)) {
                    _item.path = null;
                } else {
                    _item.path = _cursor.getString(_cursorIndexOfPath);
                }
                // Booleans are stored as integers, so any nonzero value reads as true: 1 and 2
                // both give true, only 0 gives false.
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
                // fileType is read as text and mapped back to the enum; text other than what
                // fromFileType writes makes toFileType throw, which ends the whole call after the
                // cursor is closed.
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
