/*
 * Drives the ad layer through a launched MainTestActivity under Robolectric and checks what it
 * leaves behind: ChggManager's static slot ids and meta-data fields, banner frames added to the
 * content view, interstitial dialogs, toasts, log items under the tag print, and the labelled
 * lines in textView333. Before each case, freshAdLayer resets ChggManager's static instance and
 * its private initOnce flag so that appInit runs again. After each case, resetSwitches puts both
 * ChggTakeValueDeal switches back to 0, since statics outlive one case. The static helpers here
 * are reused by the package's other test classes.
 */
package com.ixtetor.xzmh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.os.Looper;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.branefen.swflygum.ChggManager;
import com.branefen.swflygum.ChggTakeValueDeal;
import com.ttshell.sdk.api.TTObNative;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * The ad layer's set-up, banners, interstitials and videos, through MainTestActivity and
 * ChggManager as the game joins them.
 */
@RunWith(RobolectricTestRunner.class)
public class AdLayerTest {

    /** Each case starts a new process's ad layer: the game keeps one manager, made once. */
    @Before
    public void freshAdLayer() throws ReflectiveOperationException {
        // Without this the activity would reuse the last case's manager and skip appInit, so
        // changed meta-data or slot ids would never be read.
        ChggManager.instance = null;
        // The field is private and static, so it is opened by reflection and setBoolean takes null
        // as its target object.
        Field initOnce = ChggManager.class.getDeclaredField("initOnce");
        initOnce.setAccessible(true);
        initOnce.setBoolean(null, false);
    }

    @After
    public void resetSwitches() {
        // Both switches live in a singleton, so a case that sets zksp or gdOpen would otherwise
        // change every later case in the same JVM.
        ChggTakeValueDeal.getInstance().zksp = 0;
        ChggTakeValueDeal.getInstance().gdOpen = 0;
    }

