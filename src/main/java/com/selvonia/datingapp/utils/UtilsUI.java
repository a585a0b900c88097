/*
 * Small helpers that build progress dialogs and show an error snackbar. The dialogs are returned
 * so the caller can show or dismiss them later.
 */
package com.selvonia.datingapp.utils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.support.design.widget.Snackbar;
import android.view.View;

public class UtilsUI {
    public static ProgressDialog showProgressDialog(Context context) {
        ProgressDialog progressDialog = new ProgressDialog(context);
        // Back presses and taps outside can't close this dialog, so the caller must dismiss it.
        progressDialog.setCancelable(false);
        progressDialog.show();
        return progressDialog;
    }

    public static ProgressDialog createProgressDialog(Activity activity, int stringResourceId, boolean show) {
        ProgressDialog progressDialog = new ProgressDialog(activity);

        progressDialog.setMessage(activity.getString(stringResourceId));

        // When show is false, the dialog is only prepared for the caller to show. Unlike
        // showProgressDialog, this dialog stays cancelable.
        if (show) {
            progressDialog.show();
        }

        return progressDialog;
    }

    public static void showErrorInSnackBar(Activity activity, final String message) {

        // A null activity skips the message silently.
        if (activity == null) return;

        // The snackbar is anchored on the window's content view, so it appears over the activity's
        // own layout.
        View container = activity.getWindow().getDecorView().findViewById(android.R.id.content);

        Snackbar.make(container, message, Snackbar.LENGTH_LONG).show();
    }
}
