/*
 * Exercises the QuickSDK channel adapter through SdkAdapter and UserAdapter on a launched
 * MainTestActivity. It reads the outcomes from the labelled notifier lines in textView333, from
 * log items under ActivityAdapter.logTag and from CheckGameRoleInfo. Each case starts from
 * launchInitialised, which waits until the init notifier has reported success, since that result
 * comes from a background thread. Several cases call the adapter's success, cancel and failure
 * entry points directly, to check how each one maps onto the notifiers, including how null
 * messages are passed on.
 */
package com.ixtetor.xzmh;

import static com.ixtetor.xzmh.AdLayerTest.launch;
import static com.ixtetor.xzmh.AdLayerTest.lines;
import static com.ixtetor.xzmh.AdLayerTest.tap;
import static com.ixtetor.xzmh.MainTestActivityTest.waitForLine;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.gionee.game.offlinesdk.floatwindow.GamePlatform;
import com.gionee.gsp.GnEFloatingBoxPositionModel;
import com.quicksdk.apiadapter.jinlisdk.ActivityAdapter;
import com.quicksdk.apiadapter.jinlisdk.CheckGameRoleInfo;
import com.quicksdk.apiadapter.jinlisdk.SdkAdapter;
import com.quicksdk.apiadapter.jinlisdk.UserAdapter;
import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.UserInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

/**
 * The QuickSDK channel adapter's init, login, exit and logout, through the adapters as
 * MainTestActivity joins them, and the error paths they rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class ChannelAdapterTest {

    /** The screen once the channel's init has reached the init notifier. */
    static MainTestActivity launchInitialised() throws InterruptedException {
        MainTestActivity activity = launch();
        // Fails the case if the line has not come within about five seconds, which is
        // waitForLine's 500 rounds of 10 ms.
        waitForLine(activity, "init: onSuccess");
        return activity;
    }

    @Test
    public void initReadsTheSettingsAndReachesTheInitNotifier() throws InterruptedException {
        MainTestActivity activity = launchInitialised();

        assertEquals(List.of("init: onSuccess"), lines(activity, "init"));
        boolean keyLogged = false;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(ActivityAdapter.logTag)) {
            // Init is expected to log the configured API key behind this prefix; one matching item
            // is enough.
            keyLogged |= item.msg.equals("APIKey========placeholder-api-key");
        }
        assertTrue(keyLogged);
    }

    @Test
    public void loginNamesTheUserByUidWhenTheNicknameIsEmpty() throws InterruptedException {
        MainTestActivity activity = launchInitialised();
        tap(activity, R.id.button5);

        UserInfo user = UserAdapter.getInstance().getUserInfo(activity);
        assertFalse(user.getToken().isEmpty());
        // GamePlatform's login gives an empty nickname, so the adapter is expected to use the UID
        // as user name, which then appears in the login line.
        assertEquals(user.getUID(), user.getUserName());
        assertEquals(List.of("login: onSuccess(" + user.getUID() + ")"), lines(activity, "login"));
    }

    @Test
    public void exitReachesTheExitNotifier() throws InterruptedException {
        MainTestActivity activity = launchInitialised();
        tap(activity, R.id.button6);

        // GamePlatform answers the quit question with quit, so the exit tap is expected to report
        // success.
        assertEquals(List.of("exit: onSuccess"), lines(activity, "exit"));
    }

    @Test
    public void logoutClearsTheUserAndTheRoleIsKept() throws InterruptedException {
        MainTestActivity activity = launchInitialised();
        tap(activity, R.id.button5);
        GameRoleInfo role = new GameRoleInfo();
        // The role goes to CheckGameRoleInfo; logout is expected to clear the user but leave that
        // role in place.
        UserAdapter.getInstance().setGameRoleInfo(activity, role, true);
        UserAdapter.getInstance().logout(activity);

        assertNull(UserAdapter.getInstance().getUserInfo(activity));
        assertEquals(List.of("logout: onSuccess"), lines(activity, "logout"));
        assertSame(role, CheckGameRoleInfo.getGameRoleInfo());
    }

    @Test
    public void switchAccountResultsAndVersions() throws InterruptedException {
        MainTestActivity activity = launchInitialised();
        // These entry points are called directly, as the channel would call them; the success sets
        // the current user to u2 and names it by nickname.
        UserAdapter.getInstance().switchAccountSuccessed(activity, "u2", "second", "t2");
        UserAdapter.getInstance().switchAccountCanceled();
        UserAdapter.getInstance().switchAccountFailed(null);

        assertEquals("u2", UserAdapter.getInstance().getUserInfo(activity).getUID());
        assertEquals(List.of("switchAccount: onSuccess(second)", "switchAccount: onCancel",
                "switchAccount: onFailed(, )"), lines(activity, "switchAccount"));
        // Fixed answers that the adapter gives to the framework.
        assertEquals("V5.0.3.b", SdkAdapter.getInstance().getChannelSdkVersion());
        assertEquals("2", SdkAdapter.getInstance().getSdkSubVersion());
        assertTrue(SdkAdapter.getInstance().isShowExitDialog());
    }

    @Test
    public void loginErrorsCancelAndMissingTokenReachTheLoginNotifier() throws InterruptedException {
        MainTestActivity activity = launchInitialised();
        // Null keys make GamePlatform treat the channel as not initialised, so the tap's login
        // gets onError.
        GamePlatform.init(activity, null, GnEFloatingBoxPositionModel.LEFT_TOP); // the channel not initialised
        tap(activity, R.id.button5);
        UserAdapter.getInstance().loginCanceled();
        UserAdapter.getInstance().loginSuccessed(activity, "u1", "u1", "");

        // onError is expected to become the message "onError", and a login with an empty token to
        // become a "no token" failure instead of a success.
        assertEquals(List.of("login: onFailed(onError, )", "login: onCancel", "login: onFailed(no token, )"),
                lines(activity, "login"));
    }

    @Test
    public void throwableFailuresPassNullOnAndStringFailuresTurnNullIntoEmpty() throws InterruptedException {
        MainTestActivity activity = launchInitialised();
        RuntimeException noMessage = new RuntimeException();
        // The overloads differ: a Throwable without a message passes its null on, printed as
        // "null", while a null String becomes empty.
        SdkAdapter.getInstance().initFailed(noMessage);
        SdkAdapter.getInstance().initFailed((String) null);
        SdkAdapter.getInstance().exitFailed(noMessage);
        SdkAdapter.getInstance().exitFailed((String) null);
        UserAdapter.getInstance().loginFailed(noMessage);
        UserAdapter.getInstance().loginFailed((String) null);
        UserAdapter.getInstance().logoutFailed(noMessage);
        UserAdapter.getInstance().logoutFailed((String) null);

        // Init keeps its earlier success line ahead of the two failures.
        assertEquals(List.of("init: onSuccess", "init: onFailed(null, )", "init: onFailed(, )"), lines(activity, "init"));
        assertEquals(List.of("exit: onFailed(null, )", "exit: onFailed(, )"), lines(activity, "exit"));
        assertEquals(List.of("login: onFailed(null, )", "login: onFailed(, )"), lines(activity, "login"));
        assertEquals(List.of("logout: onFailed(null, )", "logout: onFailed(, )"), lines(activity, "logout"));
    }
}
