package com.selvonia.datingapp.dialog;

import android.support.v4.app.DialogFragment;
import android.view.ViewGroup;

/**
 * Base of the app's dialogs, each of which builds its own view in onCreateView.
 */
public class BaseDialog extends DialogFragment {

    /**
     * The views are inflated without a parent, so the window is widened here instead of wrapping
     * its narrowest child.
     */
    @Override
    public void onStart() {
        super.onStart();
        // getDialog() is null when the fragment is not shown as a dialog, so subclasses must be
        // shown as one.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
