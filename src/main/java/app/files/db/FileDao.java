/*
 * Declares the reads and writes on the DatabaseFile table. FileDaoImpl carries them out: the two
 * list queries return self-updating LiveData, and the rest block until done.
 */
package app.files.db;

import app.library.FileType;

import androidx.lifecycle.LiveData;

import java.util.ArrayList;
import java.util.List;

public interface FileDao {
	
	ArrayList<DatabaseFile> getFilesByType(FileType fileType);
	
	LiveData<List<DatabaseFile>> getBookmarkedFiles();
	
	LiveData<List<DatabaseFile>> getRecentFiles();
	
	DatabaseFile getFileByPath(String path);
	
	void insertFile(DatabaseFile file);
	
	void deleteFile(DatabaseFile file);
	
    void updateFile(DatabaseFile file);
}
