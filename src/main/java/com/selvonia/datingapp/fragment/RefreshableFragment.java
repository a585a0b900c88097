/*
 * Base for fragments that can reload their content on request and report when they finish through
 * RefreshListener. Quote selection is sent to the send chooser dialog.
 */
package com.selvonia.datingapp.fragment;

import android.support.v4.app.Fragment;

import com.selvonia.datingapp.dialog.SendChooserDialog;
import com.selvonia.datingapp.network.model.texts.Quote;

public abstract class RefreshableFragment extends Fragment {

    public abstract void refresh(RefreshListener refreshListener);

    public boolean isRefreshEnabled() {
        return true;
    }

    public void openQuotePreview(Quote quote) {
        SendChooserDialog.show(getActivity(), quote);
    }

    public interface RefreshListener {
        void onRefreshed();
    }
}
