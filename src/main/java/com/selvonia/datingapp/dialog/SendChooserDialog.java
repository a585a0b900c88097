/*
 * Dialog listing share targets for a quote. show increments the share counter, logs the opening
 * and puts the quote in the fragment arguments. onCreateView reads the quote back, and the inner
 * SendItemsView builds one row per entry of two parallel resource arrays, titles and icons,
 * leaving out WhatsApp when it is not installed. Tapping a row compares its title with string
 * resources, runs the matching share action, and then dismisses the dialog.
 */
package com.selvonia.datingapp.dialog;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.selvonia.datingapp.R;
import com.selvonia.datingapp.activity.PicturesRecommendationActivity;
import com.selvonia.datingapp.databinding.DialogSendChooserBinding;
import com.selvonia.datingapp.databinding.ItemSideMenuPromotionBinding;
import com.selvonia.datingapp.ghostanalytics.AnalyticsHelper;
import com.selvonia.datingapp.network.model.texts.Quote;
import com.selvonia.datingapp.utils.Logger;
import com.selvonia.datingapp.utils.PrefManager;
import com.selvonia.datingapp.utils.Utils;
import com.selvonia.datingapp.utils.UtilsShare;

/**
 * Lists share targets for one quote.
 */
public class SendChooserDialog extends BaseDialog {

    private Quote selectedQuote;

    public static void show(FragmentActivity fragmentActivity, Quote selectedQuote) {
        // Counted on every call, even when the quote is null or showing the dialog fails.
        PrefManager.instance().increaseCountShared();

        if (selectedQuote != null) {
            AnalyticsHelper.sendEvent("App", "SendMenuOpened", selectedQuote.getTextId());
        }
        // Any exception from creating or showing the dialog, such as showing after the activity
        // state is saved, is logged, and no dialog appears.
        try {
            SendChooserDialog dialog = new SendChooserDialog();
            // Kept in the arguments, which the system hands back when it rebuilds the dialog.
            Bundle arguments = new Bundle();
            // Stored even when null, in which case no analytics event was sent above.
            arguments.putSerializable("quote", selectedQuote);
            dialog.setArguments(arguments);
            dialog.show(fragmentActivity.getSupportFragmentManager(), "SendChooserDialog");
        } catch (Exception e) {
            Logger.e("State lost on some devices : " + e.toString());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Read here rather than in show, so a dialog the system recreates gets the same quote
        // back.
        selectedQuote = (Quote) getArguments().getSerializable("quote");
        View view = inflater.inflate(R.layout.dialog_send_chooser, null);
        DialogSendChooserBinding chooserBinding = DataBindingUtil.bind(view);
        // The instance is not kept; its constructor adds the rows, and the click listeners hold
        // references to it.
        new SendItemsView(chooserBinding.container);
        return view;
    }

    public class SendItemsView {

        /**
         * An inner, non-static class, so getString, getActivity, selectedQuote and dismiss all
         * refer to the enclosing dialog.
         */
        public SendItemsView(LinearLayout container) {
            Context context = container.getContext();
            LayoutInflater inflater = LayoutInflater.from(context);
            // Titles and icons are matched by index i. Skipping a row with continue does not shift
            // that index: if WhatsApp sits at index 1 and is skipped, the row at index 2 still
            // uses icon 2.
            final String[] items = context.getResources().getStringArray(R.array.share_custom_dialog_text);
            TypedArray typedArray = context.getResources().obtainTypedArray(R.array.share_custom_dialog_items);
            for (int i = 0; i < items.length; i++) {
                final String action = items[i];

                if (action.equals(getString(R.string.share_dialog_whatsapp)) && !Utils.isPackageInstalled(getActivity(), Utils.WHATS_APP_PACKAGE)) {
                    continue;
                }

                View view = inflater.inflate(R.layout.item_side_menu_promotion, null);
                ItemSideMenuPromotionBinding itemBinding = DataBindingUtil.bind(view);
                // -1 is the fallback when the icon array has no resource at index i.
                itemBinding.promotionIcon.setImageResource(typedArray.getResourceId(i, -1));
                itemBinding.promotionTitle.setText(action);
                // action is final so the anonymous listener can capture each row's own title.
                itemBinding.container.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onShareAction(action);
                    }
                });
                container.addView(view);
            }
            // Releases the TypedArray once every row has read its icon id.
            typedArray.recycle();
        }

        private void onShareAction(String action) {
            // Each comparison is checked on its own. A title that matches none of them leads only
            // to the dismiss at the end.
            if (action.equals(getString(R.string.share_dialog_whatsapp))) {
                AnalyticsHelper.sendEvent("ShareWhatsApp", selectedQuote.getContent());
                UtilsShare.shareByPackageName(getActivity(), Utils.WHATS_APP_PACKAGE, selectedQuote);
            }
            if (action.equals(getString(R.string.share_dialog_text_message))) {
                AnalyticsHelper.sendEvent("CopyTextToClipBoard", selectedQuote.getContent());
                Utils.copyTextToClipBoard(getContext(), selectedQuote.getContent());
            }
            if (action.equals(getString(R.string.share_more))) {
                AnalyticsHelper.sendEvent("ShareSystem", selectedQuote.getContent());
                UtilsShare.shareText(getContext(), selectedQuote.getContent());
            }
            if (action.equals(getString(R.string.share_add_image))) {
                AnalyticsHelper.sendEvent("ImageRecommendClicked", selectedQuote.getContent());
                // Opens the picture recommendation screen with the quote's id, prototype id and
                // text as extras.
                Intent intent = new Intent(getActivity(), PicturesRecommendationActivity.class);
                intent.putExtra("quote_id", selectedQuote.getTextId());
                intent.putExtra("quote_prototype_id", selectedQuote.getPrototypeId());
                intent.putExtra("quote_text", selectedQuote.getContent());
                startActivity(intent);
            }
            // Runs after every tap, whatever action matched.
            dismiss();
        }

    }

}
