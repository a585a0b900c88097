/*
 * Stores favourited image links and text quotes in two SQLite tables, with a use counter and a
 * last-used time for each entry. The add methods first check whether a row with the same key
 * (image URL or text id) exists. If none does, they insert one with count 1 and the current time;
 * otherwise they add 1 to the count and refresh the time. The read methods return entries with the
 * highest count first and, among equal counts, the most recent first. Any change of schema version
 * drops and recreates both tables, so stored favourites are lost.
 */
package com.selvonia.datingapp.ghostanalytics;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.selvonia.datingapp.network.model.texts.Quote;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class FavoritesDatabase extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "FavoritesDatabase";
    /**
     * Raising this value makes the helper call onUpgrade on existing installs, which wipes both
     * tables.
     */
    private static final int DATABASE_VERSION = 4;

    /**
     * The _id column is an INTEGER PRIMARY KEY, so SQLite fills it on insert; lookups in this
     * class use IMAGE_URL instead.
     */
    public interface TABLE_FAVORITES {
        String ID = "_id";
        String IMAGE_URL = "ImageUrl";
        String IMAGE_DISPLAY_COUNT = "DisplayCount";
        String LAST_TIME_OPENED = "LastTimeOpened";
    }

    private static final String TABLE_FAVORITES_NAME = "table_favorites";
    /**
     * IMAGE_URL has no UNIQUE constraint, so one row per link depends on addImageToFavorite
     * checking before it inserts.
     */
    private static final String CREATE_FAVORITES_TABLE =
            "CREATE TABLE " + TABLE_FAVORITES_NAME + "(" +
                    TABLE_FAVORITES.ID + " INTEGER PRIMARY KEY," +
                    TABLE_FAVORITES.IMAGE_URL + " TEXT," +
                    TABLE_FAVORITES.IMAGE_DISPLAY_COUNT + " INTEGER," +
                    TABLE_FAVORITES.LAST_TIME_OPENED + " INTEGER" +
                    ")";

    /**
     * TEXT_ID is the key that add, remove and isTextFavorite all match on; _id is only the row
     * key.
     */
    public interface TABLE_FAVORITES_TEXTS {
        String ID = "_id";
        String TEXT_ID = "TextId";
        String PROTOTYPE_ID = "PrototypeId";
        String CONTENT = "Content";
        String TEXT_SELECTED_COUNT = "TextSelectedCount";
        String LAST_TIME_OPENED = "LastTimeOpened";
    }

    private static final String TABLE_FAVORITE_TEXTS_NAME = "table_favorites_texts";
    private static final String CREATE_FAVORITE_TEXTS_TABLE =
            "CREATE TABLE " + TABLE_FAVORITE_TEXTS_NAME + "(" +
                    TABLE_FAVORITES_TEXTS.ID + " INTEGER PRIMARY KEY," +
                    TABLE_FAVORITES_TEXTS.TEXT_ID + " TEXT," +
                    TABLE_FAVORITES_TEXTS.PROTOTYPE_ID + " TEXT," +
                    TABLE_FAVORITES_TEXTS.CONTENT + " TEXT," +
                    TABLE_FAVORITES_TEXTS.TEXT_SELECTED_COUNT + " INTEGER," +
                    TABLE_FAVORITES_TEXTS.LAST_TIME_OPENED + " INTEGER" +
                    ")";

    public FavoritesDatabase(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    /**
     * Runs only when the database file does not exist yet, so it creates both tables from scratch.
     */
    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        sqLiteDatabase.execSQL(CREATE_FAVORITES_TABLE);
        sqLiteDatabase.execSQL(CREATE_FAVORITE_TEXTS_TABLE);
    }

    /**
     * Ignores oldVersion and newVersion: every version change drops both tables and rebuilds them
     * empty, with no data migration.
     */
    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + TABLE_FAVORITES_NAME);
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + TABLE_FAVORITE_TEXTS_NAME);
        onCreate(sqLiteDatabase);
    }


    /**
     * Counts repeated adds instead of storing duplicates: the first call for a link inserts count
     * 1, a second call raises it to 2 and updates the time.
     */
    public void addImageToFavorite(String link) {
        // SELECT 1 only tests whether a row exists; the link is passed as a bound argument rather
        // than concatenated into the SQL.
        Cursor cursor = getReadableDatabase().rawQuery("SELECT 1 FROM " + TABLE_FAVORITES_NAME + " WHERE " + TABLE_FAVORITES.IMAGE_URL + "=?", new String[]{link});
        if (cursor.getCount() == 0) {
            ContentValues values = new ContentValues();
            values.put(TABLE_FAVORITES.IMAGE_URL, link);
            values.put(TABLE_FAVORITES.IMAGE_DISPLAY_COUNT, 1);
            // Milliseconds since the epoch, the same unit the UPDATE branch writes.
            values.put(TABLE_FAVORITES.LAST_TIME_OPENED, new Date().getTime());
            getWritableDatabase().insert(TABLE_FAVORITES_NAME, null, values);
        } else {
            // The increment is done in SQL from the stored value; the timestamp goes in as a
            // numeric literal, while the URL stays bound.
            String query = "UPDATE " + TABLE_FAVORITES_NAME +
                    " SET " + TABLE_FAVORITES.IMAGE_DISPLAY_COUNT + "=" + TABLE_FAVORITES.IMAGE_DISPLAY_COUNT + "+1," +
                    TABLE_FAVORITES.LAST_TIME_OPENED + "=" + new Date().getTime() +
                    " WHERE " + TABLE_FAVORITES.IMAGE_URL + "=?";
            getWritableDatabase().execSQL(query, new Object[]{link});
        }
        // The existence cursor stays open through the write and is closed on both branches.
        cursor.close();
    }

    /**
     * Empties both tables but keeps their schema.
     */
    public void clearFavorites() {
        getWritableDatabase().execSQL("DELETE FROM " + TABLE_FAVORITES_NAME);
        getWritableDatabase().execSQL("DELETE FROM " + TABLE_FAVORITE_TEXTS_NAME);
    }

    public List<String> getFavoritesImages() {
        List<String> result = new ArrayList<>();
        // Sorting example: A has count 3, B has count 3 but a later time, and C has count 5, so
        // the result is C, B, A.
        Cursor cursor = getReadableDatabase().rawQuery("SELECT * FROM " + TABLE_FAVORITES_NAME + " ORDER BY " + TABLE_FAVORITES.IMAGE_DISPLAY_COUNT + " DESC, " + TABLE_FAVORITES.LAST_TIME_OPENED + " DESC", null);
        // On an empty table moveToFirst returns false, so an empty list is returned.
        if (cursor.moveToFirst()) {
            do {
                result.add(cursor.getString(cursor.getColumnIndex(TABLE_FAVORITES.IMAGE_URL)));
            } while (cursor.moveToNext());
        }
        cursor.close();
        return result;
    }

    public void addTextToFavorite(Quote quote) {
        // The text id is the only lookup key, so a quote without one is skipped and nothing is
        // stored.
        if (quote.getTextId() == null) return;
        Cursor cursor = getReadableDatabase().rawQuery("SELECT 1 FROM " + TABLE_FAVORITE_TEXTS_NAME + " WHERE " + TABLE_FAVORITES_TEXTS.TEXT_ID + "=?", new String[]{quote.getTextId()});
        if (cursor.getCount() == 0) {
            ContentValues values = new ContentValues();
            values.put(TABLE_FAVORITES_TEXTS.TEXT_ID, quote.getTextId());
            // Prototype id and content are written only on first insert; later adds only change
            // the count and time, so edited content is not saved.
            values.put(TABLE_FAVORITES_TEXTS.PROTOTYPE_ID, quote.getPrototypeId());
            values.put(TABLE_FAVORITES_TEXTS.CONTENT, quote.getContent());
            values.put(TABLE_FAVORITES_TEXTS.TEXT_SELECTED_COUNT, 1);
            values.put(TABLE_FAVORITES_TEXTS.LAST_TIME_OPENED, new Date().getTime());
            getWritableDatabase().insert(TABLE_FAVORITE_TEXTS_NAME, null, values);
        } else {
            String query = "UPDATE " + TABLE_FAVORITE_TEXTS_NAME +
                    " SET " + TABLE_FAVORITES_TEXTS.TEXT_SELECTED_COUNT + "=" + TABLE_FAVORITES_TEXTS.TEXT_SELECTED_COUNT + "+1," +
                    TABLE_FAVORITES_TEXTS.LAST_TIME_OPENED + "=" + new Date().getTime() +
                    " WHERE " + TABLE_FAVORITES_TEXTS.TEXT_ID + "=?";
            getWritableDatabase().execSQL(query, new Object[]{quote.getTextId()});
        }
        cursor.close();
    }

    /**
     * Deletes every row with this text id; an unknown id deletes nothing and raises no error.
     */
    public void removeTextFromFavorites(String quoteId) {
        getWritableDatabase().delete(TABLE_FAVORITE_TEXTS_NAME, TABLE_FAVORITES_TEXTS.TEXT_ID + "=?", new String[]{quoteId});
    }

    public List<Quote> getFavoriteTexts() {
        List<Quote> result = new ArrayList<>();
        Cursor cursor = getReadableDatabase().rawQuery("SELECT * FROM " + TABLE_FAVORITE_TEXTS_NAME +
                " ORDER BY " + TABLE_FAVORITES_TEXTS.TEXT_SELECTED_COUNT + " DESC, " + TABLE_FAVORITES_TEXTS.LAST_TIME_OPENED + " DESC", null);
        if (cursor.moveToFirst()) {
            do {
                // Only id, content and prototype id are copied back; count and time are used for
                // ordering and are not returned.
                Quote quote = new Quote();
                quote.setTextId(cursor.getString(cursor.getColumnIndex(TABLE_FAVORITES_TEXTS.TEXT_ID)));
                quote.setContent(cursor.getString(cursor.getColumnIndex(TABLE_FAVORITES_TEXTS.CONTENT)));
                quote.setPrototypeId(cursor.getString(cursor.getColumnIndex(TABLE_FAVORITES_TEXTS.PROTOTYPE_ID)));
                result.add(quote);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return result;
    }

    public boolean isTextFavorite(String textId) {
        Cursor cursor = getReadableDatabase().rawQuery("SELECT * FROM " + TABLE_FAVORITE_TEXTS_NAME + " WHERE " + TABLE_FAVORITES_TEXTS.TEXT_ID + "=?", new String[]{textId});
        // True when at least one row with the id exists; the columns fetched by SELECT * are not
        // read.
        boolean result = cursor.moveToFirst();
        cursor.close();
        return result;
    }
}
