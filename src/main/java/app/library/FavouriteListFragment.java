/*
 * Shows the bookmarked files in a vertical list. onCreate obtains the file view model.
 * onCreateView inflates the recycler layout. onViewCreated then builds a fresh adapter, attaches
 * it to the list and observes the DAO's bookmarked-files query. Each emitted result replaces both
 * the adapter's shown items and its search set. refreshList has an empty body, so updates arrive
 * only through that observer.
 */
package app.library;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.files.db.FileViewModel;

import com.selvivik.webcam.R;

public class FavouriteListFragment extends BaseListFragment {
        public FileViewModel viewModel;
        public View rootView;
        /**
         * Static, so other screens can reach the current list and adapter; each call to onViewCreated replaces
         * both.
         */
        public static RecentFilesAdapter adapter;
        public static RecyclerView recyclerView;


        @Override
        public final void refreshList(){
        }


        @Override
        public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The provider is scoped to this fragment, so the same view model instance is returned
        // after configuration changes.
        viewModel = new ViewModelProvider(this).get(FileViewModel.class);
    }

        @Override
        public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.recycler_layout, null);
        return rootView;
    }

        @Override
        public final void onViewCreated(View view, Bundle savedInstanceState) {
        recyclerView = view.findViewById(R.id.pdfRecyclerView);
        adapter = new RecentFilesAdapter(viewModel, getActivity());
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.VERTICAL,false));
        recyclerView.setAdapter(adapter);
        // Observing with the view lifecycle owner stops delivery once the view is destroyed, so
        // results never reach an adapter from an earlier view.
        viewModel.dao.getBookmarkedFiles().observe(getViewLifecycleOwner(), adapter::replaceItems);
    }

}
