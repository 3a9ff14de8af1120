/*
 * Shows a search screen where typed text filters a list of files held by a FileViewModel. onCreate
 * binds the views, forces the soft keyboard up on the search field, and attaches a
 * RecentFilesAdapter to the RecyclerView. It then registers a ListObserver on the view model's
 * files LiveData and queues a LoadFilesTask on the view model's executor. Each edit to the field
 * runs the adapter's RecentFilter with the full current text. The back arrow and the toolbar home
 * item both hide the keyboard before leaving, and attachBaseContext wraps the context through
 * LocaleHelper.
 */
package com.selvivik.webcam;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.library.RecentFilesAdapter;
import app.library.ToolbarActionClickListener;

import language.LocaleHelper;

import app.files.db.FileViewModel;
import app.files.db.LoadFilesTask;

import androidx.appcompat.app.AppCompatActivity;

import app.library.ListObserver;

public class Search_Activity extends AppCompatActivity {
    /**
     * Kept as a field because the back-button listener and onOptionsItemSelected both hide its
     * cursor after onCreate has returned.
     */
    public EditText searchField;
    public RecyclerView resultsRecyclerView;
    public RecentFilesAdapter searchAdapter;
    public FileViewModel viewModel;
    public ImageView clearButton;
    public ImageView backButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);

        searchField = findViewById(R.id.et_search_files);
        resultsRecyclerView = findViewById(R.id.pdfRecyclerView);
        RelativeLayout recyclerLoutRelativeLayout = findViewById(R.id.recycler_layout);
        ImageView searchButton = findViewById(R.id.btn_search);
        clearButton = findViewById(R.id.iv_cross);
        LinearLayout toolbar = findViewById(R.id.toolbar);
        backButton = findViewById(R.id.ivBack);

        searchField.setFocusable(true);
        // Focus is requested before the keyboard is shown so the keyboard has a target.
        // SHOW_FORCED keeps the keyboard up until it is hidden on purpose, which is why both exit
        // paths hide it.
        searchField.requestFocus();
        InputMethodManager controlMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        controlMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);

        // Set OnClickListener for backButton
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Go back, clear the search field and hide the keyboard
                onBackPressed();
                // onBackPressed does not end this listener, so clearing the text and hiding the
                // keyboard still run on the finishing activity.
                searchField.getText().clear();
                searchField.setCursorVisible(false);
                InputMethodManager inputManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                View currentFocusedView = getCurrentFocus();
                // getCurrentFocus returns null when no view holds focus. A new View is used
                // instead; it is never attached, so its window token is null.
                if (currentFocusedView == null) {
                    currentFocusedView = new View(Search_Activity.this);
                }
                inputManager.hideSoftInputFromWindow(currentFocusedView.getWindowToken(), 0);
            }
        });

        // Obtain the ViewModel
        viewModel = new ViewModelProvider(this).get(FileViewModel.class);

        // Setup RecyclerView
        searchAdapter = new RecentFilesAdapter(viewModel, this);
        // Tells RecyclerView that adapter changes do not change the list's own size, so it skips
        // re-measuring itself on each update.
        resultsRecyclerView.setHasFixedSize(true);
        // notifyDataSetChanged is called before the adapter is attached to the list.
        searchAdapter.notifyDataSetChanged();
        resultsRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        resultsRecyclerView.setAdapter(searchAdapter);

        // Observe files from the ViewModel
        viewModel.files.observe(this, new ListObserver(searchAdapter, 1));

        // Load the files on the ViewModel's executor
        viewModel.executor.execute(new LoadFilesTask(viewModel));

        // Set onClickListener for clear button on toolbar
        clearButton.setOnClickListener(new ToolbarActionClickListener(Search_Activity.this, 2));

        // Handle text changes in the search field
        searchField.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Builds a new filter for every change and passes the whole text, not just the
                // edited span. Typing "ab" filters first with "a", then with "ab".
                searchAdapter.new RecentFilter().filter(s.toString());
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void afterTextChanged(Editable s) {}
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        int itemId = menuItem.getItemId();
        // android.R.id.home is the action bar's up button; only this item hides the keyboard and
        // finishes.
        if (itemId == android.R.id.home) {
            searchField.setCursorVisible(false);
            InputMethodManager inputManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            View currentFocusedView = getCurrentFocus();
            if (currentFocusedView == null) {
                currentFocusedView = new View(this);
            }
            inputManager.hideSoftInputFromWindow(currentFocusedView.getWindowToken(), 0); // Hide keyboard
            finish();  // Finish activity when home button is clicked
        }
        // True is returned for every item, so no selection falls through to the superclass
        // handler.
        return true;
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // The locale-wrapped context is handed to super, so resources for this activity are
        // resolved through it.
        super.attachBaseContext(LocaleHelper.wrap(newBase));
    }
}
