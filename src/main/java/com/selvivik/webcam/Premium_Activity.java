/*
 * Premium screen: wraps the context through LocaleHelper, logs the screen, and binds the main
 * button and the exit icon to listeners that each receive this activity and the value 1.
 */
package com.selvivik.webcam;

import android.content.Context;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import analytics.Analytics;

import app.library.ActivityBackClickListener;
import app.library.ActivityClickListener;
import app.library.BillingManager;
import app.library.PdfPreferences;

import androidx.appcompat.app.AppCompatActivity;

import language.LocaleHelper;

public class Premium_Activity extends AppCompatActivity {

    /**
     * This field holds the preferences object; despite its name, the next one holds the billing
     * manager.
     */
    public PdfPreferences prefsHelper;
    public BillingManager preferenceHelper;
    public ImageView exitView;

        @Override
    public final void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.wrap(newBase));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_premium);
        TextView tvprice = findViewById(R.id.tvSetPrice);
        exitView = findViewById(R.id.iv_Exit);
        // BillingManager and PdfPreferences are created before the listeners are attached, so both
        // fields are set before any click can occur.
        preferenceHelper = new BillingManager(this);
        prefsHelper = new PdfPreferences(this);

        Analytics.logScreen(this,"premium_activity");

        Button btn = findViewById(R.id.button);

        btn.setOnClickListener(new ActivityClickListener(this, 1));

        exitView.setOnClickListener(new ActivityBackClickListener(this, 1));

    }
}
