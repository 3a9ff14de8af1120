package app.library;

import java.util.List;

/**
 * Pushes each new file list into the adapter; for id 0 (the All-files list) it then applies the saved sort.
 */
public final class ListObserver implements androidx.lifecycle.Observer
{
    public final int id;
    public final RecentFilesAdapter adapter;

    public ListObserver(RecentFilesAdapter adapter, int id) {
        this.id = id;
        this.adapter = adapter;
    }

    @Override
    public final void onChanged(Object value) {
        switch (this.id) {
            case 0:
                this.adapter.replaceItems((List) value);
                this.adapter.sortItems(SortPrefs.getSortType(this.adapter.context), SortPrefs.getOrderBy(this.adapter.context));
                break;
            default:
                this.adapter.replaceItems((List) value);
        }
    }
}
