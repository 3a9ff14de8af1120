/*
 * Deletes one row by its fileId through the view model's dao, on whatever thread runs this task;
 * other fields play no part.
 */
package app.files.db;

public final class DeleteFileTask implements Runnable {
	public final FileViewModel viewModel;
	public final DatabaseFile file;
	
	public DeleteFileTask(FileViewModel viewModel, DatabaseFile file) {
		this.viewModel = viewModel;
		this.file = file;
	}
	
	@Override
	public void run() {
        viewModel.dao.deleteFile(file);
	}
}
