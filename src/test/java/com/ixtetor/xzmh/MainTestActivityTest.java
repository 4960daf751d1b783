/*
 * Runs the whole screen once: it waits for channel init, taps every wired button in order, waits
 * for the exit notifier, then prints the banner text and all of textView333 to standard output for
 * reading.
 */
package com.ixtetor.xzmh;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: launches the game's test screen, taps its buttons and prints the lines of textView333.
 */
@RunWith(RobolectricTestRunner.class)
public class MainTestActivityTest {

    /** Runs the main looper until textView333 holds the text, for the adapter's background threads. */
    static void waitForLine(MainTestActivity activity, String text) throws InterruptedException {
        // Polls up to 500 times at 10 ms, about five seconds, idling the main looper so posted
        // callbacks can append; on timeout the assert's message shows the whole text.
        for (int i = 0; i < 500 && !activity.textView333.getText().toString().contains(text); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(activity.textView333.getText().toString(), activity.textView333.getText().toString().contains(text));
    }

    @Test
    public void start() throws InterruptedException {
        MainTestActivity activity = AdLayerTest.launch();
        waitForLine(activity, "init: onSuccess");
        for (int id : new int[] {R.id.button1, R.id.button2, R.id.button3, R.id.button5, R.id.button6}) {
            AdLayerTest.tap(activity, id);
        }
        // Exit is awaited because its notifier line may only arrive after the tap has returned.
        waitForLine(activity, "exit: onSuccess");
        FrameLayout banner = (FrameLayout) AdLayerTest.lastContentView(activity);
        System.out.println("banner frame shows: " + ((TextView) banner.getChildAt(0)).getText());
        System.out.println("textView333:\n" + activity.textView333.getText());
    }
}
