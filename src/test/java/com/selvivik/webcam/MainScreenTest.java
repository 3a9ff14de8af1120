/*
 * Exercises the main screen against real files and a real database under Robolectric: the three
 * tabs, opening and starring files, the row menu, sorting, search, the drawer and the language
 * switch. mainWith writes PDFs into the app's files folder, stores matching DatabaseFile rows
 * through a FileViewModel, then builds MainActivity. settle waits on the model's executor and runs
 * the main looper so database results reach the lists. Rows are read by measuring and laying out
 * the fragments' static RecyclerViews, and the database is closed after each test.
 */
package com.selvivik.webcam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import app.files.db.DatabaseFile;
import app.files.db.FileDataTest;
import app.files.db.FileViewModel;
import app.library.FileType;
import app.library.PdfListFragment;
import app.library.HistoryListFragment;
import app.library.FavouriteListFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    /**
     * The Robolectric application, used for the files folder, resources and the view model.
     */
    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * Both fields are set by mainWith; settle and stored need the model, and the rotation test
     * needs the controller.
     */
    private FileViewModel model;
    private ActivityController<MainActivity> controller;

    @After
    public void closeDatabase() throws Exception {
        // Uses FileDataTest's cleanup so the database is closed the same way as in those tests.
        new FileDataTest().closeDatabase();
    }

    /** Stores PDFs on disk and in the database: {name, size, modified, opened, favourite}. */
    private MainActivity mainWith(long[]... files) throws Exception {
        model = new FileViewModel((android.app.Application) app);
        // Names run a.pdf, b.pdf, c.pdf in argument order; each spec is {size, modified, opened,
        // favourite}, and a zero in either of the last two keeps the file out of that list.
        char name = 'a';
        for (long[] spec : files) {
            File file = new File(app.getFilesDir(), name++ + ".pdf");
            // The file gets spec[0] zero bytes, so its length on disk matches the stored size; the
            // rename test relies on this to see that b.pdf still has 10 bytes.
            Files.write(file.toPath(), new byte[(int) spec[0]]);
            DatabaseFile stored = new DatabaseFile(file.getPath());
            stored.size = spec[0];
            stored.modifiedDate = spec[1];
            // Opened and favourite each set a flag and a time; 100 gives isRecent true and
            // openDate 100.
            stored.isRecent = spec[2] > 0;
            stored.openDate = spec[2];
            stored.isBookmarked = spec[3] > 0;
            stored.bookmarked = spec[3];
            model.insertFile(stored);
        }
        // The first settle lets the inserts finish before the activity exists; the second lets the
        // new screen's queries load.
        settle();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        settle();
        return controller.get();
    }

    private void settle() throws Exception {
        // Waiting on an empty task's Future returns once that task has run; the short sleep and
        // the looper idle then let results posted to the main thread arrive. Three rounds give
        // work that passes back and forth between the two threads time to finish.
        for (int i = 0; i < 3; i++) {
            model.executor.submit(() -> { }).get();
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static List<View> rows(RecyclerView list) {
        // RecyclerView creates row views only during layout, so the list is measured and laid out
        // at a fixed 1080 by 1920 before its children are read; only rows that fit are returned.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) rows.add(list.getChildAt(i));
        return rows;
    }

    private static List<String> titles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        for (View row : rows(list)) titles.add(((TextView) row.findViewById(R.id.tvTitle)).getText().toString());
        return titles;
    }

    private List<String> stored() {
        List<String> names = new ArrayList<>();
        // Reads the database directly, so the result shows what was saved rather than what the
        // list shows; a trailing * marks a favourite.
        for (DatabaseFile file : model.dao.getFilesByType(FileType.PDF)) names.add(file.name + (file.isBookmarked ? "*" : ""));
        return names;
    }

    private static AlertDialog dialog() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void theThreeTabsListAllFilesTheRecentOnesAndTheFavourites() throws Exception {
        // a is plain, b was opened at 100 and c is a favourite at 50, so history must list only b
        // and favourites only c.
        MainActivity main = mainWith(new long[]{30, 1, 0, 0}, new long[]{10, 2, 100, 0}, new long[]{20, 3, 0, 50});
        ViewPager pager = main.findViewById(R.id.Viewpager);

        assertEquals(List.of("a.pdf", "b.pdf", "c.pdf"), titles(PdfListFragment.recyclerView));
        // The sort icon shows on the all-files tab and is hidden once the history tab is selected.
        assertEquals(View.VISIBLE, main.sortIcon.getVisibility());
        pager.setCurrentItem(1);
        settle();
        assertEquals(List.of("b.pdf"), titles(HistoryListFragment.recyclerView));
        assertEquals(View.GONE, main.sortIcon.getVisibility());
        pager.setCurrentItem(2);
        settle();
        assertEquals(List.of("c.pdf"), titles(FavouriteListFragment.recyclerView));
    }

    @Test
    public void afterTheScreenTurnsTheTabsStillSwitchAndListTheFiles() throws Exception {
        mainWith(new long[]{30, 1, 0, 0});
        // A landscape copy of the current configuration makes the controller recreate the
        // activity, so the pager is looked up again on the new instance.
        Configuration turned = new Configuration(app.getResources().getConfiguration());
        turned.orientation = Configuration.ORIENTATION_LANDSCAPE;
        controller.configurationChange(turned);
        ViewPager pager = controller.get().findViewById(R.id.Viewpager);

        pager.setCurrentItem(1);
        settle();
        pager.setCurrentItem(0);
        settle();
        // Switching away and back after the turn must still fill the list that PdfListFragment
        // holds.
        assertEquals(List.of("a.pdf"), titles(PdfListFragment.recyclerView));
    }

    @Test
    public void openingARowMarksTheFileRecentAndStartsTheViewer() throws Exception {
        MainActivity main = mainWith(new long[]{30, 1, 0, 0});
        // One click must launch the viewer with the file's name, the ad flag and the file itself,
        // and must also save the file as recent.
        rows(PdfListFragment.recyclerView).get(0).performClick();
        settle();

        Intent viewer = shadowOf(main).getNextStartedActivity();
        assertEquals(PDFViewActivity.class.getName(), viewer.getComponent().getClassName());
        assertEquals("a.pdf", viewer.getStringExtra("KEY_SELECTED_FILE_NAME"));
        assertTrue(viewer.getBooleanExtra("showAD", false));
        assertEquals("a.pdf", ((DatabaseFile) viewer.getSerializableExtra("source_file")).name);
        assertTrue(model.dao.getFilesByType(FileType.PDF).get(0).isRecent);
    }

    @Test
    public void theStarTogglesTheFavouriteAndSavesIt() throws Exception {
        MainActivity main = mainWith(new long[]{30, 1, 0, 0});
        // The star writes the favourite straight to the database, so stored() shows a.pdf*.
        rows(PdfListFragment.recyclerView).get(0).findViewById(R.id.iv_favourite).performClick();
        settle();
        assertEquals(List.of("a.pdf*"), stored());
    }

    @Test
    public void theRowMenuRenamesDeletesSharesAndMarksFavourite() throws Exception {
        MainActivity main = mainWith(new long[]{30, 1, 0, 0}, new long[]{10, 2, 0, 0});
        File b = new File(app.getFilesDir(), "b.pdf");

        // Marking a as favourite first lets the end of the test check that the mark survives the
        // rename.
        menuItem(R.id.fav, 0);
        rename(0, "b"); // another file's name: refused, b.pdf keeps its data
        assertEquals(10, b.length());
        // Renaming row 0 to "report" adds .pdf and moves the file on disk.
        rename(0, "report");
        menuItem(R.id.Share, 1);
        // Share starts a chooser whose wrapped EXTRA_INTENT is the send intent, and its stream
        // must be a content Uri.
        Intent share = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("content", ((Uri) share.getParcelableExtra(Intent.EXTRA_STREAM)).getScheme());
        menuItem(R.id.delete, 1);
        // Delete asks first; the confirm dialog's view with id iv_search confirms it.
        dialog().findViewById(R.id.iv_search).performClick();
        settle();

        // After the rename and the delete, only report.pdf remains: on disk, in the database with
        // its favourite mark, and in the list.
        assertFalse(b.exists());
        assertTrue(new File(app.getFilesDir(), "report.pdf").exists());
        assertEquals(List.of("report.pdf*"), stored());
        assertEquals(List.of("report.pdf"), titles(PdfListFragment.recyclerView));
    }

    private void rename(int row, String name) throws Exception {
        // Opens the rename dialog from the row menu, types the name and presses OK; each lookup
        // takes the latest dialog shown.
        menuItem(R.id.Rename, row);
        ((EditText) dialog().findViewById(R.id.etPageNumber)).setText(name);
        dialog().findViewById(R.id.btnPasswordOK).performClick();
    }

    private void menuItem(int item, int row) throws Exception {
        // Taps the row's menu icon, then hands the chosen item to the listener the popup holds, as
        // a tap on it would; the settle lets any database work finish.
        rows(PdfListFragment.recyclerView).get(row).findViewById(R.id.iv_menu).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(item));
        settle();
    }

    @Test
    public void theSortDialogStoresTheChoiceAndSortsTheAllFilesList() throws Exception {
        // Sizes are a 30, b 10, c 20 and modified values a 1, b 3, c 2. Size with descending gives
        // a, c, b; picking date while descending is still set gives b, c, a once the dialog
        // closes.
        MainActivity main = mainWith(new long[]{30, 1, 0, 0}, new long[]{10, 3, 0, 0}, new long[]{20, 2, 0, 0});
        main.findViewById(R.id.iv_sort).performClick();
        dialog().findViewById(R.id.tv_size).performClick();
        dialog().findViewById(R.id.tv_descending).performClick();
        assertEquals(List.of("a.pdf", "c.pdf", "b.pdf"), titles(PdfListFragment.recyclerView));
        dialog().findViewById(R.id.tv_date).performClick();
        dialog().findViewById(R.id.iv_cross).performClick();
        assertEquals(List.of("b.pdf", "c.pdf", "a.pdf"), titles(PdfListFragment.recyclerView));

        // A fresh activity must apply the same order, so the choice outlives the dialog and the
        // first activity.
        MainActivity reopened = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        assertEquals(List.of("b.pdf", "c.pdf", "a.pdf"), titles(PdfListFragment.recyclerView));
    }

    @Test
    public void theSearchScreenFiltersByNameClearsAndLeaves() throws Exception {
        MainActivity main = mainWith(new long[]{30, 1, 0, 0}, new long[]{10, 2, 0, 0});
        // The search icon only starts Search_Activity; the test builds that activity from the
        // started intent.
        main.findViewById(R.id.search_view).performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        Search_Activity search = Robolectric.buildActivity(Search_Activity.class, open).setup().get();
        settle();
        RecyclerView results = search.findViewById(R.id.pdfRecyclerView);
        assertEquals(List.of("a.pdf", "b.pdf"), titles(results));

        // Typing "B" narrows the list to b.pdf at once, so matching ignores case; the cross then
        // clears the text and restores both files, and back finishes the screen.
        search.searchField.setText("B");
        assertEquals(List.of("b.pdf"), titles(results));
        search.findViewById(R.id.iv_cross).performClick();
        assertEquals("", search.searchField.getText().toString());
        assertEquals(List.of("a.pdf", "b.pdf"), titles(results));
        search.findViewById(R.id.ivBack).performClick();
        assertTrue(search.isFinishing());
    }

    /** Runs the drawer's slide: it moves a step on each drawn frame. */
    private static void slide(DrawerLayout drawer) {
        // Sixty frames of 16 ms cover about a second, and each computeScroll moves the drawer's
        // scroller on.
        for (int frame = 0; frame < 60; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            drawer.computeScroll();
        }
    }

    @Test
    public void theDrawerOpensAndEachItemClosesItAndStartsItsIntent() throws Exception {
        MainActivity main = mainWith();
        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        // Rate, privacy and more apps start view intents; share and feedback start choosers. Each
        // item is tapped from an open drawer, which must close again before the next item.
        String[] expected = {Intent.ACTION_VIEW, Intent.ACTION_CHOOSER, Intent.ACTION_VIEW, Intent.ACTION_CHOOSER, Intent.ACTION_VIEW};
        int[] items = {R.id.layout_rateus, R.id.share, R.id.privacy, R.id.feedback, R.id.More_apps};
        for (int i = 0; i < items.length; i++) {
            main.findViewById(R.id.iv_drawer).performClick();
            slide(drawer);
            assertTrue(drawer.isDrawerOpen(GravityCompat.START));
            main.findViewById(items[i]).performClick();
            slide(drawer);
            assertFalse(drawer.isDrawerOpen(GravityCompat.START));
            assertEquals(expected[i], shadowOf(main).getNextStartedActivity().getAction());
        }
    }

    /** Picks a language in the drawer's dialog and comes back through the restart it starts. */
    private MainActivity pickLanguage(MainActivity main, int index) throws Exception {
        main.findViewById(R.id.layout_language).performClick();
        ListView choices = dialog().getListView();
        // performItemClick gets the row's view, position and id, all set to the index, as a tap on
        // that row would give.
        choices.performItemClick(choices.getChildAt(index), index, index);

        // Choosing a language finishes the main screen and starts the splash; the test then builds
        // a new main screen itself instead of running the splash.
        assertTrue(main.isFinishing());
        assertEquals(Splash_Activity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        MainActivity restarted = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        return restarted;
    }

    @Test
    public void pickingALanguageRestartsTheAppWithEveryScreenInItAndEnglishComesBack() throws Exception {
        MainActivity main = mainWith(new long[]{30, 1, 0, 0});
        assertEquals("English", ((TextView) main.findViewById(R.id.tv_language)).getText().toString());

        // Index 1 is Spanish here: the locale, the drawer label, the tab titles and the language
        // row all change.
        MainActivity spanish = pickLanguage(main, 1);
        assertEquals("es", spanish.getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertEquals("Español", ((TextView) spanish.findViewById(R.id.tv_language)).getText().toString());
        assertEquals("Todos los archivos", ((TabLayout) spanish.findViewById(R.id.tablayout)).getTabAt(0).getText().toString());
        assertEquals(List.of("Idioma", "Español"), StartApp.texts(spanish.findViewById(R.id.layout_language)));
        // Other screens follow too: the viewer opened from a row shows its go-to-page dialog in
        // Spanish, and the premium screen's texts include the Spanish remove-ads line.
        rows(PdfListFragment.recyclerView).get(0).performClick();
        settle();
        PDFViewActivity viewer = Robolectric.buildActivity(PDFViewActivity.class, shadowOf(spanish).getNextStartedActivity()).setup().get();
        viewer.findViewById(R.id.btnGoToPage).performClick();
        assertEquals(List.of("Cancelar", "Ir"), StartApp.texts(viewer.jumpToPageDialog.findViewById(R.id.tv_cancel).getRootView()).subList(0, 2));
        Premium_Activity premium = Robolectric.buildActivity(Premium_Activity.class).setup().get();
        assertTrue(StartApp.texts(premium.getWindow().getDecorView()).contains("Quitar anuncios"));

        // Index 0 brings English back for the tabs and the language row.
        MainActivity english = pickLanguage(spanish, 0);
        assertEquals("All files", ((TabLayout) english.findViewById(R.id.tablayout)).getTabAt(0).getText().toString());
        assertEquals(List.of("Language", "English"), StartApp.texts(english.findViewById(R.id.layout_language)));
    }
}
