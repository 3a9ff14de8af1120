/*
 * Carries out the confirmed delete of one recent-file entry. It removes the file from disk if it
 * exists, drops the entry from the adapter's visible and full lists, queues its database deletion
 * on the repository executor, then closes the dialog. A delete that returns false leaves every
 * list and the database untouched.
 */
package app.library;

import android.view.View;
import android.widget.Toast;

import java.io.File;
import java.util.ArrayList;

import app.files.db.DatabaseFile;
import app.files.db.DeleteFileTask;
import app.files.db.FileViewModel;

public final class DeleteFileClickListener implements View.OnClickListener {
    public final DatabaseFile item;
    public final RecentFilesAdapter adapter;
    public final androidx.appcompat.app.AlertDialog dialog;

    public DeleteFileClickListener(RecentFilesAdapter adapter, DatabaseFile item, androidx.appcompat.app.AlertDialog dialog) {
        this.adapter = adapter;
        this.item = item;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // The labelled block lets a failed delete jump straight to the dismissal below, skipping
        // the list and database updates.
        deletion:
        {
            try {
                File file = new File(this.item.path);
                ArrayList<DatabaseFile> items;
                if (file.exists()) {
                    if (!file.delete()) {
                        Toast.makeText(this.adapter.context, "Failed", Toast.LENGTH_SHORT).show();
                        break deletion;
                    }

                    Toast.makeText(this.adapter.context, "Deleted", Toast.LENGTH_SHORT).show();
                    items = this.adapter.items;
                } else {
                    // a file that is already gone is removed from the list as well
                    Toast.makeText(this.adapter.context, "Deleted", Toast.LENGTH_SHORT).show();
                    items = this.adapter.items;
                }

                // If the entry is not in items, indexOf gives -1 and remove(-1) throws. The catch
                // then shows the exception message, and the dialog still closes.
                int index = items.indexOf(this.item);
                this.adapter.items.remove(index);
                this.adapter.notifyItemRemoved(index);
                // The search screen filters from allItems, so the file goes there too.
                this.adapter.allItems.remove(this.item);
                FileViewModel repository = this.adapter.repository;
                repository.executor.execute(new DeleteFileTask(repository, this.item));
            } catch (Exception e) {
                // Any exception raised in the block is shown as a short toast of its message,
                // after which the dialog is dismissed as usual.
                Toast.makeText(this.adapter.context, new StringBuilder("").append(e.getMessage()).toString(), Toast.LENGTH_SHORT).show();
            }
        }

        this.dialog.dismiss();
    }
}
