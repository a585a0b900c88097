package com.selvonia.datingapp.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;

import com.selvonia.datingapp.utils.LocaleManager;

/**
 * Base of every screen: opens it in the language the user chose, and the toolbar's up arrow
 * closes it.
 */
public class BaseActivity extends AppCompatActivity {

    @Override
    protected void attachBaseContext(Context base) {
        // Wrapping the base context before it is attached makes every resource the screen loads
        // use the chosen language.
        super.attachBaseContext(LocaleManager.setLocale(base));
    }

    /**
     * Opens this screen anew, without animation, so it shows in the current language.
     */
    public void restartActivity() {
        Intent intent = getIntent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        finish();
        // Zero for both animations drops the exit transition; the intent flag drops the entry one.
        overridePendingTransition(0, 0);
        startActivity(intent);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
