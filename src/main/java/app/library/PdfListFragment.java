/*
 * Shows the PDF file list in a one-column grid backed by a RecentFilesAdapter. onCreateView
 * inflates the layout and finds the RecyclerView. onViewCreated builds the adapter, observes the
 * view model's file list and queues a background load, and onResume re-applies the stored sort.
 * The adapter and RecyclerView sit in static fields, so the sort listeners reach the current list
 * through them, and each new view replaces both.
 */
package app.library;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selvivik.webcam.R;

import app.files.db.FileViewModel;
import app.files.db.LoadFilesTask;

public class PdfListFragment extends BaseListFragment
{
   public static RecentFilesAdapter adapter;
   public static RecyclerView recyclerView;
   public View rootView;
   public FileViewModel viewModel;

   @Override
   public final void onResume() {
      super.onResume();
      // Runs on every resume, so a sort choice saved while the fragment was hidden is applied when
      // it returns.
      refreshList();
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      Intent intent = new Intent();
      intent.putExtra("key_url_type", FileType.PDF);
      // ViewModelProvider returns the same FileViewModel instance for this fragment, so this
      // matches the one obtained in onCreate.
      this.viewModel = new ViewModelProvider(this).get(FileViewModel.class);
      FileType urlType = (FileType) intent.getSerializableExtra("key_url_type");
      FileViewModel model = this.viewModel;
      Context context = requireContext();
      adapter = new RecentFilesAdapter(model, context);
      recyclerView.setHasFixedSize(true);
      RecyclerView list = recyclerView;
      list.setLayoutManager(new GridLayoutManager(requireContext(), 1));
      recyclerView.setAdapter(adapter);
      LiveData files = this.viewModel.files;
      // Observed against this view, so the observer goes with the view and a new view adds one.
      files.observe(getViewLifecycleOwner(), new ListObserver(adapter, 0));
      int orderBy = SortPrefs.getOrderBy(requireContext());
      int sortType = SortPrefs.getSortType(requireContext());
      // Sorts whatever the adapter holds now; the observer sorts again each time a new list
      // arrives.
      adapter.sortItems(sortType, orderBy);
      FileViewModel loadModel = this.viewModel;
      // LoadFilesTask is queued on the view model's executor only after the observer above is
      // attached.
      loadModel.executor.execute(new LoadFilesTask(loadModel));
   }

   @Override
   public final void refreshList() {
      int orderBy = SortPrefs.getOrderBy(requireContext());
      int sortType = SortPrefs.getSortType(requireContext());
      adapter.notifyDataSetChanged();
      adapter.sortItems(sortType, orderBy);
   }

   @Override
   public final void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      this.viewModel = new ViewModelProvider(this).get(FileViewModel.class);
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
      // Inflated without a parent, so layout params on the root of recycler_layout are not
      // applied.
      this.rootView = inflater.inflate(R.layout.recycler_layout, null);
      recyclerView = (RecyclerView) this.rootView.findViewById(R.id.pdfRecyclerView);
      return this.rootView;
   }
}
