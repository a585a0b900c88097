/*
 * Checks the quotes request made through ApiClient's shared service and the app's Callback wrapper
 * against the test content server. loadPickupLines enqueues one request and checks that the
 * loading flag rises at once and falls again once the answer arrives. It then returns whatever
 * data the callback received, which may be null.
 */
package com.selvonia.datingapp.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.databinding.ObservableBoolean;

import com.selvonia.contentserver.ContentServer;
import com.selvonia.datingapp.DatingApplication;
import com.selvonia.datingapp.ServerTest;
import com.selvonia.datingapp.network.model.texts.Quote;
import com.selvonia.datingapp.utils.Utils;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class ApiClientTest extends ServerTest {

    /**
     * Loading flag handed to each Callback; it must read true right after enqueue and false after
     * the answer.
     */
    private final ObservableBoolean isDataLoading = new ObservableBoolean(false);

    private List<Quote> loadPickupLines() {
        // A list serves as the holder because the anonymous callback can only capture effectively
        // final locals; its first element is the answer.
        final List<List<Quote>> answers = new ArrayList<>();
        ApiClient.getInstance().coreApiService.getQuotes("stickers", "64B504").enqueue(
                new Callback<List<Quote>>(DatingApplication.getInstance(), isDataLoading) {
                    @Override
                    public void onDataLoaded(List<Quote> data) {
                        answers.add(data);
                    }
                });
        assertTrue(isDataLoading.get());
        await(() -> !answers.isEmpty());
        assertFalse(isDataLoading.get());
        return answers.get(0);
    }

    @Test
    public void callbackHandsNullAndClearsFlagOnErrorAnswer() {
        // With the server set to fail, the callback must deliver null while still clearing the
        // flag.
        ContentServer.setFailing(true);
        assertNull(loadPickupLines());
    }

    @Test
    public void languageChangeSendsOtherLanguageAndGetsItsQuotes() {
        DatingApplication app = DatingApplication.getInstance();
        // Two identical loads around a switch from English to French must return different first
        // quotes, and the French answer holds 3 quotes.
        Utils.setLanguage(app, Utils.ENGLISH, true);
        assertEquals("Do you have a map? I keep getting lost in your eyes.", loadPickupLines().get(0).getContent());

        Utils.setLanguage(app, Utils.FRENCH, true);
        List<Quote> french = loadPickupLines();
        assertEquals(3, french.size());
        assertEquals("Tu as une carte ? Je me perds sans cesse dans tes yeux.", french.get(0).getContent());
    }
}
