/*
 * Turns a blocking theme-config request into an RxJava Observable that emits one list of menu
 * items and then completes. The request runs on the IO scheduler and results arrive on the Android
 * main thread. A failed load is reported as a null list rather than through onError.
 */
package com.selvonia.datingapp.network;

import com.selvonia.datingapp.network.model.MoodMenuItem;
import com.selvonia.datingapp.network.model.ThemeResponse;
import com.selvonia.datingapp.utils.Logger;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DataManager {

    public static Observable<List<MoodMenuItem>> requestStickersMenuItems() {
        // Observable.create runs this body for each subscriber, so every subscription sends a new
        // request.
        return Observable.create(new Observable.OnSubscribe<List<MoodMenuItem>>() {
            @Override
            public void call(Subscriber<? super List<MoodMenuItem>> subscriber) {
                try {
                    List<MoodMenuItem> moodMenuItems = new ArrayList<>();
                    // execute() blocks until the response arrives, which is why the work is moved
                    // to Schedulers.io(). A null body makes getThemes throw, and the catch below
                    // handles that.
                    ThemeResponse themeResponse = ApiClient.getInstance().configService.getGiphyThemes().execute().body();
                    List<ThemeResponse.Theme> themes = themeResponse.getThemes();
                    // Builds one menu item per theme in response order; an empty theme list gives
                    // an empty, non-null list.
                    for (ThemeResponse.Theme theme : themes) {
                        moodMenuItems.add(new MoodMenuItem(theme));
                    }
                    subscriber.onNext(moodMenuItems);
                } catch (Exception e) {
                    Logger.e(e.toString());
                    // A null list tells the subscriber that the load failed.
                    subscriber.onNext(null);
                }
                // Runs after both the success path and the failure path, so a subscriber gets a
                // list or null and then completion.
                subscriber.onCompleted();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
