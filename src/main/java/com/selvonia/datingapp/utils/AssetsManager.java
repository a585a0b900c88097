/*
 * Reads a whole file from the app's assets into one UTF-8 string, logging and returning null on
 * any IOException, so callers must handle a null result.
 */
package com.selvonia.datingapp.utils;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class AssetsManager {

    /**
     * The whole asset as UTF-8 text, or null when it cannot be read.
     */
    public static String getStringFromAssetFile(Context context, String fileName) {
        try {
            InputStream in = context.getAssets().open(fileName);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int read;
            // read returns how many bytes it filled, or -1 at end of file; only that many are
            // copied, so a short final read adds no stale bytes from the buffer.
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            in.close();
            return out.toString("UTF-8");
        } catch (IOException e) {
            Logger.e("Cannot read asset " + fileName + ": " + e.toString());
            return null;
        }
    }
}
