/*
 * Holds one row of the DatabaseFile table as plain public fields, which the dao, callables and
 * adapters read and write column by column.
 */
package app.files.db;

import app.library.FileType;

import java.io.File;
import java.io.Serializable;

public final class DatabaseFile implements Serializable {
	public String path;
	public int fileId;
	public boolean isBookmarked;
	public long bookmarkedDate;
	public boolean isRecent;
	public long openDate;
	public long bookmarked;
	public long modifiedDate;
	public long size;
	public String name;
	public FileType fileType;
	public int countFiles;
	public String fileName;
	
	public DatabaseFile() { }
	
	/**
	 * Reads the file on disk for modifiedDate, size and name, and sets fileType to PDF whatever
	 * the extension. fileId stays 0, which the insert statement turns into NULL, and fileName
	 * stays null.
	 */
	public DatabaseFile(String filePath) {
        super();
		this.fileType = FileType.PDF;
		File file = new File(filePath);
        this.path = filePath;
        this.modifiedDate = file.lastModified();
        this.size = file.length();
        this.name = file.getName();       
	}
}
