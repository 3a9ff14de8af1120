/*
 * First-run consent screen that also gets storage access and starts the file scan. onCreate ties
 * RecentFilesAdapter to the FileViewModel's files LiveData, then picks a path by API level. On
 * Android 11 and later without all-files access, a dialog asks first. On 6 to 10 without write
 * permission, the permission launcher runs. Otherwise MediaScanTask starts on the view model's
 * executor at once. Agreeing stores privacy=true and opens Premium_Activity.
 */
package com.selvivik.webcam;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.Button;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import analytics.Analytics;

import app.files.db.FileViewModel;
import app.files.db.MediaScanTask;
import app.library.FileType;
import app.library.ListObserver;
import app.library.PdfListFragment;
import app.library.PdfPreferences;
import app.library.PermissionAndPageCallback;
import app.library.PrivacyPolicyPermissionListener;
import app.library.RecentFilesAdapter;
import app.library.StoragePermissionDeniedListener;

import language.LocaleHelper;

import permissions.PermissionResultCallback;

public class Privacy_Policy extends AppCompatActivity {

    public Button agreeButton;
    public FileViewModel policyViewModel;
    public PdfPreferences prefsHelper;
    public ActivityResultLauncher<Intent> manageStorageLauncher;
    public ActivityResultLauncher<String[]> permissionLauncher;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_privacy_policy);

        Analytics.logScreen(this,"privacy_activity");

        new Intent().putExtra("key_url_type", FileType.PDF);

        policyViewModel = new ViewModelProvider(this).get(FileViewModel.class);

        FileType type = (FileType) getIntent().getSerializableExtra("key_url_type");

        // The adapter is held in a static field of PdfListFragment, so the fragment and this
        // activity share the one instance built with this view model.
        PdfListFragment.adapter = new RecentFilesAdapter(policyViewModel, this);
        PdfListFragment.adapter.notifyDataSetChanged();
        // Observed with this activity as lifecycle owner, so updates stop once it is destroyed;
        // ListObserver receives the adapter and the value 1.
        policyViewModel.files.observe(this, new ListObserver(PdfListFragment.adapter, 1));

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // Only when all-files access is already granted does the scan start right away on
                // this path.
                if (!Environment.isExternalStorageManager()) {

                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setTitle("Permission Needed!");
                    // Not cancelable, so the dialog closes only through Grant or No.
                    builder.setCancelable(false);
                    builder.setMessage("Due to a change in the Android 11 and above policy, App needs All file access permission to manage all documents.");
                    PrivacyPolicyPermissionListener grantListener = new PrivacyPolicyPermissionListener(this);
                    builder.setPositiveButton("Grant", grantListener);
                    StoragePermissionDeniedListener denyListener = new StoragePermissionDeniedListener(this);
                    builder.setNegativeButton("No", denyListener);
                    builder.create().show();
                } else {
                    policyViewModel.executor.execute(new MediaScanTask(policyViewModel));
                }
            } else {
                if (checkSelfPermission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED) {
                    // Write and read are requested together; the result goes to
                    // PermissionResultCallback, registered in the constructor.
                    permissionLauncher.launch(new String[]{
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE
                    });
                } else {
                    policyViewModel.executor.execute(new MediaScanTask(policyViewModel));
                }
            }
        } else {
            // Below Android 6, storage permissions are granted at install time, so the scan starts
            // without asking.
            policyViewModel.executor.execute(new MediaScanTask(policyViewModel));
        }

        agreeButton = findViewById(R.id.button);
        prefsHelper = new PdfPreferences(this);

        agreeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // apply writes to disk in the background but updates memory at once, so the next
                // screen already reads true.
                SharedPreferences.Editor editor = getSharedPreferences("PdfPrefs", MODE_PRIVATE).edit();
                editor.putBoolean("privacy", true);
                editor.apply();
                Intent intent = new Intent(Privacy_Policy.this, Premium_Activity.class);
                startActivity(intent);
                // finish removes this screen from the back stack, so back from Premium_Activity
                // does not return here.
                finish();
            }
        });
    }

    /**
     * Both launchers are registered in the constructor because registerForActivityResult must be
     * called before the activity is started, which lets onCreate launch permissionLauncher
     * directly.
     */
    public Privacy_Policy() {
        manageStorageLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new PermissionAndPageCallback(this));
        permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), new PermissionResultCallback(this));
    }

    @Override
    public final void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.wrap(newBase));
    }
}
