package app.library;

import android.content.Context;

import com.selvivik.webcam.MainActivity;

/** Reads and writes the stored sort settings. */
public final class SortPrefs {

    /**
     * These are stored values for the sort type and are compared by number, so changing them
     * breaks sort settings already saved.
     */
    public static final int SORT_BY_SIZE = 989;
    public static final int SORT_BY_NAME = 768;
    /** Default returned when nothing is stored. */
    public static final int ORDER_NONE = 378;

    /**
     * Returns the stored sort type.
     *
     * @param context the calling context
     * @return the stored sort type
     */
    public static int getSortType(Context context) {
        // Uses the same preference file and key as setSortType; the two must change together.
        return context.getSharedPreferences("com.selvivik.webcam.sort_pref", Context.MODE_PRIVATE)
                .getInt("com.selvivik.webcam.key_sort_type", ORDER_NONE);
    }

    /**
     * Returns the stored sort order.
     *
     * @param context the calling context
     * @return the stored order
     */
    public static int getOrderBy(Context context) {
        return context.getSharedPreferences("com.selvivik.webcam.sort_pref", Context.MODE_PRIVATE)
                .getInt("com.selvivik.webcam.orderBy", ORDER_NONE);
    }

    /**
     * Persists a new sort type.
     *
     * @param activity the calling activity
     * @param sortType the type to store
     */
    public static void setSortType(MainActivity activity, int sortType) {
        // apply() writes asynchronously, but a read straight after it in the same process still
        // sees the new value.
        activity.getSharedPreferences("com.selvivik.webcam.sort_pref", Context.MODE_PRIVATE)
                .edit()
                .putInt("com.selvivik.webcam.key_sort_type", sortType)
                .apply();
    }
}
