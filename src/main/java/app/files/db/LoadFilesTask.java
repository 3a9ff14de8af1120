/*
 * Loads every PDF-typed row, oldest modified first, and posts the list to the view model's files
 * LiveData; postValue allows this to run off the main thread.
 */
package app.files.db;

import app.library.FileType;

import java.util.ArrayList;

public final class LoadFilesTask implements Runnable {
	public final FileViewModel viewModel;
	public final FileType fileType;

	public LoadFilesTask(FileViewModel viewModel) {
		this.viewModel = viewModel;
		this.fileType = FileType.PDF;
	}

	@Override
	public void run() {
		ArrayList<DatabaseFile> files = viewModel.dao.getFilesByType(fileType);
		viewModel.files.postValue(files);
	}
}
