/*
 * Checks and applies a name typed into the rename dialog for one recent-file entry. An empty name,
 * or one starting with a dot, only sets an error on the field and leaves the dialog open.
 * Otherwise the file is renamed on disk and its entry updated, or a toast reports failure. In both
 * of these cases the keyboard is hidden and the dialog closed.
 */
package app.library;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.material.textfield.TextInputLayout;
import com.selvivik.webcam.R;

import app.files.db.DatabaseFile;

import java.io.File;

public final class RenameFileClickListener implements View.OnClickListener {
	public final androidx.appcompat.app.AlertDialog dialog;
	public final RecentFilesAdapter adapter;
	public final EditText nameInput;
	public final DatabaseFile item;
	public final TextInputLayout inputLayout;
	public final File file;
	public final int position;
	public final InputMethodManager inputMethodManager;
	public final TextView anchorView;

	@Override
	public final void onClick(View view) {
		Context context;
		int messageId;
		if (nameInput.getText().toString().isEmpty()) {
			context = adapter.context;
			messageId = R.string.txt_empty;
		} else {
			if (!nameInput.getText().toString().startsWith(".")) {
				String currentName = item.name;
				// For "report.pdf" the extension is ".pdf", so typing "notes" gives "notes.pdf"
				// and typing "notes.pdf" keeps it unchanged. A current name with no dot makes
				// lastIndexOf return -1, and substring then throws.
				String extension = currentName.substring(currentName.lastIndexOf("."));
				String enteredName = inputLayout.getEditText().getText().toString();
				// keep the original extension if the user left it out
				String newName = !enteredName.endsWith(extension) ? enteredName.concat(extension) : enteredName;
				File renamedFile = new File(file.getParent(), newName);
				// renameTo would replace another file of that name, so an existing one fails like a
				// failed rename; the unchanged name renames the file onto itself.
				if ((renamedFile.equals(file) || !renamedFile.exists()) && file.renameTo(renamedFile)) {
					// Name and path change only after renameTo succeeds, so a failed rename leaves
					// both the repository entry and the row as they were.
					item.name = renamedFile.getName();
					item.path = renamedFile.getAbsolutePath();
					adapter.repository.update(item);
					// Refreshes the row at the position captured when this dialog was opened.
					adapter.notifyItemChanged(position);
				} else {
					Log.e("renameResult", "Try again");
					Context toastContext = adapter.context;
					Toast.makeText(toastContext, toastContext.getString(R.string.txt_toast), Toast.LENGTH_SHORT).show();
				}

				inputMethodManager.hideSoftInputFromWindow(anchorView.getWindowToken(), 0);
				dialog.dismiss();
				return;
			}
			context = adapter.context;
			messageId = R.string.txt_ext;
		}
		nameInput.setError(context.getString(messageId));
	}

	public RenameFileClickListener(RecentFilesAdapter adapter, EditText nameInput, DatabaseFile item, TextInputLayout inputLayout, File file, int position, InputMethodManager inputMethodManager, TextView anchorView, androidx.appcompat.app.AlertDialog dialog) {
		this.adapter = adapter;
		this.nameInput = nameInput;
		this.item = item;
		this.inputLayout = inputLayout;
		this.file = file;
		this.position = position;
		this.inputMethodManager = inputMethodManager;
		this.anchorView = anchorView;
		this.dialog = dialog;
	}
}
