/*
 * Hosts the app's settings screen. The activity sets up shared config, a back icon and the up
 * arrow, and on first creation places SettingsFragment in the settings container. The fragment
 * builds its entries from the root_preferences resource and attaches listeners. A currency change
 * is logged and accepted. The font, more apps, share and rate entries open the font style screen
 * or call the matching AppFormatUtils helper.
 */
package com.selmebex.makerpro.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.preference.ListPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;

import util.AppConfig;
import util.AppFormatUtils;

import com.google.android.play.core.review.ReviewManagerFactory;
import com.selmebex.makerpro.R;

import androidx.appcompat.app.AppCompatActivity;

public class SettingsActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppConfig.init(SettingsActivity.this);


        setContentView(R.layout.settings_activity);

        ImageView backIcon = (ImageView) findViewById(R.id.backicon);
        backIcon.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                onBackPressed();
            }
        });

        Context applicationContext = getApplicationContext();
        // Prefers the application context and falls back to the activity itself only when that is
        // null.
        Context context = (applicationContext != null ? applicationContext : this);
        ReviewManagerFactory.create(context);

        // Adds the fragment only on first creation. After a recreation the fragment manager
        // restores the existing fragment, and replacing it here would discard that restored
        // instance.
        if (savedInstanceState == null) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.settings, new SettingsFragment());
            fragmentTransaction.commit();
        }
        // The up arrow is enabled only when the theme supplies an action bar; getSupportActionBar
        // returns null otherwise.
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

    }

    /*  All settings options list should implement here */
    public static class SettingsFragment extends PreferenceFragmentCompat {
        @Override
        public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
            // Each findPreference below looks up a key in the root_preferences resource and
            // returns null if the key is missing. Every key used here must therefore exist there,
            // or attaching its listener throws a NullPointerException.
            setPreferencesFromResource(R.xml.root_preferences, rootKey);

            ListPreference currency = findPreference("currency_pre_fix");
            currency.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
                @Override
                public boolean onPreferenceChange(Preference preference, Object newValue) {
                    Log.e("TAG", "onPreferenceChange:" + (String) newValue);

                    // Returning true lets the preference store the chosen value; returning false
                    // would reject the change.
                    return true;
                }
            });

            Preference font = findPreference("invoice_font_pre_fix");
            font.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                @Override
                public boolean onPreferenceClick(Preference preference) {
                    Intent intent = new Intent(SettingsFragment.this.requireContext(), FontStyleActivity.class);
                    SettingsFragment.this.startActivity(intent);
                    // Returning true marks the click as handled, so the preference does no further
                    // default handling. The same holds for the other click listeners below.
                    return true;
                }
            });

            Preference moreAppsButton = findPreference("moreApps");
            moreAppsButton.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                @Override
                public boolean onPreferenceClick(Preference preference) {
                    AppFormatUtils.openMoreApps(SettingsFragment.this.requireContext());
                    return true;
                }
            });

            Preference shareAppButton = findPreference("shareApp");
            shareAppButton.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                @Override
                public boolean onPreferenceClick(Preference preference) {
                    AppFormatUtils.shareApp(SettingsFragment.this.requireContext());
                    return true;
                }
            });

            Preference rateUsButton = findPreference("rateus");
            rateUsButton.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                @Override
                public boolean onPreferenceClick(Preference preference) {
                    AppFormatUtils.rateApp(SettingsFragment.this.requireContext());
                    return true;
                }
            });
        }
    }

}
