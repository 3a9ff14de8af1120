/*
 * Tests the privacy screen's consent button, its all-files access and storage permission dialogs,
 * and the premium screen's exit and entry points. Before each test StartApp.installApp prepares
 * the host as a newly installed app, and afterwards FileDataTest closes the database. click()
 * presses a button on the latest AlertDialog and runs the main looper; pdfInMediaStore() lists a
 * small PDF in a fake media store that the scan reads, and scanned() waits on the policy view
 * model's executor before asking the DAO for PDFs.
 */
package com.selvivik.webcam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;

import app.files.db.DatabaseFile;
import app.files.db.FileDataTest;
import app.library.FileType;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PrivacyAndPremiumTest {

    @Before
    public void installApp() throws Exception {
        StartApp.installApp();
    }

    @After
    public void closeDatabase() throws Exception {
        new FileDataTest().closeDatabase();
    }

    private static android.app.Application app() {
        return RuntimeEnvironment.getApplication();
    }

    private static void click(int button) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        // Running the looper lets whatever the click posts, such as the next dialog or a started
        // activity, happen before the test checks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void agreeingStoresConsentAndOpensThePremiumScreen() {
        Privacy_Policy privacy = Robolectric.buildActivity(Privacy_Policy.class).setup().get();
        privacy.findViewById(R.id.button).performClick();

        // Consent is kept as the privacy flag in the PdfPrefs preferences.
        assertTrue(app().getSharedPreferences("PdfPrefs", Context.MODE_PRIVATE).getBoolean("privacy", false));
        assertEquals(Premium_Activity.class.getName(), shadowOf(privacy).getNextStartedActivity().getComponent().getClassName());
        assertTrue(privacy.isFinishing());
    }

    /** A PDF on shared storage that the media store lists. */
    private static File pdfInMediaStore() throws Exception {
        // Registers the test's MediaStore provider under the media authority, so the app's media
        // store queries land on it.
        Robolectric.setupContentProvider(FileDataTest.MediaStoreProvider.class, "media");
        File pdf = new File(app().getFilesDir(), "book.pdf");
        // The content is the 8-byte header string, which matches the size of 8 given in the row
        // below.
        Files.write(pdf.toPath(), "%PDF-1.4".getBytes());
        FileDataTest.MediaStoreProvider.rows.add(new Object[]{pdf.getPath(), 8L});
        return pdf;
    }

    private static List<DatabaseFile> scanned(Privacy_Policy privacy) throws Exception {
        // Waiting on an empty task queued behind the scan lets the scan finish first, provided the
        // executor runs tasks in the order they were sent.
        privacy.policyViewModel.executor.submit(() -> { }).get();
        return privacy.policyViewModel.dao.getFilesByType(FileType.PDF);
    }

    private static ShadowActivity.IntentForResult grantInTheDialog(Privacy_Policy privacy) {
        click(DialogInterface.BUTTON_POSITIVE);
        ShadowActivity.IntentForResult request = shadowOf(privacy).getNextStartedActivityForResult();
        // The positive button asks for all-files access by starting the system settings screen for
        // a result.
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, request.intent.getAction());
        return request;
    }

    @Test
    public void grantOpensAllFilesAccessSettingsAndScansOnceAccessIsGiven() throws Exception {
        File pdf = pdfInMediaStore();
        Privacy_Policy privacy = Robolectric.buildActivity(Privacy_Policy.class).setup().get();
        ShadowActivity.IntentForResult request = grantInTheDialog(privacy);

        shadowOf(app()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        // Returning OK after access is granted starts the scan, which lists the PDF.
        shadowOf(privacy).receiveResult(request.intent, Activity.RESULT_OK, null);
        assertEquals(pdf.getPath(), scanned(privacy).get(0).path);
    }

    @Test
    public void returningFromSettingsWithoutAccessOnlyTellsTheUser() throws Exception {
        pdfInMediaStore();
        Privacy_Policy privacy = Robolectric.buildActivity(Privacy_Policy.class).setup().get();
        ShadowActivity.IntentForResult request = grantInTheDialog(privacy);

        // Returning without the grant only gives a toast: nothing is scanned and the screen stays.
        shadowOf(privacy).receiveResult(request.intent, Activity.RESULT_CANCELED, null);
        assertTrue(ShadowToast.shownToastCount() > 0);
        assertTrue(scanned(privacy).isEmpty());
        assertFalse(privacy.isFinishing());
    }

    @Test
    public void refusingAllFilesAccessClosesTheScreen() {
        Privacy_Policy privacy = Robolectric.buildActivity(Privacy_Policy.class).setup().get();
        click(DialogInterface.BUTTON_NEGATIVE);

        assertEquals("Need Storage Permission to work properly.", ShadowToast.getTextOfLatestToast());
        assertTrue(privacy.isFinishing());
    }

    @Test
    public void grantedAccessScansAtOnceWithoutAsking() throws Exception {
        File pdf = pdfInMediaStore();
        shadowOf(app()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        Privacy_Policy privacy = Robolectric.buildActivity(Privacy_Policy.class).setup().get();
        // With access already granted, no dialog is shown at all and the scan starts as the screen
        // opens.
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(pdf.getPath(), scanned(privacy).get(0).path);
    }

    @Test
    public void refusedStoragePermissionOffersToAskAgainOrToLeave() {
        Privacy_Policy privacy = Robolectric.buildActivity(Privacy_Policy.class).setup().get();
        String[] storage = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        int[] refused = {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED};
        privacy.permissionLauncher.launch(storage);
        // The refusal is delivered by hand with the request code Robolectric recorded, both
        // permissions denied.
        privacy.onRequestPermissionsResult(shadowOf(privacy).getLastRequestedPermission().requestCode, storage, refused);

        // The positive button requests the permissions once more; a second refusal followed by the
        // negative button closes the screen.
        click(DialogInterface.BUTTON_POSITIVE);
        ShadowActivity.PermissionsRequest again = shadowOf(privacy).getLastRequestedPermission();
        privacy.onRequestPermissionsResult(again.requestCode, storage, refused);
        click(DialogInterface.BUTTON_NEGATIVE);
        assertTrue(privacy.isFinishing());
    }

    @Test
    public void closingThePremiumScreenOpensTheMainScreenOnTheFirstCloseOnly() {
        Premium_Activity first = Robolectric.buildActivity(Premium_Activity.class).setup().get();
        first.findViewById(R.id.iv_Exit).performClick();
        Intent main = shadowOf(first).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(first.isFinishing());

        // A second premium screen in the same test closes without opening the main screen, so the
        // first close leaves behind state that this one reads.
        Premium_Activity second = Robolectric.buildActivity(Premium_Activity.class).setup().get();
        second.findViewById(R.id.iv_Exit).performClick();
        assertNull(shadowOf(second).getNextStartedActivity());
        assertTrue(second.isFinishing());
    }

    @Test
    public void thePremiumIconOnTheMainScreenOpensThePremiumScreen() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.iv_premium).performClick();
        assertEquals(Premium_Activity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
