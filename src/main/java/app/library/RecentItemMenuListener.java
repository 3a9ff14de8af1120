/*
 * Handles the choices of a file row's popup menu: rename, delete, share and favourite. The holder,
 * position and record are captured when the listener is built. Rename and delete each inflate a
 * custom dialog with a transparent window background and pass its buttons to separate listeners.
 * Share sends the file through a FileProvider content URI in a chooser. Favourite toggles the
 * bookmark flag, saves the record through the view model and swaps the menu item's icon. Every
 * branch returns true, so the click counts as handled even for ids that match nothing.
 */
package app.library;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;

import com.google.android.material.textfield.TextInputLayout;
import com.selvivik.webcam.R;

import analytics.Analytics;
import app.files.db.DatabaseFile;

import java.io.File;

public final class RecentItemMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final RecentFilesAdapter.RecentViewHolder holder;
    public final int position;
    public final DatabaseFile item;

    public RecentItemMenuListener(RecentFilesAdapter.RecentViewHolder holder, int position, DatabaseFile item) {
        this.holder = holder;
        this.position = position;
        this.item = item;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem it) {
        RecentFilesAdapter.RecentViewHolder holder = this.holder;
        int position = this.position;
        DatabaseFile item = this.item;

        if (it.getItemId() == R.id.Rename) {
            Analytics.logEvent(holder.outer().context, "button_rename");

            RecentFilesAdapter adapter = holder.outer();
            InputMethodManager imm = (InputMethodManager) adapter.context.getSystemService(Context.INPUT_METHOD_SERVICE);
            // The keyboard is forced up before the dialog appears. The same InputMethodManager is
            // passed to both dialog button listeners.
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);

            File file = new File(item.path);
            AlertDialog.Builder builder = new AlertDialog.Builder(adapter.context);
            View inflate = LayoutInflater.from(adapter.context).inflate(R.layout.new_rename_dialog, null);
            // The layout with id etPassword holds the name input: it gets a clear-text end icon
            // and is filled with the file's current name.
            TextInputLayout til = inflate.findViewById(R.id.etPassword);
            til.setEndIconMode(TextInputLayout.END_ICON_CLEAR_TEXT);
            til.getEditText().setInputType(InputType.TYPE_TEXT_VARIATION_PERSON_NAME);
            til.getEditText().setText(item.name);
            til.getEditText().setHint("file_name");
            // This second field is handed, unused here, to the rename listener along with the name
            // layout.
            EditText etPassword = inflate.findViewById(R.id.etPageNumber);
            TextView btnCancel = inflate.findViewById(R.id.btnPasswordCancel);
            TextView tvOK = inflate.findViewById(R.id.btnPasswordOK);
            TextView dialogTitle = inflate.findViewById(R.id.tvDialogTitle);

            dialogTitle.setText(adapter.context.getString(R.string.txt_Rename));
            tvOK.setText(adapter.context.getString(R.string.txt_Done));

            til.setFocusable(true);
            builder.setView(inflate);
            // The dialog is created before its window is read. The transparent background lets the
            // inflated layout's own shape show at the edges.
            final AlertDialog show = builder.create();
            show.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            show.show();
            // Button listeners are attached after show() and receive the dialog so they can close
            // it.
            tvOK.setOnClickListener(new RenameFileClickListener(adapter, etPassword, item, til, file, position, imm, tvOK, show));
            btnCancel.setOnClickListener(new HideKeyboardDismissListener(imm, tvOK, show));

            // Focus goes to the name field only after the dialog is visible.
            til.requestFocus();
        }
        else if (it.getItemId() == R.id.delete) {
            Analytics.logEvent(holder.outer().context, "button_delete");
            it.setIcon(R.drawable.del);

            RecentFilesAdapter adapter = holder.outer();
            AlertDialog.Builder builder = new AlertDialog.Builder(adapter.context);
            View inflate = LayoutInflater.from(adapter.context).inflate(R.layout.delete_new_dialog, null);
            Button btnCancel = inflate.findViewById(R.id.tv_cancel);
            Button btnDelete = inflate.findViewById(R.id.iv_search);
            builder.setView(inflate);
            final AlertDialog show = builder.create();
            show.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            show.show();
            // The delete listener gets the adapter, the record and the dialog; cancel gets only
            // the dialog.
            btnDelete.setOnClickListener(new DeleteFileClickListener(adapter, item, show));
            btnCancel.setOnClickListener(new CancelDialogClickListener(show));
        } else if (it.getItemId() == R.id.Share) {
            Analytics.logEvent(holder.outer().context, "button_share");
            it.setIcon(R.drawable.sharemenu);
            // The path comes from the shown list at the captured position, not from item, so it
            // names whatever record now sits at that index. A missing file makes the branch do
            // nothing.
            File file = new File(holder.outer().items.get(position).path);
            if (file.exists()) {
                RecentFilesAdapter adapter = holder.outer();
                if (file.exists()) {
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    if (file.exists()) {
                        // The wildcard type lets receivers that accept any application data offer
                        // themselves in the chooser.
                        intent.setType("application/*");
                        // The stream extra is a content URI from the app's FileProvider, readable by the receiver.
                        intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(adapter.context, adapter.context.getPackageName() + ".provider", file));
                        // Without this flag the receiving app could not open the content URI.
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        intent.putExtra(Intent.EXTRA_SUBJECT, "Sharing File...");
                        intent.putExtra(Intent.EXTRA_TEXT, "Sharing File...");
                        // The chooser makes the user pick a target each time, with "Share File" as
                        // its title.
                        adapter.context.startActivity(Intent.createChooser(intent, "Share File"));
                    }
                }
            }
        } else if (it.getItemId() == R.id.fav) {
            DatabaseFile item1 = item;
            // Like the row's heart button, it stamps the time and flips the flag before saving the
            // whole record again.
            item1.bookmarked = System.currentTimeMillis();
            item1.isBookmarked = !item1.isBookmarked;
            holder.outer().repository.insertFile(item1);
            // The icon is picked from the new flag value, so it shows the state just saved.
            it.setIcon(item1.isBookmarked ? R.drawable.ic_baseline_favorite_24 : R.drawable.ic_baseline_favorite_border_24);
        }
        return true;
    }
}
