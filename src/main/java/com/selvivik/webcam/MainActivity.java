/*
 * Main screen with three list tabs in a ViewPager, a navigation drawer of action rows, and native
 * and interstitial ad slots. onCreate binds views and listeners and fills TabPagerAdapter with
 * fragments and blank titles before setupWithViewPager, so tab texts and icons can be set once the
 * tabs exist. Page changes refresh the selected fragment's list and toggle the sort icon. onStart
 * and showExitDialog hide ads under one rule: the remove-ad flag is set in BillingManager's
 * preferences, isNetworkConnected is false, or MyApplication made no AdsLoader. Back presses try
 * an interstitial before the exit dialog.
 */
package com.selvivik.webcam;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import analytics.Analytics;

import app.library.BaseListFragment;
import app.library.BillingManager;
import app.library.DeveloperPageClickListener;
import app.library.DialogCancelClickListener;
import app.library.DrawerIconClickListener;
import app.library.FeedbackClickListener;
import app.library.LanguageDialogClickListener;
import app.library.NoOpClickListener;
import app.library.PdfListFragment;
import app.library.HistoryListFragment;
import app.library.PrivacyPolicyClickListener;
import app.library.RateAppClickListener;
import app.library.FavouriteListFragment;
import app.library.SearchClickListener;
import app.library.ShareClickListener;
import app.library.SortDialogClickListener;
import app.library.ToolbarActionClickListener;
import app.library.ToolbarActionListener;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import language.LanguageCatalog;
import language.LocaleHelper;

import java.util.ArrayList;
import java.util.Locale;

public class MainActivity extends AppCompatActivity {

    public ViewPager viewPager;
    public DrawerLayout drawerLayout;
    public ImageView drawerIcon;
    public LinearLayout layoutLanguage, layoutRateUs, shareLayout, privacyLayout, feedbackLayout, moreAppsLayout;
    public AdsLoader adsLoader;
    public TabLayout tabLayout;
    public FrameLayout frameBanner;
    /**
     * Its fragments list is indexed by tab position, and onPageSelected casts each entry to
     * BaseListFragment, so every fragment added must extend it.
     */
    public TabPagerAdapter pagerAdapter;
    public ImageView premiumIcon;
    public View searchView;

    public ImageView sortIcon;
    /**
     * Views are looked up only after setContentView. The adapter is attached and
     * setupWithViewPager is called before any getTabAt, which returns null until the tabs exist.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main2);

        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides the soft keyboard; when nothing has focus, a throwaway unattached View supplies
        // the window token.
        imm.hideSoftInputFromWindow(getCurrentFocus() == null ? new View(this).getWindowToken() : getCurrentFocus().getWindowToken(), 0);
        Analytics.logScreen(this, "main_activity");

        // Reads the loader made at application start; it is null when the application skipped ads,
        // which onStart and onBackPressed check for.
        adsLoader = ((MyApplication) getApplication()).adsLoader;

        /* Drawer Code*/
        layoutLanguage = findViewById(R.id.layout_language);
        layoutRateUs = findViewById(R.id.layout_rateus);
        shareLayout = findViewById(R.id.share);
        privacyLayout = findViewById(R.id.privacy);
        feedbackLayout = findViewById(R.id.feedback);
        moreAppsLayout = findViewById(R.id.More_apps);
        layoutLanguage.setOnClickListener(new LanguageDialogClickListener(this));
        moreAppsLayout.setOnClickListener(new DeveloperPageClickListener(this));
        privacyLayout.setOnClickListener(new PrivacyPolicyClickListener(this));
        shareLayout.setOnClickListener(new ShareClickListener(this));
        layoutRateUs.setOnClickListener(new RateAppClickListener(this));
        feedbackLayout.setOnClickListener(new FeedbackClickListener(this));
        frameBanner = findViewById(R.id.frame_banner);

        new BillingManager(MainActivity.this);
        premiumIcon = findViewById(R.id.iv_premium);
        drawerIcon = findViewById(R.id.iv_drawer);
        tabLayout = findViewById(R.id.tablayout);
        drawerLayout = findViewById(R.id.drawer_layout);
        sortIcon = findViewById(R.id.iv_sort);
        viewPager = findViewById(R.id.Viewpager);
        searchView = findViewById(R.id.search_view);

