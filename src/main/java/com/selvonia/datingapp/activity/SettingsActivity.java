/*
 * Lists the language names from a string array as a single-choice group; each position is the
 * language index that LocaleManager keeps. Choosing a different position saves it, flags the main
 * screen for recreation and reopens this screen so that BaseActivity attaches the new locale.
 */
package com.selvonia.datingapp.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.selvonia.datingapp.AppConfiguration;
import com.selvonia.datingapp.R;
import com.selvonia.datingapp.databinding.ActivitySettingsBinding;
import com.selvonia.datingapp.utils.LocaleManager;
import com.selvonia.datingapp.utils.Utils;
import com.selvonia.datingapp.widget.SingleSelectionGroupView;

/**
 * Language choice; a new language also has the main screen recreated when the user returns to it.
 */
public class SettingsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivitySettingsBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_settings);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        SingleSelectionGroupView languageSettings = new SingleSelectionGroupView(binding.containerLanguage, getResources().getStringArray(R.array.languages_start_screen), R.drawable.ic_check, new SingleSelectionGroupView.SelectionListener() {
            @Override
            public void onSelected(int position) {
                // Tapping the language already in use does nothing, so no needless restart
                // happens.
                if (LocaleManager.getSelectedLanguage(SettingsActivity.this) != position) {
                    Utils.setLanguage(SettingsActivity.this, position, true);
                    // The language is saved before restartActivity reopens this screen, so the new
                    // instance starts after the change.
                    AppConfiguration.restartMainActivity();
                    restartActivity();
                }
            }
        });
        // Marks the saved language; if this is reported back as a selection, the equality check
        // above makes it a no-op.
        languageSettings.setSelectedItem(LocaleManager.getSelectedLanguage(this));
    }
}
