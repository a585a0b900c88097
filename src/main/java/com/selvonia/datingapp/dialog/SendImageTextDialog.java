/*
 * Shows a share chooser for a picked image and optional quote, one row per target platform. The
 * static show methods store the image URI, quote and image name on a new dialog instance before it
 * is displayed, and onCreateView builds the rows through the inner SendItemsView. Tapping a row
 * matches its title against the share string resources, calls the matching UtilsShare or share
 * helper with the stored URI and quote, and then closes the dialog.
 */
package com.selvonia.datingapp.dialog;

import android.content.Context;
import android.content.res.TypedArray;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.selvonia.datingapp.R;
import com.selvonia.datingapp.databinding.DialogSendChooserBinding;
import com.selvonia.datingapp.databinding.ItemSideMenuPromotionBinding;
import com.selvonia.datingapp.ghostanalytics.AnalyticsHelper;
import com.selvonia.datingapp.network.model.texts.Quote;
import com.selvonia.datingapp.utils.Logger;
import com.selvonia.datingapp.utils.PrefManager;
import com.selvonia.datingapp.utils.Utils;
import com.selvonia.datingapp.utils.UtilsShare;

public class SendImageTextDialog extends BaseDialog {
    /**
     * Filled in by show right after construction and read later by onShareAction when a row is
     * tapped.
     */
    private String selectedImageUri;
    private Quote selectedQuote;
    private String imageName;
    /**
     * Convenience overload that derives the image name from the URI through Utils before
     * delegating.
     */
    public static void show(final FragmentActivity activity, final String imageUri, final Quote quote) {
        show(activity, imageUri, Utils.getImageNameFromUri(imageUri), quote);
    }
    public static void show(final FragmentActivity activity, final String imageUri, final String imageName, final Quote quote) {
        // The shared counter is bumped on every call, before and regardless of whether the dialog
        // manages to show or a quote is present.
        PrefManager.instance().increaseCountShared();
        if (quote != null) {
            // The event's last value is recomputed from the URI rather than taken from the
            // imageName parameter.
            AnalyticsHelper.sendEvent("App", "SendMenuOpened", quote.getTextId() , Utils.getImageNameFromUri(imageUri));
        }
        // If showing throws, the exception is only logged, so the caller gets no dialog and no
        // error.
        try {
            final SendImageTextDialog dialog = new SendImageTextDialog();
            dialog.selectedImageUri = imageUri;
            dialog.selectedQuote = quote;
            dialog.imageName = imageName;
            dialog.show(activity.getSupportFragmentManager(), "SendChooserDialog");
        } catch (Exception e) {
            Logger.e("State lost on some devices : " + e.toString());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.dialog_send_chooser, null);
        DialogSendChooserBinding binding = DialogSendChooserBinding.bind(v);
        // Constructed for its side effect of filling the container with rows; the instance itself
        // is not kept.
        new SendItemsView(binding.container);
        return v;
    }

    /**
     * Non-static inner class so its click handlers can reach the dialog's fields, getString,
     * getActivity and dismiss.
     */
    public class SendItemsView {

        public SendItemsView(LinearLayout container) {
            final Context context = container.getContext();
            final LayoutInflater layoutInflater = LayoutInflater.from(context);
            // Titles and icons are parallel arrays: row i uses title i and icon i, and a missing
            // icon id falls back to -1.
            final String[] titles = context.getResources().getStringArray(R.array.share_image_text_dialog_text);
            final TypedArray typedArray = context.getResources().obtainTypedArray(R.array.share_image_text_dialog_icons);
            for (int iItem = 0; iItem < titles.length; iItem++) {
                // The visible title doubles as the action key that onShareAction compares against
                // string resources.
                final String action = titles[iItem];
                final View v = layoutInflater.inflate(R.layout.item_side_menu_promotion, null);
                final ItemSideMenuPromotionBinding binding = DataBindingUtil.bind(v);
                binding.promotionIcon.setImageResource(typedArray.getResourceId(iItem, -1));
                binding.promotionTitle.setText(action);
                binding.container.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onShareAction(action);
                    }
                });
                container.addView(v);
            }
            // Released only after the loop because every row reads its icon id from this array.
            typedArray.recycle();
        }

        /**
         * Each check is independent, so a title matching none of the five strings shares nothing
         * but still dismisses the dialog.
         */
        private void onShareAction(String action) {
            if (action.equals(getString(R.string.share_dialog_sms))) {
                UtilsShare.shareBySMS(getActivity(), selectedImageUri, selectedQuote);
            }
            if (action.equals(getString(R.string.share_dialog_messenger))) {
                UtilsShare.sendToFacebookMessenger(getActivity(), selectedImageUri, selectedQuote, false);
            }
            if (action.equals(getString(R.string.share_dialog_facebook))) {
                UtilsShare.sendToFacebookWall(getActivity(), selectedImageUri, selectedQuote, false);
            }
            if (action.equals(getString(R.string.share_other))) {
                UtilsShare.shareViaIntent(getActivity(), selectedImageUri, selectedQuote, true, false);
            }
            if (action.equals(getString(R.string.share_dialog_whatsapp))) {
                UtilsShare.shareByPackageName(getActivity(), Utils.WHATS_APP_PACKAGE, selectedImageUri, selectedQuote, true, false);
            }
            dismiss();
        }
    }
}
