/*
 * Handles a choice in the language dialog. It turns the chosen display name into a language code,
 * saves the code to two preference files, and restarts the app from the splash screen in a cleared
 * task.
 */
package app.library;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;

import language.LanguageCatalog;
import com.selvivik.webcam.MainActivity;
import com.selvivik.webcam.Splash_Activity;

import java.util.HashMap;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final class LanguageSelectListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;
    public final String[] languages;

    public LanguageSelectListener(MainActivity activity, String[] languages) {
        this.activity = activity;
        this.languages = languages;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        MainActivity mainActivity = this.activity;
        String[] languageNames = this.languages;

        // which indexes the array given to the constructor, so that array must list the dialog's
        // items in the same order.
        String selectedName = languageNames[which];
        String[] names = LanguageCatalog.getLanguageNames();
        Set<String> keySet = LanguageCatalog.getLanguageMap().keySet();
        String[] codes = (String[]) keySet.toArray(new String[0]);
        HashMap hashMap = new HashMap();
        // Names and codes are paired by position: names[i] goes with the i-th key in the language
        // map's key set order.
        for (int i = 0; i < names.length; i++) {
            hashMap.put(names[i], codes[i]);
        }
        // A name missing from the catalog gives a null code; it is still written to NewPdfPrefs
        // before checkNotNullParameter below throws.
        String languageCode = (String) hashMap.get(selectedName);
        mainActivity.getSharedPreferences("NewPdfPrefs", Context.MODE_PRIVATE).edit().putString("key_current_lang", languageCode).apply();
        dialog.dismiss();
        Context applicationContext = mainActivity.getApplicationContext();
        Intrinsics.checkNotNullParameter(applicationContext, "mContext");
        Intrinsics.checkNotNullParameter(languageCode, "langCode");
        // A second copy of the code goes to local_pref under local; apply writes in the
        // background, so the restart does not wait for the disk.
        SharedPreferences.Editor edit = applicationContext.getSharedPreferences("local_pref", Context.MODE_PRIVATE).edit();
        edit.putString("local", languageCode);
        edit.apply();
        // Finishing before starting the splash, together with CLEAR_TASK below, leaves no old
        // activity behind in the task.
        mainActivity.finish();
        // Restart from the splash screen so the new locale is applied.
        Intent intent = new Intent(mainActivity, Splash_Activity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        mainActivity.startActivity(intent);
    }
}
