/*
 * Implements FileDao over the app's database. The two LiveData queries hand a pooled query to a
 * callable that the invalidation tracker reruns when the DatabaseFile table changes. The blocking
 * reads run their query once and release it in finally. Each of the three writes runs one
 * statement from its adapter inside its own transaction. fromFileType and toFileType convert the
 * fileType column between the enum and text, and the callables and adapters use them as well.
 */
package app.files.db;

import android.database.Cursor;

import app.library.FileType;

import com.selvivik.webcam.database.AppDatabase;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

public final class FileDaoImpl implements FileDao {
    /**
     * Shared with the two callables, which query through it.
     */
    public final RoomDatabase database;
    public final FileDeletionAdapter deletionAdapter;
    public final FileInsertionAdapter insertionAdapter;
    public final FileUpdateAdapter updateAdapter;

    /**
     * Built once here; every write goes through one of these.
     */
    public FileDaoImpl(AppDatabase database) {
        this.database = database;
        this.insertionAdapter = new FileInsertionAdapter(this, database);
        this.deletionAdapter = new FileDeletionAdapter(database);
        this.updateAdapter = new FileUpdateAdapter(this, database);
    }

	@Override // app.files.db.FileDao
    public ArrayList<DatabaseFile> getFilesByType(FileType fileType) {
        // ORDER BY modifiedDate is ascending, so the oldest modified file comes first.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM DatabaseFile WHERE fileType=? ORDER BY modifiedDate", 1);
        // A null type binds NULL, and fileType=NULL is never true in SQL, so the result is an
        // empty list rather than the rows that have no type.
        if (fileType == null) {
            _statement.bindNull(1);
        } else {
            String _tmp = fromFileType(fileType);
            _statement.bindString(1, _tmp);
        }
        // Room's check that no suspending transaction is open on this thread runs before the query
        // does.
        this.database.assertNotSuspendingTransaction();
        Cursor _cursor = this.database.query(_statement);
        try {
            // Each column index is looked up once, before the loop; a missing column throws
            // IllegalArgumentException before any row is read.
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
            // Sized from the row count; zero rows give an empty list.
            ArrayList<DatabaseFile> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                DatabaseFile _item = new DatabaseFile();
                _item.fileId = _cursor.getInt(_cursorIndexOfFileId);
                if (_cursor.isNull(_cursorIndexOfPath)) {
                    _item.path = null;
                } else {
                    _item.path = _cursor.getString(_cursorIndexOfPath);
                }
                // Any nonzero integer reads as true, for example 1 gives true and 0 gives false.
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
                // Converts the text back to the enum; anything but the text fromFileType writes
                // throws and aborts the whole read.
                String _tmp_1 = _cursor.getString(_cursorIndexOfFileType);
                _item.fileType = toFileType(_tmp_1);
                _item.countFiles = _cursor.getInt(_cursorIndexOfCountFiles);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Closing the cursor and then releasing the query frees both even when mapping throws;
            // the query must not be used after release.
            _cursor.close();
            _statement.release();
        }
    }

	@Override // app.files.db.FileDao
    public LiveData<List<DatabaseFile>> getBookmarkedFiles() {
        // No arguments to bind. WHERE isBookmarked keeps rows whose flag is nonzero, and the
        // largest value of the bookmarked column comes first.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM DatabaseFile WHERE isBookmarked ORDER BY bookmarked DESC", 0);
        // The query is not released here. The callable owns it from now on and reruns it each time
        // the DatabaseFile table is invalidated while the LiveData is observed; false means the
        // query runs outside a transaction.
        return this.database.getInvalidationTracker().createLiveData(new String[]{"DatabaseFile"}, false, new BookmarkedFilesCallable(this, _statement));
    }

