/*
 * Toggles a file's favourite flag when the heart button in a list row is tapped. It then saves the
 * changed record through the adapter's view model and sets the button icon to match. The row's
 * position is read from the holder at click time, so the record changed is whichever item that row
 * shows now.
 */
package app.library;

import android.view.View;

import com.selvivik.webcam.R;

import analytics.Analytics;
import app.files.db.DatabaseFile;

public final class FavouriteClickListener implements View.OnClickListener {
    public final RecentFilesAdapter.RecentViewHolder holder;

    public FavouriteClickListener(RecentFilesAdapter.RecentViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        Analytics.logEvent(this.holder.outer().context, "button_favourite");
        // RecyclerView returns NO_POSITION (-1) while the row has no adapter position, and the
        // list lookup below would then throw.
        int position = this.holder.getBindingAdapterPosition();
        DatabaseFile item = this.holder.outer().items.get(position);
        // The time orders the Favourite list, as the row menu's favourite item does.
        item.bookmarked = System.currentTimeMillis();
        item.isBookmarked = !item.isBookmarked;
        this.holder.outer().repository.insertFile(item);
        // The two branches test opposite values, so exactly one of the two icons is set on each
        // click.
        if (item.isBookmarked) {
            this.holder.favouriteButton.setImageResource(R.drawable.ic_baseline_favorite_24);
        } else if (!item.isBookmarked) {
            this.holder.favouriteButton.setImageResource(R.drawable.ic_baseline_favorite_border_24);
        }
    }
}
