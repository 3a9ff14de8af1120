/*
 * Makes a popup menu draw its item icons beside their titles.
 */
package app.library;

import android.widget.PopupMenu;

public final class PopupMenuHelper {
    public static void forceShowIcon(PopupMenu popup) {
        popup.setForceShowIcon(true);
    }
}
