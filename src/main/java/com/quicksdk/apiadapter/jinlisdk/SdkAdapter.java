/*
 * Connects the channel SDK's init and quit flows to the QuickSDK adapter interface and passes each
 * outcome to the init or exit notifier that QuickSDK holds. init calls initPlatform, which runs
 * the channel init on a worker thread and posts success or failure back to the UI thread. exit
 * opens the channel quit flow and turns its onQuit callback into exitSuccessed. Each result method
 * checks its notifier for null first, so an outcome with no registered notifier is only logged.
 * One shared instance is created on first getInstance through a holder class.
 */
package com.quicksdk.apiadapter.jinlisdk;

import android.app.Activity;
import android.util.Log;

import com.gionee.game.offlinesdk.floatwindow.AppInfo;
import com.gionee.game.offlinesdk.floatwindow.GamePlatform;
import com.gionee.gameservice.ui.QuitGameCallback;
import com.gionee.gsp.GnEFloatingBoxPositionModel;
import com.quicksdk.QuickSDK;
import com.quicksdk.apiadapter.ISdkAdapter;
import com.quicksdk.ex.ExCollector;
import com.quicksdk.ex.ExNode;
import com.quicksdk.utility.AppConfig;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * 渠道的sdk适配
 */
public class SdkAdapter implements ISdkAdapter {
    /**
     * Taken from ActivityAdapter when the class loads, so this adapter logs under the same tag as
     * the other adapters.
     */
    private static String logTag = ActivityAdapter.logTag;
    private boolean showExitDialog = true;

    /**
     * Reads APIKey and PrivateKey from AppConfig and passes them to the channel SDK.
     * GamePlatform.init runs on a new thread, and the init notifier is then reached through
     * initSuccessed, or initFailed when it throws, on the UI thread.
     */
    private void initPlatform(final Activity activity) {
        String apiKey = AppConfig.getInstance().getConfigValue(
                "APIKey");
        String privateKey = AppConfig.getInstance().getConfigValue(
                "PrivateKey");


        // Declared final so the anonymous Runnable below can capture it.
        final AppInfo mAppInfo = new AppInfo();
        mAppInfo.setApiKey(apiKey);
        mAppInfo.setPrivateKey(privateKey);

        Log.d(logTag, "APIKey========" + apiKey);
        // Only logs whether the private key is present, never its value, while the API key above
        // is logged in full.
        Log.d(logTag, "PrivateKey========" + (privateKey == null ? "null" : "******"));

        // 在子线程中初始化渠道sdk，完成后回到UI线程通知初始化成功
        new Thread(new Runnable() {

            @Override
            public void run() {
                try {
                    GamePlatform.init(activity, mAppInfo, GnEFloatingBoxPositionModel.LEFT_TOP);
                } catch (final Exception e) {
                    // init's own try/catch can't see this thread, so a failure is reported here.
                    ExCollector.reportError(e, ExNode.INIT);
                    activity.runOnUiThread(new Runnable() {
                        public void run() {
                            initFailed(e);
                        }
                    });
                    // Without this return, initSuccessed would also be posted after a failed init.
                    return;
                }
                activity.runOnUiThread(new Runnable() {
                    public void run() {
                        initSuccessed();
                    }
                });
            }
        }).start();
    }

    public static SdkAdapter getInstance() {
        return AdapterHolder.instance;
    }

    /**
     * 打印throwable信息
     */
    public static void printThrowableInfo(Throwable e) {
        Log.e(logTag, "====printThrowableInfo begin====");
        // Writes the whole stack trace into a string so it goes to Logcat as one error entry.
        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);
        e.printStackTrace(pw);
        Log.e(logTag, sw.toString());
        Log.e(logTag, "====printThrowableInfo end====");
    }

    @Override
    public void checkUpdate(Activity activity) {
    }

    @Override
    public void exit(final Activity activity) {
        Log.d(logTag, "exit");
        try {
            // onQuit reports success only after hopping to the UI thread. onCancel posts an empty
            // task, so a cancelled quit reaches no notifier at all.
            GamePlatform.quitGame(activity, new QuitGameCallback() {

                @Override
                public void onQuit() {
                    activity.runOnUiThread(new Runnable() {
                        public void run() {
                            exitSuccessed();
                        }
                    });
                }

                @Override
                public void onCancel() {
                    activity.runOnUiThread(new Runnable() {
                        public void run() {
                        }
                    });
                }
            });
        } catch (Exception e) {
            // Only exceptions thrown synchronously by quitGame land here; callback outcomes never
            // do.
            ExCollector.reportError(e, ExNode.EXIT);
            exitFailed(e); // 自动回调exitFailed，需要在exitFailed中给出失败提示
        }
    }

    public void exitFailed(String content) {
        Log.e(logTag, "exit failed :" + content);
        if (QuickSDK.getInstance().getExitNotifier() != null) {
            QuickSDK.getInstance()
                    .getExitNotifier()
                    .onFailed((content == null) ? "" : content, "");
        }
    }

    public void exitFailed(Throwable e) {
        Log.e(logTag, "exit failed");
        printThrowableInfo(e);
        // 根据需要选择是否回调
        if (QuickSDK.getInstance().getExitNotifier() != null) {
            QuickSDK.getInstance().getExitNotifier()
                    .onFailed(e.getMessage(), "");
        }
    }

    public void exitSuccessed() {
        Log.d(logTag, "exit successed");
        if (QuickSDK.getInstance().getExitNotifier() != null) {
            QuickSDK.getInstance().getExitNotifier().onSuccess();
        }
    }

    @Override
    public String getChannelSdkVersion() {
        // Fixed strings reported to QuickSDK; nothing here reads them from the channel library.
        return "V5.0.3.b";
    }

    @Override
    public String getSdkSubVersion() {
        return "2";
    }

    @Override
    public void init(Activity activity) {
        Log.d(logTag, "init");
        try {
            // Catches only what fails before the worker thread starts, such as reading config or
            // building AppInfo. Errors inside GamePlatform.init are handled on that thread
            // instead.
            initPlatform(activity);
        } catch (Exception e) {
            ExCollector.reportError(e, ExNode.INIT);
            initFailed(e); // 自动回调initFailed，需要在initFailed中给出失败提示
        }
    }

    public void initFailed(String content) {
        Log.e(logTag, "init failed:" + content);
        if (QuickSDK.getInstance().getInitNotifier() != null) {
            QuickSDK.getInstance()
                    .getInitNotifier()
                    .onFailed((content == null) ? "" : content, "");
        }
    }

    public void initFailed(Throwable e) {
        Log.e(logTag, "init failed");
        printThrowableInfo(e);
        // 根据需要选择是否回调
        if (QuickSDK.getInstance().getInitNotifier() != null) {
            QuickSDK.getInstance().getInitNotifier()
                    .onFailed(e.getMessage(), "");
        }
    }

    public void initSuccessed() {
        Log.d(logTag, "init successed");
        if (QuickSDK.getInstance().getInitNotifier() != null) {
            QuickSDK.getInstance().getInitNotifier().onSuccess();
        }
    }

    @Override
    public boolean isShowExitDialog() {
        return showExitDialog;
    }

    // 单例持有者
    private static final class AdapterHolder {
        /**
         * Built when AdapterHolder is first touched, i.e. on the first getInstance call, with JVM
         * class-init locking making it thread-safe.
         */
        static SdkAdapter instance = new SdkAdapter();
    }

}
