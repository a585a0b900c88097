package com.selvonia.datingapp.dialog;

import android.support.v4.app.DialogFragment;

/**
 * Base of the app's dialogs, each of which builds its own view in onCreateView.
 */
public class BaseDialog extends DialogFragment {
}
