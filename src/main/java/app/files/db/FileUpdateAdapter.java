package app.files.db;

import app.library.FileType;

import com.selvivik.webcam.database.AppDatabase;

import g1.e_2;
import k1.f_2;

public final class FileUpdateAdapter extends e_2 {
    public final FileDaoImpl converter;

    public FileUpdateAdapter(FileDaoImpl __converter, AppDatabase __db) {
        super(__db);
        this.converter = __converter;
    }

    @Override // g1.e_2
    public String b() {
        // OR ABORT makes a constraint failure abort the statement instead of replacing rows.
        return "UPDATE OR ABORT `DatabaseFile` SET `fileID` = ?,`path` = ?,`isBookmarked` = ?,`bookmarkedDate` = ?,`isRecent` = ?,`openDate` = ?,`bookmarked` = ?,`modifiedDate` = ?,`fileName` = ?,`size` = ?,`name` = ?,`fileType` = ?,`CountFiles` = ? WHERE `fileID` = ?";
    }

    @Override // g1.e_2
    public void d(f_2 stmt, Object obj) {
        DatabaseFile value = (DatabaseFile) obj;
        // Bindings 1 to 13 match the SET list in order; binding 14 feeds the WHERE clause.
        stmt.q(value.fileId, 1);
        if (value.path == null) {
            stmt.p(2);
        } else {
            stmt.j(2, value.path);
        }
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
            String _tmp_1 = FileDaoImpl.fromFileType(_tmp);
            stmt.j(12, _tmp_1);
        }
        stmt.q(value.countFiles, 13);
        // The WHERE clause matches on the same id
        stmt.q(value.fileId, 14);
    }
}
