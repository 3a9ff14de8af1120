/*
 * Binds file records to list rows and lets the user open, search, sort and bookmark them.
 * replaceItems loads separate copies into the shown list and the search set. sortItems reorders
 * only the shown list, and RecentFilter rebuilds the shown list from the search set by name
 * prefix. A row click marks the file as recent and saves it through the shared view model before
 * opening PDFs in the viewer. The favourite and menu buttons get their own listener objects, which
 * reach back through the holder's outer().
 */
package app.library;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import analytics.Analytics;
import app.files.db.DatabaseFile;
import app.files.db.FileViewModel;

import com.selvivik.webcam.PDFViewActivity;
import com.selvivik.webcam.R;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * Adapter for the file lists; the list shown is "items", while "allItems" keeps the
 * full set that searches run against.
 */
public final class RecentFilesAdapter extends RecyclerView.Adapter<RecentFilesAdapter.RecentViewHolder> implements Filterable {
        public Context context;
        public ArrayList<DatabaseFile> items;
        public ArrayList<DatabaseFile> allItems;
        public FileViewModel repository;
        /**
         * One counter shared by all rows; it cycles 0, 1, 2 over PDF opens, and the viewer is
         * asked to show an ad only when it is 0, so the 1st, 4th and 7th opens pass true.
         */
        public int adCounter = 0;

        public RecentFilesAdapter(FileViewModel fileViewModel, Context context) {
            this.context = context;
            items = new ArrayList<>();
            allItems = new ArrayList<>();
            repository = fileViewModel;
        }

        @Override
        public final int getItemCount() {
            return items.size();
        }

