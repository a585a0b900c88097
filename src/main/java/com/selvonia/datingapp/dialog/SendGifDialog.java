package com.selvonia.datingapp.dialog;

import android.content.Context;
import android.content.res.TypedArray;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.FileProvider;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.facebook.messenger.MessengerUtils;
import com.facebook.messenger.ShareToMessengerParams;
import com.selvonia.datingapp.R;
import com.selvonia.datingapp.databinding.DialogSendChooserBinding;
import com.selvonia.datingapp.databinding.ItemSendBinding;
import com.selvonia.datingapp.utils.Logger;
import com.selvonia.datingapp.utils.Utils;
import com.selvonia.datingapp.utils.UtilsShare;

import java.io.File;

public class SendGifDialog extends BaseDialog {

    /**
     * Holds the content URI string, not a file path.
     */
    private String shareFileUrl;

    public static void show(FragmentActivity fragmentActivity, String shareFileUrl) {
        try {
            SendGifDialog dialog = new SendGifDialog();
            String shareFileUrlTemp = shareFileUrl.replace("file://", "");
            // FileProvider.getUriForFile throws IllegalArgumentException when the file lies
            // outside the provider's configured paths; the catch below handles it.
            shareFileUrlTemp = FileProvider.getUriForFile(fragmentActivity, "com.selvonia.datingtips.fileprovider", new File(shareFileUrlTemp)).toString();
            // Kept in the arguments, which the system hands back when it rebuilds the dialog.
            Bundle arguments = new Bundle();
            arguments.putString("share_file_url", shareFileUrlTemp);
            dialog.setArguments(arguments);
            dialog.show(fragmentActivity.getSupportFragmentManager(), "SendGifDialog");
        } catch (Exception e) {
            Logger.e("State lost on some devices : " + e.toString());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Read from the arguments so a recreated dialog keeps the same URI.
        shareFileUrl = getArguments().getString("share_file_url");
        View view = inflater.inflate(R.layout.dialog_send_chooser, null);
        DialogSendChooserBinding chooserBinding = DataBindingUtil.bind(view);
        initSendItems(chooserBinding.container);

        return view;
    }

    private void initSendItems(LinearLayout container) {
        Context context = container.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        final String[] items = context.getResources().getStringArray(R.array.share_gif_dialog_text);
        TypedArray typedArray = context.getResources().obtainTypedArray(R.array.share_gif_dialog_items);

        // As in the chooser, i indexes both arrays, so a skipped row does not misalign the icons.
        for (int i = 0; i < items.length; i++) {
            final String action = items[i];

            // Only these six targets are checked for installation; the Messenger, share_more and
            // email rows are always shown.
            if (action.equals(getString(R.string.share_dialog_whatsapp)) && !Utils.isPackageInstalled(getActivity(), Utils.WHATS_APP_PACKAGE)) {
                continue;
            }
            if (action.equals(getString(R.string.share_dialog_viber)) && !Utils.isPackageInstalled(getActivity(), Utils.VIBER_PACKAGE)) {
                continue;
            }
            if (action.equals(getString(R.string.share_dialog_snapchat)) && !Utils.isPackageInstalled(getActivity(), Utils.SNAPCHAT_PACKAGE)) {
                continue;
            }
            if (action.equals(getString(R.string.share_dialog_instagram)) && !Utils.isPackageInstalled(getActivity(), Utils.INSTAGRAMM_PACKAGE)) {
                continue;
            }
            if (action.equals(getString(R.string.share_dialog_twitter)) && !Utils.isPackageInstalled(getActivity(), Utils.TWITTER_PACKAGE)) {
                continue;
            }
            if (action.equals(getString(R.string.share_dialog_facebook)) && !Utils.isPackageInstalled(getActivity(), Utils.FACEBOOK_PACKAGE)) {
                continue;
            }

            View view = inflater.inflate(R.layout.item_send, null);
            ItemSendBinding itemBinding = DataBindingUtil.bind(view);
            // -1 is the fallback when the icon array has no resource at index i.
            itemBinding.promotionIcon.setImageResource(typedArray.getResourceId(i, -1));
            itemBinding.promotionTitle.setText(action);
            // action is final so each row's listener keeps its own title.
            itemBinding.container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onShareAction(action);
                }
            });
            container.addView(view);
        }
        // Releases the TypedArray after all rows are built.
        typedArray.recycle();
    }

    private void onShareAction(String action) {
        // Parsed again on each tap from the stored content URI string.
        Uri file = Uri.parse(shareFileUrl);
        if (action.equals(getString(R.string.share_dialog_messenger))) {
            // Marks the shared content as a GIF for Messenger.
            ShareToMessengerParams shareToMessengerParams = ShareToMessengerParams.newBuilder(file, "image/gif")
                    .build();
            MessengerUtils.shareToMessenger(
                    getActivity(),
                    505,
                    shareToMessengerParams);
        }
        if (action.equals(getString(R.string.share_dialog_facebook))) {
            UtilsShare.shareGifByPackageName(getActivity(), Utils.FACEBOOK_PACKAGE, file);
        }
        if (action.equals(getString(R.string.share_dialog_whatsapp))) {
            UtilsShare.shareGifByPackageName(getActivity(), Utils.WHATS_APP_PACKAGE, file);
        }
        if (action.equals(getString(R.string.share_dialog_viber))) {
            UtilsShare.shareGifByPackageName(getActivity(), Utils.VIBER_PACKAGE, file);
        }
        if (action.equals(getString(R.string.share_dialog_snapchat))) {
            UtilsShare.shareGifByPackageName(getActivity(), Utils.SNAPCHAT_PACKAGE, file);
        }
        if (action.equals(getString(R.string.share_dialog_instagram))) {
            UtilsShare.shareGifByPackageName(getActivity(), Utils.INSTAGRAMM_PACKAGE, file);
        }
        if (action.equals(getString(R.string.share_dialog_twitter))) {
            UtilsShare.shareGifByPackageName(getActivity(), Utils.TWITTER_PACKAGE, file);
        }
        // The general-share and email targets use helpers that name no package.
        if (action.equals(getString(R.string.share_more))) {
            UtilsShare.shareGifImage(getActivity(), file);
        }
        if (action.equals(getString(R.string.share_email))) {
            UtilsShare.shareGifByEmail(getActivity(), file);
        }

        // Dismisses after any tap, even when the title matched no action.
        dismiss();
    }

}
