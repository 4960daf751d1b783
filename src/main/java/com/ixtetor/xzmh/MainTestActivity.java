/*
 * Builds a test screen that joins the game's ad layer and the QuickSDK channel adapter and turns
 * each of their callbacks into a line of text. onCreate makes the process-wide ChggManager or
 * reuses it: appInit runs only when the manager is made, and activityInit runs on every create. It
 * then registers notifier objects with QuickSDK before calling SdkAdapter.init, so the adapter's
 * results have somewhere to go. Button taps start ad requests or adapter calls. AdLine, ResultLine
 * and LoginLine label each event with their request or step name and append it through appendLine,
 * so textView333 grows as an ordered log.
 */
package com.ixtetor.xzmh;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.branefen.swflygum.ChggManager;
import com.branefen.v.AdCallback;
import com.branefen.v.MchGGinterface;
import com.quicksdk.QuickSDK;
import com.quicksdk.apiadapter.jinlisdk.SdkAdapter;
import com.quicksdk.apiadapter.jinlisdk.UserAdapter;
import com.quicksdk.entity.UserInfo;
import com.quicksdk.notifier.LoginNotifier;
import com.quicksdk.notifier.ResultNotifier;

/**
 * The game's test screen. It joins the ad layer and the QuickSDK channel adapter as the game does,
 * and appends every ad event and notifier result as a line to textView333.
 */
public class MainTestActivity extends Activity implements View.OnClickListener {
    /**
     * Typed as the interface; the tests cast it back to ChggManager to read its fields.
     */
    MchGGinterface mchGG;
    TextView textView333;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_test);
        textView333 = findViewById(R.id.textView333);

        // One manager for the process, as ChggManager's ad native is made once.
        if (ChggManager.instance == null) {
            // appInit runs only on this branch, so a recreated activity reuses the manager and its
            // ad native instead of building a second one, as
            // recreatedScreenKeepsTheAdNativeAndPlaysTheVideo checks.
            ChggManager.instance = new ChggManager();
            ChggManager.instance.appInit(getApplication());
        }
        mchGG = ChggManager.instance;
        // Runs on every create, so each new activity is handed to the manager; the tests expect
        // this step to start preloading the first video.
        mchGG.activityInit(this);

        // The notifiers are set before SdkAdapter.init below because the tests wait for the init
        // notifier's onSuccess line right after launch.
        QuickSDK.getInstance().setInitNotifier(new ResultLine("init"));
        QuickSDK.getInstance().setExitNotifier(new ResultLine("exit"));
        QuickSDK.getInstance().setLogoutNotifier(new ResultLine("logout"));
        QuickSDK.getInstance().setLoginNotifier(new LoginLine("login"));
        QuickSDK.getInstance().setSwitchAccountNotifier(new LoginLine("switchAccount"));
        SdkAdapter.getInstance().init(this);

        findViewById(R.id.button1).setOnClickListener(this);
        findViewById(R.id.button2).setOnClickListener(this);
        findViewById(R.id.button3).setOnClickListener(this);
        findViewById(R.id.button5).setOnClickListener(this);
        findViewById(R.id.button6).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Each ad tap makes a new AdLine, so two requests of the same kind share a label and their
        // lines can interleave in textView333.
        switch (v.getId()) {
            case R.id.button1:
                mchGG.loadBanner(new AdLine("banner"));
                break;
            case R.id.button2:
                mchGG.loadInterstitial(new AdLine("interstitial"));
                break;
            case R.id.button3:
                mchGG.loadFullVideo(new AdLine("video"));
                break;
            case R.id.button5:
                // The result of this call comes back through the LoginLine set as the login
                // notifier, not here.
                UserAdapter.getInstance().login(this);
                break;
            case R.id.button6:
                SdkAdapter.getInstance().exit(this);
                break;
        }
    }

    /**
     * Each call adds one line ending in a newline, the separator that AdLayerTest.lines splits on;
     * it touches a view, so callers belong on the main thread.
     */
    void appendLine(String line) {
        textView333.append(line + "\n");
    }

    /**
     * Prefixes every ad event with the request name; a video that played to the end, for example,
     * gives "video: onClose(true)".
     */
    class AdLine implements AdCallback {
        final String ad;

        AdLine(String ad) {
            this.ad = ad;
        }

        @Override
        public void onGgShow() {
            appendLine(ad + ": onGgShow");
        }

        @Override
        public void onClick() {
            appendLine(ad + ": onClick");
        }

        @Override
        public void onClose(boolean finished) {
            appendLine(ad + ": onClose(" + finished + ")");
        }

        @Override
        public void onCompleteAward() {
            appendLine(ad + ": onCompleteAward");
        }

        @Override
        public void onFailed(String message) {
            appendLine(ad + ": onFailed(" + message + ")");
        }
    }

    /**
     * Serves the init, exit and logout notifiers; a failure prints message and trace as given, so
     * empty strings show as "init: onFailed(, )".
     */
    class ResultLine implements ResultNotifier {
        final String step;

        ResultLine(String step) {
            this.step = step;
        }

        @Override
        public void onSuccess() {
            appendLine(step + ": onSuccess");
        }

        @Override
        public void onFailed(String message, String trace) {
            appendLine(step + ": onFailed(" + message + ", " + trace + ")");
        }
    }

    class LoginLine implements LoginNotifier {
        final String step;

        LoginLine(String step) {
            this.step = step;
        }

        @Override
        public void onSuccess(UserInfo userInfo) {
            // Shows the user name, which the tests expect to equal the UID when the channel gives
            // no nickname.
            appendLine(step + ": onSuccess(" + userInfo.getUserName() + ")");
        }

        @Override
        public void onCancel() {
            appendLine(step + ": onCancel");
        }

        @Override
        public void onFailed(String message, String trace) {
            appendLine(step + ": onFailed(" + message + ", " + trace + ")");
        }
    }
}
