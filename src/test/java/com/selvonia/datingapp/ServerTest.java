package com.selvonia.datingapp;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.content.FileProvider;

import com.selvonia.contentserver.ContentServer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.Map;
import java.util.function.BooleanSupplier;

/**
 * Base of the app's tests: the content server stand-in answers on the port that surefire's
 * http.proxyPort names, so every *.example host the app calls reaches it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTest {

    @BeforeClass
    public static void startContentServer() {
        // Started once for the whole class; each test only resets its failure mode.
        ContentServer.start(Integer.getInteger("http.proxyPort"));
    }

    @Before
    public void answerNormally() {
        // Reset before each test, as an earlier test may have left the server failing.
        ContentServer.setFailing(false);
        // FileProvider keeps its roots for the process, while each test has its own files dir.
        ((Map<?, ?>) ReflectionHelpers.getStaticField(FileProvider.class, "sCache")).clear();
    }

    /** Runs the main looper until the condition holds (network answers arrive on other threads). */
    public static void await(BooleanSupplier condition) {
        // Waits at most 10 seconds before failing the test.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            // Runs tasks posted to the main looper, such as results delivered through
            // observeOn(mainThread).
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            // Fails once the deadline has passed and the condition still does not hold.
            assertTrue("condition not reached in time", System.currentTimeMillis() < end);
            try {
                // A short pause so background threads can move on between checks.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }
}
