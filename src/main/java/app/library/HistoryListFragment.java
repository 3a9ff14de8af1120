/*
 * Shows recent files in a RecyclerView through a RecentFilesAdapter fed by LiveData from the view
 * model's dao. The view model is fetched in onCreate and the layout is inflated in onCreateView;
 * onViewCreated then reads viewModel, wires the list and starts observing, so this callback order
 * is needed. Adapter and list are static, so every instance shares them and the latest
 * onViewCreated replaces them.
 */
package app.library;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.files.db.DatabaseFile;
import app.files.db.FileViewModel;
import com.selvivik.webcam.R;

import java.util.List;
import java.util.Objects;

public class HistoryListFragment extends BaseListFragment {
    /**
     * Static, so it outlives any one fragment view; each onViewCreated assigns a fresh adapter and
     * list.
     */
    public static RecentFilesAdapter adapter = null;
    public static RecyclerView recyclerView = null;

    public FileViewModel viewModel;
    public View rootView;

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        recyclerView = (RecyclerView) view.findViewById(R.id.pdfRecyclerView);
        FileViewModel fileViewModel = this.viewModel;
        androidx.fragment.app.FragmentActivity activity = getActivity();
        adapter = new RecentFilesAdapter(fileViewModel, activity);
        RecyclerView list = recyclerView;
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        recyclerView.setAdapter(adapter);
        // Observing with the view lifecycle owner stops updates when the view is destroyed, and
        // starts them again with the next view, so replaceItems receives each new list.
        LiveData<List<DatabaseFile>> files = this.viewModel.dao.getRecentFiles();
        LifecycleOwner owner = getViewLifecycleOwner();
        if (owner == null) {
            throw new IllegalStateException("Can't access the Fragment View's LifecycleOwner when getView() is null i.e., before onCreateView() or after onDestroyView()");
        }
        RecentFilesAdapter filesAdapter = adapter;
        Objects.requireNonNull(filesAdapter);
        files.observe(owner, filesAdapter::replaceItems);
        LiveData files2 = this.viewModel.dao.getRecentFiles();
        LifecycleOwner owner2 = getViewLifecycleOwner();
        if (owner2 == null) {
            throw new IllegalStateException("Can't access the Fragment View's LifecycleOwner when getView() is null i.e., before onCreateView() or after onDestroyView()");
        }
        files2.observe(owner2, value -> { });
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void refreshList() {
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Scoped to this fragment, so the same view model is returned when the fragment's view is
        // recreated.
        this.viewModel = (FileViewModel) new ViewModelProvider(this).get(FileViewModel.class);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.rootView = layoutInflater.inflate(R.layout.recycler_layout, null);
        return this.rootView;
    }
}
