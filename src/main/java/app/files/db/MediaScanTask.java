/*
 * Walks the media store's external files from newest to oldest modified, checks each path against
 * disk, size, the database and its suffix, and inserts a new DatabaseFile for each path that
 * passes. It calls the view model's dao directly, with one lookup and one insert transaction per
 * matching row, on whatever thread runs it.
 */
package app.files.db;

import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;

public final class MediaScanTask implements Runnable {
	public final FileViewModel viewModel;
	
	public MediaScanTask(FileViewModel viewModel) {		
		this.viewModel = viewModel;
	}
	
	// Adds existing, non-empty PDF files from the media store that are not yet in the database
	@Override
    public void run() {
        try {
            Uri uri = MediaStore.Files.getContentUri("external");
            String[] projection = {"_data", "title", "_size"};
            String sortOrder = "date_modified desc";
            // Closed when the block ends, also when the loop throws.
            try (Cursor cursor = viewModel.getApplication().getContentResolver().query(uri, projection, null, null, sortOrder)) {
                if (cursor != null) {
                    while (cursor.moveToNext()) {
                        int dataColumn = cursor.getColumnIndexOrThrow("_data");
                        cursor.getColumnIndexOrThrow("title");
                        int sizeColumn = cursor.getColumnIndexOrThrow("_size");
                        String path = cursor.getString(dataColumn);
                        long length = cursor.getLong(sizeColumn);
                        // Example: a stored /x/a.pdf is skipped, /x/b.PDF is skipped because the
                        // suffix test is case-sensitive, and a media-store size of 0 skips the row
                        // even if the file on disk has data.
                        if (new File(path).exists() && length > 0
                                && viewModel.dao.getFileByPath(path) == null
                                && path.endsWith(".pdf")) {
                            viewModel.dao.insertFile(new DatabaseFile(path));
                        }
                    }
                }
            }
        } catch (IllegalArgumentException e) {
            // getColumnIndexOrThrow reports a missing column this way. The scan stops there, and
            // rows inserted before that point remain.
            e.printStackTrace();
        }
	}
}
