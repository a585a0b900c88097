package com.selvonia.datingapp.network;

import android.content.Context;
import android.databinding.ObservableBoolean;

import com.selvonia.datingapp.utils.Logger;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Sets isDataLoading from construction until the answer arrives, then hands onDataLoaded the body
 * of a successful answer, or null on a failure or an unsuccessful answer.
 */
public abstract class Callback<T> implements retrofit2.Callback<T> {

    private final ObservableBoolean isDataLoading;

    /**
     * The flag goes up at construction, not when the call is enqueued.
     */
    public Callback(Context context, ObservableBoolean isDataLoading) {
        this.isDataLoading = isDataLoading;
        isDataLoading.set(true);
    }

    public abstract void onDataLoaded(T data);

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        // Cleared before onDataLoaded, so a follow-up request made there can set it again.
        isDataLoading.set(false);
        if (response.isSuccessful()) {
            // The body can still be null for a successful answer without content, e.g. 204.
            onDataLoaded(response.body());
        } else {
            Logger.e("Request failed: " + response.code() + " " + call.request().url());
            onDataLoaded(null);
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        // Retrofit also reports a cancelled call here, so onDataLoaded(null) runs then too.
        isDataLoading.set(false);
        Logger.e("Request failed: " + t + " " + call.request().url());
        onDataLoaded(null);
    }
}
