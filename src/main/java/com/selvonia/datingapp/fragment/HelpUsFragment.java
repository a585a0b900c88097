/*
 * Lets the user rate the app with five stars and share or invite through several channels. The
 * stored rating in PrefManager drives the kitten image, the star icons and two observable flags
 * bound by the layout. onStarSelected saves a new rating, updates image and flags, reacts with a
 * toast or a thank-you dialog, and redraws the stars. Pull-to-refresh is disabled and refresh just
 * reports completion.
 */
package com.selvonia.datingapp.fragment;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.selvonia.datingapp.R;
import com.selvonia.datingapp.databinding.FragmentHelpUsBinding;
import com.selvonia.datingapp.dialog.ThankYouRateUsDialog;
import com.selvonia.datingapp.ghostanalytics.AnalyticsHelper;
import com.selvonia.datingapp.utils.AppRater;
import com.selvonia.datingapp.utils.PrefManager;
import com.selvonia.datingapp.utils.Utils;
import com.selvonia.datingapp.utils.UtilsShare;
import com.selvonia.datingapp.widget.PromotionsView;

public class HelpUsFragment extends RefreshableFragment {
    private static final String WEBSITE_URL = "www.app-website.example";
    private FragmentHelpUsBinding binding;
    /**
     * True while the stored rating is below 4, including 0 when the user has never rated;
     * evaluated once when the fragment is constructed.
     */
    public final ObservableBoolean isAppRatingAdditionalEnabled = new ObservableBoolean(PrefManager.instance().getAppRating() < 4);
    /**
     * Any stored rating above 0 counts as already rated.
     */
    public final ObservableBoolean isUserAlreadyRated = new ObservableBoolean(PrefManager.instance().getAppRating() > 0);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View rootView = inflater.inflate(R.layout.fragment_help_us, container, false);
        binding = DataBindingUtil.bind(rootView);
        binding.setViewModel(this);
        // Both checks run in order: 3 or 4 gives the middle image, 5 ends on the good image, and 2
        // or less keeps the layout's default.
        if (PrefManager.instance().getAppRating() > 2) {
            binding.ivRating.setImageResource(R.drawable.image_kitten_middle);
        }
        if (PrefManager.instance().getAppRating() > 4) {
            binding.ivRating.setImageResource(R.drawable.image_kitten_good);
        }
        new PromotionsView(binding.promotionContainer);
        updateStarStatus();
        return rootView;
    }

    public void onStarSelected(final View view) {
        // A view with none of the five star ids leaves the rating at 0, which is still sent as
        // "0Stars" and saved.
        int appRating = 0;
        final int id = view.getId();
        if (id == R.id.star1) {
            // Only a one-star rating switches off the automatic rate prompt.
            AppRater.disableAppRateDialog(getActivity());
            binding.ivRating.setImageResource(R.drawable.image_kitten_bad);
            appRating = 1;
        }
        if (id == R.id.star2) {
            binding.ivRating.setImageResource(R.drawable.image_kitten_bad);
            appRating = 2;
        }
        if (id == R.id.star3) {
            binding.ivRating.setImageResource(R.drawable.image_kitten_middle);
            appRating = 3;
        }
        if (id == R.id.star4) {
            appRating = 4;
            binding.ivRating.setImageResource(R.drawable.image_kitten_middle);
        }
        if (id == R.id.star5) {
            binding.ivRating.setImageResource(R.drawable.image_kitten_good);
            appRating = 5;
        }
        AnalyticsHelper.sendEvent("AppRating", appRating + "Stars");
        PrefManager.instance().setAppRating(appRating);
        // Ratings 4 and 5 hide the extra rating section; nothing here turns it back on for a later
        // lower rating.
        if (appRating > 3) {
            isAppRatingAdditionalEnabled.set(false);
        }
        // 3 or 4 stars shows a toast, 5 stars the thank-you dialog, and 1 or 2 stars neither.
        if (appRating > 2 && appRating < 5) {
            Toast.makeText(getActivity(), R.string.thank_you, Toast.LENGTH_SHORT).show();
        }
        if (appRating == 5) {
            ThankYouRateUsDialog.show(getFragmentManager());
        }
        isUserAlreadyRated.set(true);
        updateStarStatus();
    }

    /**
     * Lights as many of the five stars as the stored rating.
     */
    private void updateStarStatus() {
        int rating = PrefManager.instance().getAppRating();
        // Everything is reset to grey first so that lowering the rating dims stars lit earlier;
        // for example a stored 3 leaves stars 1 to 3 orange and 4 and 5 grey.
        binding.star1.setImageResource(R.drawable.ic_star_grey);
        binding.star2.setImageResource(R.drawable.ic_star_grey);
        binding.star3.setImageResource(R.drawable.ic_star_grey);
        binding.star4.setImageResource(R.drawable.ic_star_grey);
        binding.star5.setImageResource(R.drawable.ic_star_grey);
        if (rating > 0) {
            binding.star1.setImageResource(R.drawable.ic_star_orange);
        }
        if (rating > 1) {
            binding.star2.setImageResource(R.drawable.ic_star_orange);
        }
        if (rating > 2) {
            binding.star3.setImageResource(R.drawable.ic_star_orange);
        }
        if (rating > 3) {
            binding.star4.setImageResource(R.drawable.ic_star_orange);
        }
        if (rating > 4) {
            binding.star5.setImageResource(R.drawable.ic_star_orange);
        }
    }

    public void onShareFacebook(final View view) {
        UtilsShare.shareLinkOnFacebook(getActivity(), WEBSITE_URL);
    }

    public void onInviteFacebook(final View view) {
        Utils.inviteUsers(getActivity());
    }

    /**
     * WhatsApp and Twitter both go through the same plain text share of the website address.
     */
    public void onShareWhatsApp(final View view) {
        UtilsShare.shareText(getActivity(), WEBSITE_URL);
    }

    public void onShareTwitter(final View view) {
        UtilsShare.shareText(getActivity(), WEBSITE_URL);
    }

    @Override
    public void refresh(final RefreshListener refreshListener) {
        refreshListener.onRefreshed();
    }

    /**
     * Reports that this screen does not take part in pull-to-refresh.
     */
    @Override
    public boolean isRefreshEnabled() {
        return false;
    }
}
