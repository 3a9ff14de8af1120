package app.files.db;

import com.selvivik.webcam.database.AppDatabase;

import g1.e_2;
import k1.f_2;

/**
 * Deletes by fileID only, so a file whose fileId was never set from a stored row matches nothing.
 */
public final class FileDeletionAdapter extends e_2 {
    public FileDeletionAdapter(AppDatabase __db) {
        super(__db);
    }

    @Override // g1.e_2
    public String b() {
        return "DELETE FROM `DatabaseFile` WHERE `fileID` = ?";
    }

    @Override // g1.e_2
    public void d(f_2 stmt, Object obj) {
        stmt.q(((DatabaseFile) obj).fileId, 1);
    }
}
