package app.library;

import java.util.List;

/**
 * Pushes each new file list into the adapter; id is unused since every value takes the same path.
 */
public final class ListObserver implements androidx.lifecycle.s_2
{
    public final int id;
    public final RecentFilesAdapter adapter;

    public ListObserver(RecentFilesAdapter adapter, int id) {
        this.id = id;
        this.adapter = adapter;
    }

    @Override
    public final void c(Object value) {
        switch (this.id) {
            default:
                this.adapter.replaceItems((List) value);
        }
    }
}
