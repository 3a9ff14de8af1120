package app.files.db;

import app.library.FileType;

import g1.r_2;

import java.util.ArrayList;

/**
 * Data access for the DatabaseFile table; FileDaoImpl fills every query result by column name.
 */
public interface FileDao {
	
	ArrayList<DatabaseFile> getFilesByType(FileType fileType);
	
	r_2 getBookmarkedFiles();
	
	r_2 getRecentFiles();
	
	DatabaseFile getFileByPath(String path);
	
	void insertFile(DatabaseFile file);
	
	void deleteFile(DatabaseFile file);
	
    void updateFile(DatabaseFile file);
}