    /**
     * Must run before launch, since appInit is only called when the manager is first made in
     * onCreate.
     */
    static void setMetaData(String key, int value) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName())
                .applicationInfo.metaData.putInt(key, value);
    }

    static MainTestActivity launch() {
        // setup takes the activity through create, start and resume to visible, so onCreate and
        // its ad set-up have run when this returns.
        return Robolectric.buildActivity(MainTestActivity.class).setup().get();
    }

    static void tap(MainTestActivity activity, int id) {
        // Idling the main looper runs the work the click posted there, so those callbacks have
        // appended their lines before the asserts.
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The lines of textView333 that start with the prefix. */
    static List<String> lines(MainTestActivity activity, String prefix) {
        List<String> lines = new ArrayList<>();
        // Splits on the newline that appendLine adds; a prefix such as "video" picks out one
        // request kind and keeps the lines in order.
        for (String line : activity.textView333.getText().toString().split("\n")) {
            if (line.startsWith(prefix)) {
                lines.add(line);
            }
        }
        return lines;
    }

    static boolean logged(String message) {
        // With gdOpen at 0 the layer's messages are expected under the tag print, prefixed with
        // "log:", as gdOpenChoosesToastOrLog checks.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("print")) {
            if (item.msg.equals("log:" + message)) {
                return true;
            }
        }
        return false;
    }

    /** The last view that the screen's content holds: a banner frame once loadBanner has run. */
    static View lastContentView(MainTestActivity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        // With an empty content view, getChildAt(-1) gives null, so callers' casts then fail.
        return content.getChildAt(content.getChildCount() - 1);
    }

    static View interstitialView(Dialog dialog) {
        // The interstitial's view is taken as the first child of the dialog's content; the tests
        // click it to trigger onClick.
        return ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
    }

    @Test
    public void appInitReadsSlotIdsAndMetaData() {
        // Only BannerAD_Y is set, so timead40 reading 0 shows that a missing key gives 0.
        setMetaData("BannerAD_Y", 1);
        MainTestActivity activity = launch();

        assertEquals("5000000", ChggManager.APPID);
        assertEquals("900000001", ChggManager.InsertADID);
        assertEquals("900000002", ChggManager.BannerID);
        assertEquals("900000003", ChggManager.VIDEO_POS_ID);
        assertEquals("900000004", ChggManager.SPLASH_POS_ID);
        assertEquals(1, ((ChggManager) activity.mchGG).BannerAD_Y);
        assertEquals(0, ((ChggManager) activity.mchGG).timead40);
    }

    @Test
    public void appInitWithoutMetaDataGivesTopBannerAndNoTimer() {
        Application app = RuntimeEnvironment.getApplication();
        // With no meta-data bundle at all, appInit is expected to fall back to 0 for both fields
        // rather than fail.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName())
                .applicationInfo.metaData = null;
        MainTestActivity activity = launch();

        assertEquals(0, ((ChggManager) activity.mchGG).BannerAD_Y);
        assertEquals(0, ((ChggManager) activity.mchGG).timead40);
    }

    @Test
    public void activityInitPreloadsFirstVideo() {
        launch();

        // The video preload starts in activityInit, so both log lines exist right after launch,
        // before any tap.
        assertTrue(logged("FullVideoAd loaded"));
        assertTrue(logged("FullVideoAd video cached"));
    }

    @Test
    public void recreatedScreenKeepsTheAdNativeAndPlaysTheVideo() {
        // recreate rebuilds the activity in the same process, so ChggManager.instance survives and
        // onCreate takes the reuse branch.
        ActivityController<MainTestActivity> controller = Robolectric.buildActivity(MainTestActivity.class).setup();
        TTObNative adNative = ((ChggManager) controller.get().mchGG).mTTAdNative;
        controller.recreate();
        tap(controller.get(), R.id.button3);

        assertSame(adNative, ((ChggManager) controller.get().mchGG).mTTAdNative);
        // A video played to the end gives show, then award, then close with true, in that order.
        assertEquals(List.of("video: onGgShow", "video: onCompleteAward", "video: onClose(true)"),
                lines(controller.get(), "video"));
    }

    @Test
    public void bannerShowsInFrameAtTopInPortrait() {
        MainTestActivity activity = launch();
        tap(activity, R.id.button1);

        FrameLayout frame = (FrameLayout) lastContentView(activity);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) frame.getLayoutParams();
        Display display = activity.getWindowManager().getDefaultDisplay();
        // In portrait the frame is expected at full display width and a thirteenth of the height;
        // a 1300 px tall display, for example, gives a 100 px banner.
        assertEquals(Gravity.TOP, params.gravity);
        assertEquals(display.getWidth(), params.width);
        assertEquals(display.getHeight() / 13, params.height);
        assertEquals("AD banner", ((TextView) frame.getChildAt(0)).getText().toString());
    }

    @Test
    @Config(qualifiers = "land")
    public void bannerIsCentredInLandscapeAndAtBottomWhenBannerAdYIsSet() {
        setMetaData("BannerAD_Y", 1);
        MainTestActivity activity = launch();
        tap(activity, R.id.button1);

        FrameLayout frame = (FrameLayout) lastContentView(activity);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) frame.getLayoutParams();
        Display display = activity.getWindowManager().getDefaultDisplay();
        assertTrue(display.getWidth() > display.getHeight());
        assertEquals(Gravity.BOTTOM, params.gravity);
        // The banner takes three fifths of the width with a fifth as left margin, which centres
        // it: a 1000 px wide display gives width 600, margin 200 and 200 px to spare on the right;
        // the height is a seventh, so 700 px gives 100.
        assertEquals(display.getWidth() * 3 / 5, params.width);
        assertEquals(display.getHeight() / 7, params.height);
        assertEquals(display.getWidth() / 5, params.leftMargin);
        // One child means the frame holds the banner view and nothing else.
        assertEquals(1, frame.getChildCount());
    }

    @Test
    public void interstitialShowsThenReportsClickAndClose() {
        MainTestActivity activity = launch();
        tap(activity, R.id.button2);

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The click comes before dismiss so that onClick lands between onGgShow and onClose; an
        // interstitial's close is expected to report false.
        interstitialView(dialog).performClick();
        dialog.dismiss();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of("interstitial: onGgShow", "interstitial: onClick", "interstitial: onClose(false)"),
                lines(activity, "interstitial"));
    }

    @Test
    public void emptySlotIdReachesOnFailed() {
        MainTestActivity activity = launch();
        // Set after launch so that set-up used the real id; an empty id is expected to give
        // onFailed with the quoted message and show no dialog.
        ChggManager.InsertADID = "";
        tap(activity, R.id.button2);

        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(List.of("interstitial: onFailed(empty code id code:40002)"), lines(activity, "interstitial"));
    }

    @Test
    public void videoPlaysToTheEndThenTheNextIsPreloaded() {
        MainTestActivity activity = launch();
        tap(activity, R.id.button3);
        // The second tap can only play if a new video was preloaded after the first closed, so two
        // identical triples show that the reload happened.
        tap(activity, R.id.button3);

        List<String> onePlay = List.of("video: onGgShow", "video: onCompleteAward", "video: onClose(true)");
        List<String> twoPlays = new ArrayList<>(onePlay);
        twoPlays.addAll(onePlay);
        assertEquals(twoPlays, lines(activity, "video"));
    }

    @Test
    public void videoAskedForBeforeOneIsLoadedGivesToastAndNewPreload() {
        MainTestActivity activity = launch();
        String videoId = ChggManager.VIDEO_POS_ID;
        // With an empty id, the first tap still plays the video preloaded at launch, but the
        // preload after it fails, so the second tap finds nothing ready.
        ChggManager.VIDEO_POS_ID = "";
        tap(activity, R.id.button3); // plays the preloaded video; the next preload fails
        ChggManager.VIDEO_POS_ID = videoId;
        tap(activity, R.id.button3);

        // The second tap is expected to show the not-loaded toast, report onFailed with the last
        // preload's error and start a fresh preload with the restored id.
        assertEquals("视频尚未加载完成，请稍后再试", ShadowToast.getTextOfLatestToast());
        assertEquals(List.of("video: onGgShow", "video: onCompleteAward", "video: onClose(true)",
                "video: onFailed(empty code id code:40002)"), lines(activity, "video"));
        tap(activity, R.id.button3);
        assertEquals("video: onClose(true)", lines(activity, "video").get(6));
    }

    @Test
    public void zkspOneRequestsNoBannerOrInterstitial() {
        MainTestActivity activity = launch();
        // Set after launch, so set-up is unaffected; because the switch is read at request time,
        // neither tap makes a frame, a dialog or a callback line.
        ChggTakeValueDeal.getInstance().zksp = 1;
        tap(activity, R.id.button1);
        tap(activity, R.id.button2);

        assertFalse(lastContentView(activity) instanceof FrameLayout);
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(List.of(), lines(activity, "interstitial"));
    }

    @Test
    public void gdOpenChoosesToastOrLog() {
        MainTestActivity activity = launch();
        ChggTakeValueDeal.getInstance().gdOpen = 1;
        tap(activity, R.id.button2);
        // With gdOpen at 1 the show message goes only to a toast; setting it to 0 before
        // dismissing sends the close message only to the log.
        assertTrue(ShadowToast.showedToast("广告展示"));
        assertFalse(logged("广告展示"));

        ChggTakeValueDeal.getInstance().gdOpen = 0;
        ShadowDialog.getLatestDialog().dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ShadowToast.showedToast("广告关闭"));
        assertTrue(logged("广告关闭"));
    }

    @Test
    public void downloadInterstitialReportsDownloadMessages() {
        MainTestActivity activity = launch();
        // The test relies on the first interstitial being a page ad, which gives no download
        // message, and the second a download ad, whose click moves it through downloading to
        // install.
        tap(activity, R.id.button2); // a page ad
        ShadowDialog.getLatestDialog().dismiss();
        assertFalse(logged("点击开始下载"));

        tap(activity, R.id.button2); // then a download ad
        assertTrue(logged("点击开始下载"));
        interstitialView(ShadowDialog.getLatestDialog()).performClick();
        assertTrue(logged("下载中，点击暂停"));
        assertTrue(logged("点击安装"));
    }
}
