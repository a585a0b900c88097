/*
 * Renders a postcard preview of a quote over an image and opens the send chooser when the preview
 * is tapped. newInstance keeps the quote, image URL and bubble flag in fields. onCreateView hands
 * these to PostCardRenderer and puts each bitmap it emits into the preview view.
 */
package com.selvonia.datingapp.fragment;

import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selvonia.datingapp.R;
import com.selvonia.datingapp.databinding.FragmentTranslationPreviewBinding;
import com.selvonia.datingapp.dialog.SendChooserDialog;
import com.selvonia.datingapp.network.model.texts.Quote;
import com.selvonia.datingapp.utils.PostCardRenderer;

import rx.functions.Action1;

public class TranslationPreviewFragment extends Fragment {

    /**
     * May be null; the renderer then receives null text.
     */
    private Quote quote;
    private String imageUrl;
    private boolean isBubble;

    public static TranslationPreviewFragment newInstance(Quote quote, String imageUrl, boolean isBubble) {
        TranslationPreviewFragment fragment = new TranslationPreviewFragment();
        fragment.quote = quote;
        fragment.imageUrl = imageUrl;
        fragment.isBubble = isBubble;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_translation_preview, container, false);
        // Final so the click listener and the subscriber below can both reach it.
        final FragmentTranslationPreviewBinding binding = DataBindingUtil.bind(view);
        binding.ivPreview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the same quote the preview was rendered from.
                SendChooserDialog.show(getActivity(), quote);
            }
        });
        // The observable's bitmaps are written straight into the preview. Only the quote's content
        // is passed, or null when there is no quote.
        PostCardRenderer.renderPostCardPreviewImage(getActivity(), imageUrl, quote == null ? null : quote.getContent(), isBubble).subscribe(new Action1<Bitmap>() {
            @Override
            public void call(Bitmap bitmap) {
                binding.ivPreview.setImageBitmap(bitmap);
            }
        });
        return view;
    }
}
