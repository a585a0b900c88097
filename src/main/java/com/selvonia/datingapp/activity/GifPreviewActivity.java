/*
 * Receives a GIF address through one string extra, which openGifPreview sets, and shows it
 * animated in the image view with Glide. The send button runs the download on an RxJava io thread
 * and hands the resulting File back to the main thread. There a null file ends in an error toast,
 * and any other file goes to SendGifDialog as an absolute path.
 */
package com.selvonia.datingapp.activity;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.selvonia.datingapp.R;
import com.selvonia.datingapp.databinding.ActivityGifPreviewBinding;
import com.selvonia.datingapp.dialog.SendGifDialog;
import com.selvonia.datingapp.utils.Utils;

import java.io.File;
import java.util.concurrent.Callable;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Shows one GIF; sending downloads it to the external files dir and offers the share targets.
 */
public class GifPreviewActivity extends BaseActivity {

    /**
     * Extra key shared by openGifPreview, which writes it, and onCreate, which reads it.
     */
    public static final String GIF_URL = "gif_url";

    /**
     * Starts this screen from the given activity. The address travels only as a string extra, so
     * onCreate reads null if the screen is started without going through here.
     */
    public static void openGifPreview(Activity activity, String gifUrl) {
        Intent intent = new Intent(activity, GifPreviewActivity.class);
        intent.putExtra(GIF_URL, gifUrl);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityGifPreviewBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_gif_preview);
        // Kept final so the click listener below can hand the same address to sendGif.
        final String gifUrl = getIntent().getStringExtra(GIF_URL);

        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // asGif makes Glide decode the address as an animated GIF instead of a still image.
        Glide.with(this).load(gifUrl).asGif().into(binding.ivImage);

        binding.btnSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap starts a fresh download; nothing here reuses or cancels an earlier one.
                sendGif(gifUrl);
            }
        });
    }

    private void sendGif(final String gifUrl) {
        // fromCallable defers the download until subscription. subscribeOn moves it to an io
        // thread, and observeOn brings the File back to the main thread, where the toast and
        // dialog must be shown.
        Observable.fromCallable(new Callable<File>() {
            @Override
            public File call() {
                return Utils.downloadFile(GifPreviewActivity.this, gifUrl, Utils.GIF_FILENAME);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<File>() {
                    @Override
                    public void call(File file) {
                        // downloadFile answers null when the download failed.
                        if (file == null) {
                            Toast.makeText(GifPreviewActivity.this, R.string.network_error, Toast.LENGTH_SHORT).show();
                            return;
                        }
                        SendGifDialog.show(GifPreviewActivity.this, file.getAbsolutePath());
                    }
                });
    }
}