        // Each fragment added below gets an empty title at the same index; the tab texts are set
        // after setupWithViewPager.
        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager());

        pagerAdapter.fragments.add(new PdfListFragment());
        pagerAdapter.titles.add("");
        pagerAdapter.fragments.add(new HistoryListFragment());
        pagerAdapter.titles.add("");
        pagerAdapter.fragments.add(new FavouriteListFragment());
        pagerAdapter.titles.add("");

        ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public final void onPageScrolled(int position, float v, int i) {

            }

            // Refreshes the list of the fragment at the current item, then shows the sort icon
            // only on the first tab; the other two tabs hide it.
            @Override
            public final void onPageSelected(int i) {
                int currentTab = viewPager.getCurrentItem();
                ((BaseListFragment) pagerAdapter.fragments.get(currentTab)).refreshList();

                // Indexes 0 to 2 match the three fragments added above; any other index leaves the
                // icon as it was.
                if (i == 0) {
                    sortIcon.setVisibility(View.VISIBLE);
                }
                if (i == 1) {
                    sortIcon.setVisibility(View.GONE);
                }
                if (i == 2) {
                    sortIcon.setVisibility(View.GONE);
                }
            }

            @Override
            public final void onPageScrollStateChanged(int i) {

            }
        };
        viewPager.addOnPageChangeListener(pageChangeListener);
        viewPager.setAdapter(pagerAdapter);
        // setupWithViewPager builds one tab per adapter page using the blank titles, so the
        // getTabAt calls below find tabs at 0, 1 and 2.
        tabLayout.setupWithViewPager(viewPager);

        tabLayout.getTabAt(0).setText(getString(R.string.txt_Allfiles));
        TabLayout.Tab historyTab = tabLayout.getTabAt(1);
        // Tabs 1 and 2 take their text from their parent view's resources and throw
        // IllegalArgumentException if that parent is null; tab 0 uses the activity's getString
        // instead.
        View historyTabParent = historyTab.parent;
        if (historyTabParent == null) {
            throw new IllegalArgumentException("Tab not attached to a TabLayout");
        }
        historyTab.setText(historyTabParent.getResources().getText(R.string.txt_history));
        TabLayout.Tab favouriteTab = tabLayout.getTabAt(2);
        View favouriteTabParent = favouriteTab.parent;
        if (favouriteTabParent == null) {
            throw new IllegalArgumentException("Tab not attached to a TabLayout");
        }
        favouriteTab.setText(favouriteTabParent.getResources().getText(R.string.txt_favourite));
        tabLayout.getTabAt(0).setIcon(R.drawable.alldocselector);
        tabLayout.getTabAt(1).setIcon(R.drawable.recentselector);
        tabLayout.getTabAt(2).setIcon(R.drawable.favouriteselector);

        getSharedPreferences("PdfPrefs", MODE_PRIVATE).edit();

        ImageView icon = findViewById(R.id.iv_pdf);
        icon.setOnClickListener(new NoOpClickListener());
        sortIcon.setOnClickListener(new SortDialogClickListener(this));
        drawerIcon.setOnClickListener(new DrawerIconClickListener(this));
        searchView.setOnClickListener(new app.library.SearchClickListener(this));
        premiumIcon.setOnClickListener(new app.library.ToolbarActionClickListener(this, 0));
    }

    /**
     * Runs on every start, so the banner is decided again whenever the user returns. It is hidden
     * under the shared ad rule; otherwise a native ad is requested into it with the banner-sized
     * layout.
     */
    @Override
    public final void onStart() {
        super.onStart();

        FrameLayout frameAd = findViewById(R.id.frame_banner);
        // The stored flag is read first, then connectivity, then the null check; because of
        // short-circuiting, populateNativeAdView is reached only with a non-null loader.
        if (new BillingManager(MainActivity.this).prefs.getBoolean("com.selvivik.removead", false) ||
                !isNetworkConnected() ||
                adsLoader == null) {
            frameAd.setVisibility(View.GONE);
        } else {
            adsLoader.populateNativeAdView(frameAd, R.layout.native_banner_size, true);
        }
    }

    /**
     * Builds a title-less dialog pinned to the bottom at full width, with a transparent background
     * and the dialog animation style. Its rectangle slot gets a large native ad under the same
     * hide rule as onStart, but the loader is read from the application again rather than from the
     * field.
     */
    public final void showExitDialog() {
        final Dialog dialog = new Dialog(MainActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.back_bottom_sheet_dialog);

        Button btnExit = dialog.findViewById(R.id.btn_exit);
        Button btnCancel = dialog.findViewById(R.id.btn_cancel);

        FrameLayout frameAd = dialog.findViewById(R.id.frame_ad_rectangle);
        AdsLoader adsLoader = ((MyApplication) getApplication()).adsLoader;
        if (new BillingManager(MainActivity.this).prefs.getBoolean("com.selvivik.removead", false) ||
                !isNetworkConnected() ||
                adsLoader == null) {
            frameAd.setVisibility(View.GONE);
        } else {
            adsLoader.populateNativeAdView(frameAd, R.layout.native_ad_big, false);
        }

        btnExit.setOnClickListener(new ToolbarActionListener(this, 0));
        btnCancel.setOnClickListener(new DialogCancelClickListener(dialog));

        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogueAnimation;
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.show();
    }

    /**
     * Wraps the base context with LocaleHelper before any resource is loaded, so every later
     * lookup, including the tab titles, goes through the wrapped context.
     */
    @Override
    public final void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.wrap(newBase));
    }

    /**
     * Closes any open drawer, then tries an interstitial. The exit dialog appears after the ad is
     * dismissed or fails to show, or at once when there is no loader. super.onBackPressed is not
     * called, so back alone does not finish the activity.
     */
    @SuppressLint("WrongConstant")
    @Override
    public final void onBackPressed() {
        drawerLayout.closeDrawers();

        if (adsLoader != null) {
            adsLoader.showInterstitial(this, new FullScreenContentCallback() {
                @Override
                public final void onAdFailedToShowFullScreenContent(AdError adError) {
                    showExitDialog();
                }

                @Override
                public final void onAdDismissedFullScreenContent() {
                    showExitDialog();
                }
            });
        } else {
            showExitDialog();
        }
    }

    /**
     * Refreshes the drawer's language label on every resume. The stored code, defaulting to en,
     * comes from the NewPdfPrefs file rather than PdfPrefs and is looked up in LanguageCatalog's
     * map. A code missing from the map yields null, which TextView shows as empty text.
     */
    @Override
    public final void onResume() {
        super.onResume();
        SharedPreferences sharedPref = getSharedPreferences("NewPdfPrefs", MODE_PRIVATE);
        TextView tvLanguage = findViewById(R.id.tv_language);
        String code = sharedPref.getString("key_current_lang", "en");
        String lanName = (String) LanguageCatalog.getLanguageMap().get(code);
        // The text locale follows the default Locale, not the stored code.
        tvLanguage.setTextLocale(Locale.getDefault());
        tvLanguage.setText(lanName);
    }

    /**
     * getCount and getItem read only fragments; onCreate adds one blank title per fragment, so
     * both lists keep the same indices.
     */
    public static final class TabPagerAdapter extends FragmentPagerAdapter {
        public final ArrayList fragments = new ArrayList<>();
        public final ArrayList titles = new ArrayList<>();

        public TabPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public final int getCount() {
            return fragments.size();
        }

        @Override
        public final Fragment getItem(int position) {
            return (Fragment) fragments.get(position);
        }
    }

    /**
     * Returns true when either the mobile or the Wi-Fi network info is CONNECTED; other transports
     * are not queried, so a device using only them counts as offline.
     */
    public final boolean isNetworkConnected() {
        try {
            ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            // A network type the device lacks has no info and counts as not connected, and any
            // exception counts as offline.
            NetworkInfo mobile = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            NetworkInfo wifi = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            return (mobile != null && mobile.getState() == NetworkInfo.State.CONNECTED) || (wifi != null && wifi.getState() == NetworkInfo.State.CONNECTED);
        } catch (Exception e) {
            return false;
        }
    }
}
