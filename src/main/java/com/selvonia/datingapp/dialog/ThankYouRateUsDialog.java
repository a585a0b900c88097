/*
 * Asks the user, through a small data-bound dialog, to rate the app, opening the manual rating
 * flow on OK and simply closing on No.
 */
package com.selvonia.datingapp.dialog;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selvonia.datingapp.R;
import com.selvonia.datingapp.databinding.DialogThankYouRateUsBinding;
import com.selvonia.datingapp.utils.Utils;

public class ThankYouRateUsDialog extends BaseDialog {
    public static void show(final FragmentManager fragmentManager) {
        final ThankYouRateUsDialog dialog = new ThankYouRateUsDialog();
        dialog.show(fragmentManager, "ThankYouRateUsDialog");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.dialog_thank_you_rate_us, null);
        DialogThankYouRateUsBinding binding = DialogThankYouRateUsBinding.bind(v);
        // The dialog is its own view model, so the layout's click bindings call onOkClicked and
        // onNoClicked directly.
        binding.setViewModel(this);
        return v;
    }

    /**
     * Starts manual rating for the host activity, then closes the dialog.
     */
    public void onOkClicked(final View view) {
        Utils.rateManually(getActivity());
        dismiss();
    }

    public void onNoClicked(final View view) {
        dismiss();
    }
}
