/*
 * Dialog that asks the user to help the app: share it, rate it with one to five stars, or try
 * promoted apps. Three observable flags, read by the layout through this dialog as view model,
 * control which sections show. The promotion and rate flags are computed once in onCreateView. A
 * star tap stores the rating in PrefManager, sends an analytics event and picks a follow-up based
 * on the value.
 */
package com.selvonia.datingapp.dialog;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.selvonia.datingapp.AppConfiguration;
import com.selvonia.datingapp.R;
import com.selvonia.datingapp.databinding.DialogHelpUsBinding;
import com.selvonia.datingapp.ghostanalytics.AnalyticsHelper;
import com.selvonia.datingapp.utils.AppRater;
import com.selvonia.datingapp.utils.PrefManager;
import com.selvonia.datingapp.utils.Utils;
import com.selvonia.datingapp.widget.PromotionsView;

public class HelpUsDialog extends BaseDialog {

    public final ObservableBoolean isAppRateEnabled = new ObservableBoolean(false);
    public final ObservableBoolean isAppsPromoteEnabled = new ObservableBoolean(false);
    /**
     * Evaluated when the dialog object is constructed; it is true only while the stored rating is
     * 0.
     */
    public final ObservableBoolean isAppRatingAdditionalEnabled = new ObservableBoolean(PrefManager.instance().getAppRating() == 0);

    public static void show(AppCompatActivity activity) {
        // The open event is sent on every call, before the dialog is created.
        AnalyticsHelper.sendEvent("HelpUsOpen");
        HelpUsDialog dialog = new HelpUsDialog();
        dialog.show(activity.getSupportFragmentManager(), "HelpUsDialog");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_help_us, null);
        DialogHelpUsBinding binding = DataBindingUtil.bind(view);
        binding.setViewModel(HelpUsDialog.this);

        // A null or empty promotions list leaves the promotion section off.
        isAppsPromoteEnabled.set(AppConfiguration.getAppPromotions() != null && AppConfiguration.getAppPromotions().size() > 0);
        isAppRateEnabled.set(AppRater.isShowAppRateDialog(getActivity()));

        // PromotionsView fills the container when it is built; the instance is not kept.
        new PromotionsView(binding.promotionContainer);

        return view;
    }

    public void menuShareFacebook(View view) {
        Utils.shareOnFacebook(getActivity());
    }

    public void menuRate(View view) {
        Utils.rateManually(getActivity());
    }

    public void onStarSelected(View view) {
        // Stays 0 if the view id matches no star, and in that case 0 is still stored and "0Stars"
        // is sent.
        int rating = 0;
        int viewId = view.getId();
        if (viewId == R.id.star1) {
            rating = 1;
            // Only a one-star rating turns off the app-rate prompt and hides its section.
            AppRater.disableAppRateDialog(getActivity());
            isAppRateEnabled.set(false);
        }
        if (viewId == R.id.star2) {
            rating = 2;
        }
        if (viewId == R.id.star3) {
            rating = 3;
        }
        if (viewId == R.id.star4) {
            rating = 4;
        }
        if (viewId == R.id.star5) {
            rating = 5;
        }
        AnalyticsHelper.sendEvent("AppRating", rating + "Stars");

        // Any star tap hides the extra rating section, and the rating is saved right after.
        isAppRatingAdditionalEnabled.set(false);
        PrefManager.instance().setAppRating(rating);

        // Follow-up by value: ratings 3 and 4 show a thank-you toast, 5 opens
        // ThankYouRateUsDialog, and 0, 1 or 2 show nothing.
        if (rating > 2 && rating < 5) {
            Toast.makeText(getActivity(), R.string.thank_you, Toast.LENGTH_SHORT).show();
        }
        if (rating == 5) {
            ThankYouRateUsDialog.show(getFragmentManager());
        }
    }

    public void close(View view) {
        dismiss();
    }

}
