package app.files.db;

import app.library.FileType;

import com.selvivik.webcam.database.AppDatabase;

import g1.e_2;
import k1.f_2;

public final class FileInsertionAdapter extends e_2 {
    public final FileDaoImpl converter;

    public FileInsertionAdapter(FileDaoImpl __converter, AppDatabase __db) {
        super(__db);
        this.converter = __converter;
    }

    @Override // g1.e_2
    public String b() {
        // nullif(?, 0) turns a fileId of 0 into NULL so the database assigns a new id; a nonzero
        // id replaces the row holding it.
        return "INSERT OR REPLACE INTO `DatabaseFile` (`fileID`,`path`,`isBookmarked`,`bookmarkedDate`,`isRecent`,`openDate`,`bookmarked`,`modifiedDate`,`fileName`,`size`,`name`,`fileType`,`CountFiles`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override // g1.e_2
    public void d(f_2 stmt, Object obj) {
        DatabaseFile value = (DatabaseFile) obj;
        // Parameter indexes follow the column order in the SQL above; reorder both together or
        // values land in the wrong columns.
        stmt.q(value.fileId, 1);
        if (value.path == null) {
            stmt.p(2);
        } else {
            stmt.j(2, value.path);
        }
        // Booleans are stored as 1 or 0, and read back as nonzero meaning true.
        stmt.q(value.isBookmarked ? 1L : 0L, 3);
        stmt.q(value.bookmarkedDate, 4);
        stmt.q(value.isRecent ? 1L : 0L, 5);
        stmt.q(value.openDate, 6);
        stmt.q(value.bookmarked, 7);
        stmt.q(value.modifiedDate, 8);
        if (value.fileName == null) {
            stmt.p(9);
        } else {
            stmt.j(9, value.fileName);
        }
        stmt.q(value.size, 10);
        if (value.name == null) {
            stmt.p(11);
        } else {
            stmt.j(11, value.name);
        }
        FileType _tmp = value.fileType;
        if (_tmp == null) {
            stmt.p(12);
        } else {
            // Only PDF converts; any other FileType makes fromFileType throw before the row is
            // written.
            String _tmp_1 = FileDaoImpl.fromFileType(_tmp);
            stmt.j(12, _tmp_1);
        }
        stmt.q(value.countFiles, 13);
    }
}
