package app.library;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.files.db.FileViewModel;
import com.selvivik.webcam.R;

import java.util.Objects;

public class PdfListFragment2 extends BaseListFragment {
    public static RecentFilesAdapter adapter = null;
    public static RecyclerView recyclerView = null;

    public FileViewModel viewModel;
    public View rootView;

    @Override
    public final void F(View view) {
        recyclerView = (RecyclerView) view.findViewById(R.id.pdfRecyclerView);
        FileViewModel fileViewModel = this.viewModel;
        androidx.fragment.app.q_2 activity = g();
        adapter = new RecentFilesAdapter(fileViewModel, activity);
        RecyclerView list = recyclerView;
        O();
        list.setLayoutManager(new LinearLayoutManager(1));
        recyclerView.setAdapter(adapter);
        LiveData files = this.viewModel.dao.getFiles();
        androidx.fragment.app.o0_2 owner = this.d0;
        if (owner == null) {
            throw new IllegalStateException("Can't access the Fragment View's LifecycleOwner when getView() is null i.e., before onCreateView() or after onDestroyView()");
        }
        RecentFilesAdapter filesAdapter = adapter;
        Objects.requireNonNull(filesAdapter);
        files.observe(owner, new h7.a_2(filesAdapter));
        LiveData files2 = this.viewModel.dao.getFiles();
        androidx.fragment.app.o0_2 owner2 = this.d0;
        if (owner2 == null) {
            throw new IllegalStateException("Can't access the Fragment View's LifecycleOwner when getView() is null i.e., before onCreateView() or after onDestroyView()");
        }
        files2.observe(owner2, new g3.n_2());
    }

    @Override
    public final void B() {
        this.T = true;
    }

    @Override
    public final void clearResources() {
    }

    @Override
    public final void v(Bundle bundle) {
        super.v(bundle);
        this.viewModel = (FileViewModel) new ViewModelProvider(this).get(FileViewModel.class);
    }

    @Override
    public final View w(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.rootView = layoutInflater.inflate(R.layout.recycler_layout, null);
        return this.rootView;
    }
}