        @Override
        public final RecentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View row = LayoutInflater.from(context).inflate(R.layout.item_recent, parent, false);
            return new RecentViewHolder(row);
        }

        @Override
        public final void onBindViewHolder(RecentViewHolder holder, int position) {
            DatabaseFile item = items.get(position);
            // Date(long) takes modifiedDate as milliseconds; the pattern is applied in the
            // device's default time zone.
            holder.dateView.setText(new SimpleDateFormat("yyyy/MM/dd").format(new Date(item.modifiedDate)));
            holder.titleView.setText(item.name);
            // Integer division turns bytes into whole KB, and a second division turns KB into
            // whole MB once above 1024. Example: 3,500,000 bytes gives 3417 KB, then 3 → "3 mb";
            // 500,000 bytes gives 488 → "488 kb"; exactly 1024 KB still shows "1024 kb".
            String size = String.valueOf(item.size / 1024);
            int num = Integer.parseInt(size);
            if (num > 1024) {
                size = String.valueOf(num / 1024);
                num = Integer.parseInt(size);
                size = " mb";
                holder.sizeView.setText(num + size);
            } else {
                size = " kb";
                holder.sizeView.setText(num + size);
            }
            if (item.path.endsWith(".pdf")) {

            }
            if (item.isBookmarked)
                holder.favouriteButton.setImageResource(R.drawable.favourite_fill);
            else if (!item.isBookmarked)
                holder.favouriteButton.setImageResource(R.drawable.favourite_unfill);
        }

        @Override
        public final Filter getFilter() {
            return new RecentFilter();
        }
        /**
         * Copying into two new lists means later sorting or filtering never changes the caller's
         * list. Sorting the shown list also leaves the search set's order as loaded.
         */
        public final void replaceItems(List<DatabaseFile> items) {
            this.items = new ArrayList<>(items);
            this.allItems = new ArrayList<>(items);
            notifyDataSetChanged();
        }

        // orderBy 473 sorts ascending, any other value sorts in reverse order
        public final void sortItems(int sortType, int orderBy) {
            // An unmatched sortType leaves the order as it is but still notifies the list. Any
            // sort is lost when a later filter rebuilds the shown list from allItems.
            switch (sortType){
                case 8723:
                    if (orderBy == 473)
                        Collections.sort(items, new LastModifiedComparator());
                    else
                        Collections.sort(items, Collections.reverseOrder(new LastModifiedComparator()));
                    break;
                case SortPrefs.SORT_BY_NAME:
                    if (orderBy == 473)
                        Collections.sort(items, new NameComparator());
                    else
                        Collections.sort(items, Collections.reverseOrder(new NameComparator()));
                    break;
                case SortPrefs.SORT_BY_SIZE:
                    if (orderBy == 473)
                        Collections.sort(items, new SizeComparator());
                    else
                        Collections.sort(items, Collections.reverseOrder(new SizeComparator()));
                    break;
            }
            notifyDataSetChanged();
        }


        /**
         * Filter runs performFiltering on a worker thread and publishResults on the main thread,
         * so only publishResults touches the shown list.
         */
        public final class RecentFilter extends Filter {
            @Override
            public final FilterResults performFiltering(CharSequence constraint) {
                ArrayList<DatabaseFile> filtered = new ArrayList<>();
                for (DatabaseFile item : allItems) {
                    // Case-insensitive prefix match on the file name. Example: "rep" keeps
                    // "Report.pdf" but not "Annual report.pdf".
                    if (item.name.toLowerCase().startsWith(constraint.toString().toLowerCase())) {
                        filtered.add(item);
                    }
                }
                // An empty query returns the whole search set instead of an empty list.
                if (constraint.length() == 0) {
                    filtered.clear();
                    filtered.addAll(allItems);
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = filtered;
                return filterResults;
            }

            @Override
            public final void publishResults(CharSequence constraint, FilterResults results) {
                // Replaces the shown list with the filter result; "allItems" stays intact so
                // the next search still sees every file.
                items = (ArrayList<DatabaseFile>) results.values;
                notifyDataSetChanged();
            }
        }

        /**
         * Inner class, so its click handlers read the adapter's current items, context, repository
         * and adCounter directly.
         */
        public final class RecentViewHolder extends RecyclerView.ViewHolder {
            public TextView titleView, dateView, sizeView;
            public ImageView menuButton, favouriteButton;


            public RecentViewHolder(View itemView) {
                super(itemView);
                titleView = itemView.findViewById(R.id.tvTitle);
                dateView = itemView.findViewById(R.id.tvPath);
                sizeView = itemView.findViewById(R.id.tvSize);
                menuButton = itemView.findViewById(R.id.iv_menu);
                favouriteButton = itemView.findViewById(R.id.iv_favourite);
                ImageView imageView = itemView.findViewById(R.id.Main_iv);
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View v) {
                        Analytics.logEvent(context, "fileOpenBtn");
                        // Position is looked up at click time, so a row reused after scrolling
                        // opens the record it now shows.
                        int pos = getBindingAdapterPosition();
                        DatabaseFile item = items.get(pos);
                        // The record is saved as recent with the open time before any type check,
                        // so non-PDF files are still marked recent.
                        item.isRecent = true;
                        item.openDate = System.currentTimeMillis();
                        repository.insertFile(item);
                        // Only names ending in lower-case ".pdf" open the viewer.
                        if (item.name.endsWith(".pdf")) {
                            Intent intent = new Intent(RecentViewHolder.this.outer().context, PDFViewActivity.class);
                            // CLEAR_TOP with SINGLE_TOP reuses a viewer already at the top of the
                            // task instead of stacking a second one.
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_SINGLE_TOP);
                            intent.putExtra("source_file", item);
                            intent.putExtra("showAD", adCounter == 0);
                            intent.putExtra("KEY_SELECTED_FILE_NAME", new File(item.path).getName());
                            RecentViewHolder.this.outer().context.startActivity(intent);
                            // Counts only PDF opens and wraps back to 0 after the third.
                            if(++adCounter == 3) adCounter = 0;
                        }
                    }
                });
                favouriteButton.setOnClickListener(new FavouriteClickListener(this));
                menuButton.setOnClickListener(new ItemMenuClickListener(this));
            }




            /**
             * Gives the listener classes that hold this holder access to the adapter's list,
             * context and view model.
             */
            final RecentFilesAdapter outer() {
                return RecentFilesAdapter.this;
            }
        }

}
