package com.selvonia.datingapp.viewmodel;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;

/**
 * Loading and error state of a list screen, bound by its layout.
 */
public class RecyclerViewModel {
    public final ObservableBoolean isDataLoading = new ObservableBoolean(false);
    public final ObservableBoolean isLoadFailed = new ObservableBoolean(false);
    /**
     * Empty rather than null, so a bound text shows nothing before an error is set.
     */
    public final ObservableField<String> errorText = new ObservableField<>("");
}
