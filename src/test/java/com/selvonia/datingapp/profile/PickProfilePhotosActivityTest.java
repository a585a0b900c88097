/*
 * Checks that PickProfilePhotosActivity, when its photo request fails on launch, shows the network
 * error toast and lowers its isDataLoading flag.
 */
package com.selvonia.datingapp.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.selvonia.datingapp.R;
import com.selvonia.datingapp.ServerTest;
import com.selvonia.datingapp.activity.PickProfilePhotosActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class PickProfilePhotosActivityTest extends ServerTest {

    @Test
    public void aFailedPhotoRequestSaysSoAndStopsLoading() {
        PickProfilePhotosActivity activity = Robolectric.buildActivity(PickProfilePhotosActivity.class).setup().get();
        // Idling runs the answer's callbacks on the main looper before the toast and the flag are
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.network_error), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isDataLoading.get());
    }
}
