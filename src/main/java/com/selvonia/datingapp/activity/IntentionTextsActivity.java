/*
 * Hosts a TextIdeasFragment for one intention, setting the toolbar title from the TITLE extra and
 * passing the INTENTION_ID extra to the fragment.
 */
package com.selvonia.datingapp.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.selvonia.datingapp.R;
import com.selvonia.datingapp.databinding.ActivityIntentionTextsBinding;
import com.selvonia.datingapp.fragment.TextIdeasFragment;

public class IntentionTextsActivity extends BaseActivity {

    public static final String TITLE = "title";
    public static final String INTENTION_ID = "intention_id";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityIntentionTextsBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_intention_texts);

        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getIntent().getStringExtra(TITLE));

        // replace swaps out any fragment already in the container instead of stacking a second
        // one.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, TextIdeasFragment.create(getIntent().getStringExtra(INTENTION_ID))).commit();
    }
}
