/*
 * Holds the private "PdfPrefs" SharedPreferences, opened from the given context when the object is
 * built.
 */
package app.library;

import android.content.Context;
import android.content.SharedPreferences;

public final class PdfPreferences {
    public SharedPreferences preferences;

    public PdfPreferences(Context context) {
        this.preferences = context.getSharedPreferences("PdfPrefs", Context.MODE_PRIVATE);
    }
}
