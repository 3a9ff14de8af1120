/*
 * Checks the recent-files adapter's list rules under Robolectric: sorting with several type and
 * order values, the rename dialog's checks and extension handling, and the name filter together
 * with delete. Each test builds a themed activity, fills a RecentFilesAdapter through
 * replaceItems, then reads the adapter's items back as names. The rename and filter tests also
 * give the adapter a FileViewModel. The @After step closes and clears the static
 * AppDatabase.instance, so no database carries into the next test.
 */
package app.library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.PopupMenu;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import app.files.db.DatabaseFile;
import app.files.db.FileViewModel;

import com.selvivik.webcam.R;
import com.selvivik.webcam.database.AppDatabase;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FileListRulesTest {

    @After
    public void closeDatabase() {
        // Closes the static database, then clears the field so later code does not reuse a closed
        // instance; the null check covers tests that never opened one.
        if (AppDatabase.instance != null) AppDatabase.instance.close();
        AppDatabase.instance = null;
    }

    private static AppCompatActivity activity() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme is set before setup() runs onCreate, because AppCompat views need an AppCompat
        // theme when the activity inflates its content.
        controller.get().setTheme(R.style.AppTheme);
        return controller.setup().get();
    }

    private static DatabaseFile file(String name, long size, long modified) {
        // Only the last path segment matters here: names() reads back name, which the assertions
        // expect as e.g. "b.pdf". Size and date are set after construction so sorting has keys to
        // compare.
        DatabaseFile file = new DatabaseFile("/sdcard/" + name);
        file.size = size;
        file.modifiedDate = modified;
        return file;
    }

    private static List<String> names(RecentFilesAdapter adapter) {
        List<String> names = new ArrayList<>();
        for (DatabaseFile file : adapter.items) names.add(file.name);
        return names;
    }

    private static List<String> sorted(RecentFilesAdapter adapter, int type, int order) {
        adapter.sortItems(type, order);
        return names(adapter);
    }

    private static List<String> filtered(RecentFilesAdapter adapter, String text) {
        // Runs the filter's two halves directly on the test thread instead of through
        // Filter.filter, which works on a background thread; publishResults then replaces the
        // items that names() reads.
        RecentFilesAdapter.RecentFilter filter = adapter.new RecentFilter();
        filter.publishResults(text, filter.performFiltering(text));
        return names(adapter);
    }

    @Test
    public void sortItemsOrdersByNameDateOrSizeAscendingOrDescending() {
        RecentFilesAdapter adapter = new RecentFilesAdapter(null, activity());
        adapter.replaceItems(List.of(file("b.pdf", 30, 1), file("c.pdf", 10, 3), file("a.pdf", 20, 2)));

        // ORDER_NONE as the type leaves the list as inserted: b, c, a.
        assertEquals(List.of("b.pdf", "c.pdf", "a.pdf"), sorted(adapter, SortPrefs.ORDER_NONE, SortPrefs.ORDER_NONE));
        // By name, 473 gives a, b, c and 893 the reverse.
        assertEquals(List.of("a.pdf", "b.pdf", "c.pdf"), sorted(adapter, SortPrefs.SORT_BY_NAME, 473));
        assertEquals(List.of("c.pdf", "b.pdf", "a.pdf"), sorted(adapter, SortPrefs.SORT_BY_NAME, 893));
        // With 8723 the expected lists follow the modified values 1 (b), 2 (a), 3 (c), forward
        // with 473 and backward with 893.
        assertEquals(List.of("b.pdf", "a.pdf", "c.pdf"), sorted(adapter, 8723, 473));
        assertEquals(List.of("c.pdf", "a.pdf", "b.pdf"), sorted(adapter, 8723, 893));
        // Sizes are c 10, a 20, b 30, so 473 expects c, a, b and 893 the reverse.
        assertEquals(List.of("c.pdf", "a.pdf", "b.pdf"), sorted(adapter, SortPrefs.SORT_BY_SIZE, 473));
        assertEquals(List.of("b.pdf", "a.pdf", "c.pdf"), sorted(adapter, SortPrefs.SORT_BY_SIZE, 893));
    }

    @Test
    public void renameRefusesAnEmptyOrDotNameAndKeepsTheExtension() throws Exception {
        AppCompatActivity activity = activity();
        // A real file is needed because a successful rename must move it on disk, which the end of
        // the test checks.
        File old = new File(activity.getFilesDir(), "old.pdf");
        assertTrue(old.createNewFile());
        DatabaseFile item = new DatabaseFile(old.getPath());
        RecentFilesAdapter adapter = new RecentFilesAdapter(new FileViewModel(activity.getApplication()), activity);
        adapter.replaceItems(List.of(item));
        // A view holder and the inflated row menu supply the Rename item for the listener, as a
        // tap on the row's menu would.
        RecentFilesAdapter.RecentViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(activity), 0);
        PopupMenu menu = new PopupMenu(activity, holder.itemView);
        menu.inflate(R.menu.database_menu);
        new RecentItemMenuListener(holder, 0, item).onMenuItemClick(menu.getMenu().findItem(R.id.Rename));
        // The listener shows an AlertDialog; its input and OK button are then found by id inside
        // that dialog.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        EditText input = dialog.findViewById(R.id.etPageNumber);

        // An empty name and a name that is only the extension are both refused with an error on
        // the input, and neither one renames the file or closes the dialog.
        input.setText("");
        dialog.findViewById(R.id.btnPasswordOK).performClick();
        assertEquals(activity.getString(R.string.txt_empty), input.getError().toString());
        input.setText(".pdf");
        dialog.findViewById(R.id.btnPasswordOK).performClick();
        assertEquals(activity.getString(R.string.txt_ext), input.getError().toString());
        assertTrue(old.exists() && dialog.isShowing());

        // A bare name gets the old ".pdf" extension added, so the item's name, the file on disk
        // and the dialog all change.
        input.setText("report");
        dialog.findViewById(R.id.btnPasswordOK).performClick();
        assertEquals("report.pdf", item.name);
        assertTrue(new File(activity.getFilesDir(), "report.pdf").exists());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void filterMatchesNamePrefixesOfTheWholeListAndADeletedFileStaysOut() {
        AppCompatActivity activity = activity();
        RecentFilesAdapter adapter = new RecentFilesAdapter(new FileViewModel(activity.getApplication()), activity);
        // Three names that differ in case and in where "re" appears.
        adapter.replaceItems(List.of(file("Report.pdf", 1, 1), file("recipe.pdf", 1, 1), file("notes.pdf", 1, 1)));

        // Matching ignores case and looks only at the start of the name: "RE" finds Report.pdf and
        // recipe.pdf, while "port" finds nothing even though Report.pdf contains it.
        assertEquals(List.of("Report.pdf", "recipe.pdf"), filtered(adapter, "RE"));
        assertEquals(List.of("notes.pdf"), filtered(adapter, "no"));
        assertEquals(List.of(), filtered(adapter, "port"));
        // An empty query restores all three, so each query runs on the whole list, not on the
        // previous result.
        assertEquals(List.of("Report.pdf", "recipe.pdf", "notes.pdf"), filtered(adapter, ""));

        AlertDialog dialog = new AlertDialog.Builder(activity).create();
        // Deleting notes.pdf through the delete dialog's listener must also drop it from the list
        // the filter draws from, so an empty query no longer brings it back.
        new DeleteFileClickListener(adapter, adapter.items.get(2), dialog).onClick(null);
        assertEquals(List.of("Report.pdf", "recipe.pdf"), filtered(adapter, ""));
    }
}
