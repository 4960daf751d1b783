/*
 * Checks that with timead40 = 1 in the meta-data an interstitial dialog appears on its own more
 * than 35 seconds after launch, polling the main looper every 100 ms for at most 50 seconds.
 */
package com.ixtetor.xzmh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/**
 * With timead40 = 1 an interstitial comes about every 40 seconds. In a class of its own,
 * since the timer's thread runs on until its JVM ends.
 */
@RunWith(RobolectricTestRunner.class)
public class AdTimerTest {

    @Test
    public void timead40ShowsAnInterstitialAfterAbout40Seconds() throws InterruptedException {
        AdLayerTest.setMetaData("timead40", 1);
        long start = System.currentTimeMillis();
        MainTestActivity activity = AdLayerTest.launch();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Idling each round lets the timer's show step run on the main looper; the 50 s cap bounds
        // the wait if no dialog comes.
        while (dialog == null && System.currentTimeMillis() - start < 50_000) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            dialog = ShadowDialog.getLatestDialog();
        }

        long elapsed = System.currentTimeMillis() - start;
        assertTrue(dialog.isShowing());
        assertTrue("shown after " + elapsed + " ms", elapsed > 35_000);
        // A timed interstitial is expected to add nothing to textView333, as no AdLine was made
        // for it.
        assertEquals(List.of(), AdLayerTest.lines(activity, "interstitial"));
    }
}
