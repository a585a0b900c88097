package com.selvonia.datingapp;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start (README): opens the app as a user does, with the content server running, and writes
 * a PNG of the screen it shows to target/start-screen.png. Run with `mvn test -Dtest=StartApp`.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends ServerTest {

    @Test
    public void start() throws Exception {
        Activity activity = StartTest.launch();
        View screen = activity.getWindow().getDecorView();
        // The decor view has its size only once the launch has laid it out. A zero width or height
        // would make createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        // This draws real pixels only because the class runs in native graphics mode.
        screen.draw(new Canvas(bitmap));
        File file = new File("target/start-screen.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The only check is that the file is not empty. The picture itself is for a person to look
        // at.
        assertTrue(file.length() > 0);
        System.out.println("The screen " + activity.getClass().getSimpleName() + " shows is in " + file.getAbsolutePath());
    }
}
