package content;

import android.content.Context;

import androidx.core.content.ContextCompat;

/**
 * Resolves a color resource for the sort dialog's option views.
 */
public final class ColorResources {
    public static int getColor(Context context, int id) {
        // ContextCompat resolves theme-aware colours where the platform supports them.
        return ContextCompat.getColor(context, id);
    }
}
