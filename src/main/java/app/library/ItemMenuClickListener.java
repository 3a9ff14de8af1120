/*
 * Opens the popup menu for one recent-files row and logs the click. It finds the row's
 * DatabaseFile by its current adapter position. The bookmark entry's title and icon show whether
 * the item is bookmarked, and menu clicks go to RecentItemMenuListener with that position and
 * item.
 */
package app.library;

import android.os.Build;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import com.selvivik.webcam.R;

import analytics.Analytics;
import app.files.db.DatabaseFile;

public final class ItemMenuClickListener implements View.OnClickListener {
	public final Object holder;

	@Override
	public final void onClick(View view) {
		RecentFilesAdapter.RecentViewHolder holder = (RecentFilesAdapter.RecentViewHolder) this.holder;
		Analytics.logEvent(holder.outer().context, "button_menu");
		// Read at click time, so it matches the row even after earlier inserts or removals. A
		// NO_POSITION value of -1 would make items.get throw.
		int position = holder.getBindingAdapterPosition();
		DatabaseFile item = holder.outer().items.get(position);
		PopupMenu menu = new PopupMenu(holder.outer().context, view);
		menu.inflate(R.menu.database_menu);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
			PopupMenuHelper.forceShowIcon(menu);
		}

		MenuItem favItem = menu.getMenu().findItem(R.id.fav);
		favItem.setTitle(item.isBookmarked ? R.string.txt_unbookmark : R.string.favourite);
		favItem.setIcon(item.isBookmarked ? R.drawable.ic_baseline_favorite_24 : R.drawable.ic_baseline_favorite_border_24);
		menu.setOnMenuItemClickListener(new RecentItemMenuListener(holder, position, item));
		menu.show();
	}

	public ItemMenuClickListener(Object holder) {
		this.holder = holder;
	}
}
