package com.selvonia.datingapp.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.selvonia.datingapp.DatingApplication;
import com.selvonia.datingapp.R;
import com.selvonia.datingapp.databinding.ActivityTranslationBinding;
import com.selvonia.datingapp.dialog.SendImageTextDialog;
import com.selvonia.datingapp.fragment.TranslationPreviewFragment;
import com.selvonia.datingapp.network.model.texts.Quote;

/**
 * Shows the card made of a quote drawn on a picture; the send action shares the saved card with
 * the quote.
 */
public class TranslationActivity extends BaseActivity {

    private Quote quote;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityTranslationBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_translation);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Read as a Serializable under "quote"; the field keeps it for the send button.
        quote = (Quote) getIntent().getSerializableExtra("quote");
        // Null when the extra is absent; it goes to the fragment unchecked.
        String imageUrl = getIntent().getStringExtra("image_url");
        // Replaced on every start: the fragment keeps its values only in fields.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, TranslationPreviewFragment.newInstance(quote, imageUrl, false))
                .commit();

        binding.btnSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The share URI is read from the application when the button is tapped, not when
                // the screen opens; the quote goes along with it.
                SendImageTextDialog.show(TranslationActivity.this, DatingApplication.getInstance().getShareFileUri().toString(), quote);
            }
        });
    }
}