	@Override // app.files.db.FileDao
    public void deleteFile(DatabaseFile file) {
        // Same order as insert and update: assert, begin, run the statement, mark success, then
        // always end the transaction.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            FileDeletionAdapter adapter = this.deletionAdapter;
            // acquire hands out the adapter's statement; the inner finally returns it even when
            // the delete throws, before the transaction ends.
            SupportSQLiteStatement stmt = adapter.acquire();
            try {
                adapter.bind(stmt, file);
                // The count of deleted rows is not checked, so an id with no row still ends in a
                // committed transaction.
                stmt.executeUpdateDelete();
            } finally {
                adapter.release(stmt);
            }
            // Only reached when the delete ran without throwing; otherwise endTransaction runs without it.
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

	@Override // app.files.db.FileDao
    public void insertFile(DatabaseFile file) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // The adapter's insert binds the row and runs INSERT OR REPLACE, so an existing fileID is
            // replaced rather than duplicated.
            this.insertionAdapter.insert(file);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

	@Override // app.files.db.FileDao
    public LiveData<List<DatabaseFile>> getRecentFiles() {
        // Works like getBookmarkedFiles: keeps rows with a nonzero isRecent, latest openDate
        // first, and RecentFilesCallable keeps the list current.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM DatabaseFile WHERE isRecent ORDER BY openDate DESC", 0);
        return this.database.getInvalidationTracker().createLiveData(new String[]{"DatabaseFile"}, false, new RecentFilesCallable(this, _statement));
    }

	@Override // app.files.db.FileDao
    public DatabaseFile getFileByPath(String path) {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM databasefile WHERE path=?", 1);
        // A null path binds NULL, which path=? never matches, so the call returns null.
        if (path == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, path);
        }
        this.database.assertNotSuspendingTransaction();
        Cursor _cursor = this.database.query(_statement);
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
            DatabaseFile _result = null;
            // Only the first matching row is mapped. If several rows share the path, the query
            // does not fix which one comes first; no match gives null.
            if (_cursor.moveToFirst()) {
                DatabaseFile _result2 = new DatabaseFile();
                _result2.fileId = _cursor.getInt(_cursorIndexOfFileId);
                if (_cursor.isNull(_cursorIndexOfPath)) {
                    _result2.path = null;
                } else {
                    _result2.path = _cursor.getString(_cursorIndexOfPath);
                }
                _result2.isBookmarked = _cursor.getInt(_cursorIndexOfIsBookmarked) != 0;
                _result2.bookmarkedDate = _cursor.getLong(_cursorIndexOfBookmarkedDate);
                _result2.isRecent = _cursor.getInt(_cursorIndexOfIsRecent) != 0;
                _result2.openDate = _cursor.getLong(_cursorIndexOfOpenDate);
                _result2.bookmarked = _cursor.getLong(_cursorIndexOfBookmarked);
                _result2.modifiedDate = _cursor.getLong(_cursorIndexOfModifiedDate);
                if (_cursor.isNull(_cursorIndexOfFileName)) {
                    _result2.fileName = null;
                } else {
                    _result2.fileName = _cursor.getString(_cursorIndexOfFileName);
                }
                _result2.size = _cursor.getLong(_cursorIndexOfSize);
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _result2.name = null;
                } else {
                    _result2.name = _cursor.getString(_cursorIndexOfName);
                }
                String _tmp = _cursor.getString(_cursorIndexOfFileType);
                _result2.fileType = toFileType(_tmp);
                _result2.countFiles = _cursor.getInt(_cursorIndexOfCountFiles);
                _result = _result2;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

	@Override // app.files.db.FileDao
    public void updateFile(DatabaseFile file) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            FileUpdateAdapter adapter = this.updateAdapter;
            SupportSQLiteStatement stmt = adapter.acquire();
            try {
                adapter.bind(stmt, file);
                // An update that matches no row changes nothing and the transaction still commits.
                stmt.executeUpdateDelete();
            } finally {
                adapter.release(stmt);
            }
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Used by getFilesByType and both adapters to write the fileType column. Null maps to null so
     * callers can bind NULL, and only PDF has a text form, written as "PDF".
     */
    public static String fromFileType(FileType _value) {
        if (_value == null) {
            return null;
        }
        switch (_value) {
            case PDF:
                return "PDF";
            default:
                // Any other enum value throws; inside a write this happens while binding, before
                // the statement runs, so the transaction is never marked successful.
                throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
        }
    }

    /**
     * Inverse of fromFileType, applied to every row read: null stays null, "PDF" gives
     * FileType.PDF, and any other text throws.
     */
    public static FileType toFileType(String _value) {
        if (_value == null) {
            return null;
        }
        // 65535 is a marker that no case uses, so control falls to default unless the match below
        // sets 0.
        char c = 65535;
        // 79058 is "PDF".hashCode()
        if (_value.hashCode() == 79058) {
            // A matching hash alone does not prove the text, since different strings can share a
            // hash; equals confirms it. Example: "pdf" fails the hash test, c stays 65535 and the
            // default throws.
            if (_value.equals("PDF")) {
                c = 0;
            }
        }
        switch (c) {
            case 0:
                return FileType.PDF;
            default:
                throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
        }
    }
}
