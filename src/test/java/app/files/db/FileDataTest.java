/*
 * Robolectric tests of the file database layer: FileViewModel inserts, updates and delete tasks,
 * the order of the DAO queries, the media-store scan and what happens to an older database file. A
 * fake provider under the media authority feeds the scan its rows. Its static columns and rows are
 * shared by all tests, so the @After method resets them along with the static AppDatabase instance
 * and AndroidX's view-model factory. Work handed to model.executor is awaited through await(), and
 * LiveData queries are read through valueOf().
 */
package app.files.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import app.library.FileType;

import com.selvivik.webcam.database.AppDatabase;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileWriter;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FileDataTest {

    /** The media store the scan reads: one row per {path, size}; {@code columns} as the query returns them. */
    public static class MediaStoreProvider extends ContentProvider {
        /**
         * Static and replaceable, so a test can drop a column the scan reads.
         */
        public static String[] columns = {"_data", "title", "_size"};
        public static List<Object[]> rows = new ArrayList<>();

        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            MatrixCursor cursor = new MatrixCursor(columns);
            // With the default columns each {path, size} row becomes {path, "t", size}; with other
            // columns the row is used as given, e.g. {path, 10L} under {"_data", "_size"}.
            for (Object[] row : rows) cursor.addRow(columns.length == 3 ? new Object[]{row[0], "t", row[1]} : row);
            return cursor;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    /**
     * Its files and database directories hold each test's data.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void closeDatabase() throws Exception {
        // The instance is static and would outlive this test's files.
        if (AppDatabase.instance != null) AppDatabase.instance.close();
        // Cleared so the next test does not reuse the closed instance.
        AppDatabase.instance = null;
        // So would AndroidX's shared view-model factory, which keeps the first test's Application.
        Field factory = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        factory.setAccessible(true);
        factory.set(null, null);
        MediaStoreProvider.rows.clear();
        // Restores the default after a test narrows the columns.
        MediaStoreProvider.columns = new String[]{"_data", "title", "_size"};
    }

    private static void await(FileViewModel model) throws Exception {
        // The empty task is queued after the work handed over so far; get() blocks until it has
        // run, then idling the main looper delivers values posted from the executor.
        model.executor.submit(() -> { }).get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Polls up to 200 times at 10 ms, about 2 s, and returns the last value seen; if none arrives,
     * seen.get(-1) throws and the test fails.
     */
    private static <T> T valueOf(LiveData<T> data) throws Exception {
        List<T> seen = new ArrayList<>();
        Observer<T> observer = seen::add;
        data.observeForever(observer);
        for (int i = 0; i < 200 && seen.isEmpty(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        data.removeObserver(observer);
        return seen.get(seen.size() - 1);
    }

    private static List<String> names(List<DatabaseFile> files) {
        List<String> names = new ArrayList<>();
        for (DatabaseFile file : files) names.add(file.name);
        return names;
    }

    /**
     * Writes the given number of x characters, e.g. 10 gives a 10-byte file and 0 an empty one.
     */
    private File file(String name, int bytes) throws Exception {
        File file = new File(app.getFilesDir(), name);
        try (FileWriter writer = new FileWriter(file)) {
            for (int i = 0; i < bytes; i++) writer.write('x');
        }
        return file;
    }

    /**
     * A positive openDate or bookmarked also sets the matching flag, e.g. stored("c.pdf", 2, 0,
     * 70) is bookmarked but not recent.
     */
    private static DatabaseFile stored(String name, long modified, long openDate, long bookmarked) {
        DatabaseFile file = new DatabaseFile("/sdcard/" + name);
        file.modifiedDate = modified;
        file.isRecent = openDate > 0;
        file.openDate = openDate;
        file.isBookmarked = bookmarked > 0;
        file.bookmarked = bookmarked;
        return file;
    }

    @Test
    public void insertedFilesComeBackByTheirFlagsAndOrder() throws Exception {
        FileViewModel model = new FileViewModel(app);
        model.insertFile(stored("a.pdf", 3, 100, 0));
        model.insertFile(stored("b.pdf", 1, 200, 50));
        model.insertFile(stored("c.pdf", 2, 0, 70));
        await(model);

        // By type the rows come back by modified date ascending (b 1, c 2, a 3); recent rows by
        // openDate descending (b 200, a 100), without c, whose openDate is 0; bookmarks by
        // bookmarked descending (c 70, b 50).
        assertEquals(List.of("b.pdf", "c.pdf", "a.pdf"), names(model.dao.getFilesByType(FileType.PDF)));
        assertEquals(List.of("b.pdf", "a.pdf"), names(valueOf(model.dao.getRecentFiles())));
        assertEquals(List.of("c.pdf", "b.pdf"), names(valueOf(model.dao.getBookmarkedFiles())));
    }

    @Test
    public void updateAndDeleteChangeWhatComesBack() throws Exception {
        FileViewModel model = new FileViewModel(app);
        model.insertFile(stored("a.pdf", 1, 100, 0));
        model.insertFile(stored("b.pdf", 2, 200, 0));
        await(model);
        // Ordered by modified date, so index 0 is a.pdf and index 1 is b.pdf.
        List<DatabaseFile> rows = model.dao.getFilesByType(FileType.PDF);

        DatabaseFile a = rows.get(0);
        a.name = "renamed.pdf";
        a.isRecent = false;
        // Clearing isRecent here is why the recent list is empty at the end.
        model.update(a);
        // Opening a stored file saves it again: its row is replaced, not duplicated.
        model.insertFile(rows.get(1));
        // A fresh DatabaseFile for the same path is not b's stored row, so this delete leaves
        // b.pdf in place, as the next assertion shows.
        model.executor.execute(new DeleteFileTask(model, stored("b.pdf", 2, 200, 0)));
        await(model);
        assertEquals(List.of("renamed.pdf", "b.pdf"), names(model.dao.getFilesByType(FileType.PDF)));

        // Deleting the row read back does remove b; LoadFilesTask then fills model.files with what
        // remains.
        model.executor.execute(new DeleteFileTask(model, rows.get(1)));
        model.executor.execute(new LoadFilesTask(model));
        await(model);
        assertEquals(List.of("renamed.pdf"), names(model.files.getValue()));
        assertEquals(List.of(), valueOf(model.dao.getRecentFiles()));

        AppDatabase.instance.clearAllTables();
        assertEquals(List.of(), model.dao.getFilesByType(FileType.PDF));
    }

    @Test
    public void mediaScanAddsOnlyExistingNonEmptyPdfsOnce() throws Exception {
        // Registers the fake under the media authority so the scan's queries reach it.
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
        File pdf = file("book.pdf", 10);
        // Of the four rows only this one is an existing, non-empty .pdf; gone.pdf has no file,
        // empty.pdf has 0 bytes and notes.txt is not a PDF.
        MediaStoreProvider.rows.add(new Object[]{pdf.getPath(), 10L});
        MediaStoreProvider.rows.add(new Object[]{new File(app.getFilesDir(), "gone.pdf").getPath(), 10L});
        MediaStoreProvider.rows.add(new Object[]{file("empty.pdf", 0).getPath(), 0L});
        MediaStoreProvider.rows.add(new Object[]{file("notes.txt", 10).getPath(), 10L});

        FileViewModel model = new FileViewModel(app);
        model.executor.execute(new MediaScanTask(model));
        // A second scan over the same rows must not add book.pdf again.
        model.executor.execute(new MediaScanTask(model));
        await(model);

        List<DatabaseFile> rows = model.dao.getFilesByType(FileType.PDF);
        assertEquals(1, rows.size());
        assertEquals(pdf.getPath(), rows.get(0).path);
        assertEquals(10, rows.get(0).size);
    }

    @Test
    public void aMediaStoreWithoutTheNeededColumnsAddsNothing() throws Exception {
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
        // Without the title column the query returns rows as given, and the scan must store
        // nothing.
        MediaStoreProvider.columns = new String[]{"_data", "_size"};
        MediaStoreProvider.rows.add(new Object[]{file("book.pdf", 10).getPath(), 10L});

        FileViewModel model = new FileViewModel(app);
        model.executor.execute(new MediaScanTask(model));
        await(model);

        assertTrue(model.dao.getFilesByType(FileType.PDF).isEmpty());
    }

    @Test
    public void aDatabaseOfAnOlderVersionIsReplaced() throws Exception {
        // Writing this file first leaves an older schema where the app opens its database.
        File path = app.getDatabasePath("AllDocDatabase");
        path.getParentFile().mkdirs();
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(path, null);
        old.execSQL("CREATE TABLE DatabaseFile (fileID INTEGER PRIMARY KEY, path TEXT)");
        // Version 1 with a table of only fileID and path is older than the app's schema.
        old.setVersion(1);
        old.close();

        FileViewModel model = new FileViewModel(app);
        model.insertFile(stored("a.pdf", 1, 0, 0));
        await(model);

        // The insert and read succeed, so the old table did not stay in place.
        assertEquals(List.of("a.pdf"), names(model.dao.getFilesByType(FileType.PDF)));
    }
}
