package observers;

import androidx.lifecycle.Observer;

import app.files.db.DatabaseFile;
import app.library.RecentFilesAdapter;

import java.util.List;

/**
 * Pushes each new file list into the adapter, as app.library.ListObserver does.
 */
public final class FilesObserver implements Observer<List<DatabaseFile>> {
    public final RecentFilesAdapter adapter;

    public FilesObserver(RecentFilesAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onChanged(List<DatabaseFile> files) {
        adapter.replaceItems(files);
    }
}
