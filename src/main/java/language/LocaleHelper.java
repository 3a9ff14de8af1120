package language;

import android.content.Context;
import android.content.res.Configuration;

import java.util.Locale;

/**
 * Applies the language the user picked (stored by LanguageSelectListener in "local_pref") to a
 * context, so each screen shows its texts in that language.
 */
public final class LocaleHelper {

    public static Context wrap(Context context) {
        // Falls back to English when no language has been stored.
        String langCode = context.getSharedPreferences("local_pref", Context.MODE_PRIVATE).getString("local", "en");
        Locale locale = new Locale(langCode);
        Locale.setDefault(locale);
        // A copy, so the incoming context's configuration is left untouched.
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        return context.createConfigurationContext(configuration);
    }
}
