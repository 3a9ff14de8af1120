/*
 * Opens a single-choice language dialog from the navigation drawer. It closes the drawer, finds
 * the position of the stored language code and shows the language names with that entry checked. A
 * LanguageSelectListener handles the choice.
 */
package app.library;

import android.content.Context;
import android.view.View;


import com.selvivik.webcam.MainActivity;
import com.selvivik.webcam.R;

import language.LanguageCatalog;

/**
 * A {@link View.OnClickListener} that opens a single-choice language picker dialog with the
 * stored language checked.
 */
public final class LanguageDialogClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public LanguageDialogClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        MainActivity activity = this.activity;
        activity.drawerLayout.closeDrawers();
        String[] languages = LanguageCatalog.getLanguageNames();
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(activity);
        int CheckId = 0;
        // Falls back to en when no language has been stored.
        String currentLang = activity.getSharedPreferences("NewPdfPrefs", Context.MODE_PRIVATE).getString("key_current_lang", "en");
        // The checked index is the stored code's position in the map's key order, and it is then
        // used as an index into the names array. It stays 0 when the stored code is not found.
        String[] codes = (String[]) LanguageCatalog.getLanguageMap().keySet().toArray(new String[0]);
        int index = 0;
        while (true) {
            if (index >= codes.length) {
                break;
            }
            if (codes[index].equals(currentLang)) {
                CheckId = index;
                break;
            }
            index++;
        }
        LanguageSelectListener languageAdapter = new LanguageSelectListener(activity, languages);
        builder.setSingleChoiceItems(languages, CheckId, languageAdapter);
        String string = activity.getString(R.string.select_language);
        builder.setTitle(string);
        androidx.appcompat.app.AlertDialog dialog = builder.create();
        dialog.show();
    }
}
