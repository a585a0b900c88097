/*
 * Exercises FavoritesDatabase on the Robolectric application context. Images and texts both come
 * back ordered by how many times they were added, with ties broken by the latest add, and
 * clearFavorites empties both. The 2 ms sleeps between adds give each add a later moment than the
 * one before, so the recency tie-break has a clear order.
 */
package com.selvonia.datingapp.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.selvonia.datingapp.ghostanalytics.FavoritesDatabase;
import com.selvonia.datingapp.network.model.texts.Quote;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FavoritesDatabaseTest {

    /**
     * JUnit builds a new test object for each method, so each test gets its own database instance.
     */
    private final FavoritesDatabase db = new FavoritesDatabase(RuntimeEnvironment.getApplication());

    @Test
    public void imagesRankByUseThenRecencyAndClear() throws Exception {
        for (String link : new String[]{"a", "b", "c", "b"}) {
            db.addImageToFavorite(link);
            Thread.sleep(2);
        }
        // Trace: b was added twice and ranks first; c and a were added once each, and c was added
        // later, so c comes before a.
        assertEquals(Arrays.asList("b", "c", "a"), db.getFavoritesImages());

        db.addImageToFavorite("a");
        Thread.sleep(2);
        // a now has three adds against b's two, so it moves to the top.
        db.addImageToFavorite("a");
        assertEquals(Arrays.asList("a", "b", "c"), db.getFavoritesImages());

        db.clearFavorites();
        assertTrue(db.getFavoritesImages().isEmpty());
    }

    @Test
    public void textsRankByUseThenRecencyAndAreRemovedAndCleared() throws Exception {
        // The last entry has a null id; the expected list below has no entry for it.
        for (String id : new String[]{"t1", "t2", "t3", "t1", null}) {
            db.addTextToFavorite(quote(id, "text " + id));
            Thread.sleep(2);
        }
        // A second add of t1 with new content counts as another use (three in all) but keeps the
        // content and prototype id stored by the first add, as the next asserts check. t3 was
        // added after t2, so it ranks above t2.
        db.addTextToFavorite(quote("t1", "changed"));
        List<Quote> texts = db.getFavoriteTexts();
        assertEquals(Arrays.asList("t1", "t3", "t2"), ids(texts));
        assertEquals("text t1", texts.get(0).getContent());
        assertEquals("proto t1", texts.get(0).getPrototypeId());

        // After t1 is removed, t2 is still a favourite and the other two keep their order.
        db.removeTextFromFavorites("t1");
        assertFalse(db.isTextFavorite("t1"));
        assertTrue(db.isTextFavorite("t2"));
        assertEquals(Arrays.asList("t3", "t2"), ids(db.getFavoriteTexts()));

        db.clearFavorites();
        assertTrue(db.getFavoriteTexts().isEmpty());
    }

    private static Quote quote(String id, String content) {
        Quote quote = new Quote();
        quote.setTextId(id);
        quote.setContent(content);
        quote.setPrototypeId("proto " + id);
        return quote;
    }

    private static List<String> ids(List<Quote> quotes) {
        List<String> ids = new ArrayList<>();
        for (Quote quote : quotes) ids.add(quote.getTextId());
        return ids;
    }
}
