/*
 * Connects the channel SDK's account login to QuickSDK. login opens the channel login UI on the UI
 * thread and maps its success, error and cancel callbacks onto the login notifier. On success the
 * account id, display name and token go into a UserInfo, which is passed to
 * Connect.getInstance().login with the login notifier; switchAccountSuccessed does the same with
 * the switch-account notifier. The stored userInfo is what getUserInfo returns: each success
 * replaces it and logoutSuccessed clears it. logout makes no channel call, and role info goes
 * straight to CheckGameRoleInfo.
 */
package com.quicksdk.apiadapter.jinlisdk;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.gionee.game.offlinesdk.floatwindow.GamePlatform;
import com.gionee.game.offlinesdk.floatwindow.common.AccountInfo;
import com.quicksdk.QuickSDK;
import com.quicksdk.apiadapter.IUserAdapter;
import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.UserInfo;
import com.quicksdk.ex.ExCollector;
import com.quicksdk.ex.ExNode;
import com.quicksdk.net.Connect;

public class UserAdapter implements IUserAdapter {
    /**
     * Null until a login or account switch succeeds, and set back to null by logoutSuccessed.
     */
    private UserInfo userInfo = null;

    String logTag = ActivityAdapter.logTag;
    public static UserAdapter getInstance() {
        return AdapterHolder.instance;
    }

    @Override
    public UserInfo getUserInfo(Activity activity) {
        return userInfo;
    }

    @Override
    public void login(final Activity activity) {
        Log.d(logTag, "login");
        try {
            Log.d(logTag, "thread=" + Thread.currentThread().getName());
            // When login is called off the UI thread this Runnable is queued, so exceptions thrown
            // inside it never reach the catch below. Only a call already on the UI thread runs it
            // inline, within the try.
            activity.runOnUiThread(new Runnable() {
                public void run() {

                    GamePlatform.loginAccount(activity,
                            new GamePlatform.LoginListener() {

                                @Override
                                public void onSuccess(AccountInfo accountInfo) {
                                    String uid = accountInfo.mUserId;
                                    // Falls back to the uid when the nickname is null or empty,
                                    // e.g. uid "1001" with nickname "" gives userName "1001".
                                    String userName = TextUtils.isEmpty(accountInfo.mNickName) ?  uid : accountInfo.mNickName;
                                    String token = accountInfo.mToken;
                                    Log.d(logTag, "uid==========" + uid);
                                    Log.d(logTag, "userName==========" + userName);
                                    // The token is masked and only its emptiness is logged.
                                    Log.d(logTag, "token==========" + (TextUtils.isEmpty(token) ? "empty" : "******"));

                                    loginSuccessed(activity, uid, userName, token);
                                }
                                @Override
                                public void onError(Object obj) {
                                    // The channel's error object is dropped, and the notifier only
                                    // ever gets the fixed text "onError".
                                    loginFailed("onError");
                                }
                                @Override
                                public void onCancel(Object obj) {
                                    loginCanceled();
                                }

                            });

                }

            });
        } catch (Exception e) {
            ExCollector.reportError(e, ExNode.LOGIN);
            loginFailed(e); // 自动回调loginFailed，需要在loginFailed中给出失败提示
        }
    }

    public void loginCanceled() {
        Log.d(logTag, "login canceled");
        if (QuickSDK.getInstance().getLoginNotifier() != null) {
            QuickSDK.getInstance().getLoginNotifier().onCancel();
        }
    }

    public void loginFailed(String content) {
        Log.e(logTag, "login failed content：" + content);
        if (QuickSDK.getInstance().getLoginNotifier() != null) {
            QuickSDK.getInstance()
                    .getLoginNotifier()
                    .onFailed((content == null) ? "" : content, "");
        }
    }

    public void loginFailed(Throwable e) {
        Log.e(logTag, "login failed");
        SdkAdapter.printThrowableInfo(e);
        // 根据需要选择是否回调
        if (QuickSDK.getInstance().getLoginNotifier() != null) {
            QuickSDK.getInstance().getLoginNotifier()
                    .onFailed(e.getMessage(), "");
        }
    }

    public void loginSuccessed(Activity activity, String uid, String userName,
                               String token) {
        Log.d(logTag, "login successed");
        this.userInfo = new UserInfo();
        this.userInfo.setUID(uid);
        this.userInfo.setUserName(userName);
        this.userInfo.setToken(token);
        // Connect is handed the login notifier, so the final success or failure the game sees
        // comes from Connect, not from this method.
        Connect.getInstance().login(activity, this.userInfo,
                QuickSDK.getInstance().getLoginNotifier());
    }

    @Override
    public void logout(Activity activity) {
        Log.d(logTag, "logout");
        try {
            // Reports success without asking the channel SDK to log out; only the local user
            // record is cleared.
            logoutSuccessed();
        } catch (Exception e) {
            ExCollector.reportError(e, ExNode.LOGOUT);
            logoutFailed(e); // 自动回调logoutFailed，需要在logoutFailed中给出失败提示
        }
    }

    public void logoutFailed(String content) {
        Log.e(logTag, "logout failed content：" + content);
        if (QuickSDK.getInstance().getLogoutNotifier() != null) {
            QuickSDK.getInstance()
                    .getLogoutNotifier()
                    .onFailed((content == null) ? "" : content, "");
        }
    }

    public void logoutFailed(Throwable e) {
        Log.e(logTag, "logout failed");
        SdkAdapter.printThrowableInfo(e);
        // 根据需要选择是否回调
        if (QuickSDK.getInstance().getLogoutNotifier() != null) {
            QuickSDK.getInstance().getLogoutNotifier()
                    .onFailed(e.getMessage(), "");
        }
    }

    public void logoutSuccessed() {
        Log.d(logTag, "logout successed");
        // Cleared before the notifier runs, so getUserInfo already returns null inside the logout
        // listener.
        this.userInfo = null;
        if (QuickSDK.getInstance().getLogoutNotifier() != null) {
            QuickSDK.getInstance().getLogoutNotifier().onSuccess();
        }
    }

    @Override
    public void setGameRoleInfo(Activity activity,
                                GameRoleInfo gameRoleInfo, boolean isCreate) {
        Log.d(logTag, "setGameRoleInfo");
        // The isCreate flag is not passed on; every call is handled the same way.
        CheckGameRoleInfo.setGameRoleInfo(gameRoleInfo);
    }

    public void switchAccountCanceled() {
        Log.d(logTag, "switchAccount canceled");
        if (QuickSDK.getInstance().getSwitchAccountNotifier() != null) {
            QuickSDK.getInstance().getSwitchAccountNotifier().onCancel();
        }
    }

    public void switchAccountFailed(String content) {
        Log.e(logTag, "switchAccount failed content：" + content);
        if (QuickSDK.getInstance().getSwitchAccountNotifier() != null) {
            QuickSDK.getInstance()
                    .getSwitchAccountNotifier()
                    .onFailed((content == null) ? "" : content, "");
        }
    }

    public void switchAccountSuccessed(Activity activity, String uid,
                                       String userName, String token) {
        Log.d(logTag, "switchAccount successed");
        this.userInfo = new UserInfo();
        this.userInfo.setUID(uid);
        this.userInfo.setUserName(userName);
        this.userInfo.setToken(token);
        // Same path as loginSuccessed, but Connect reports through the switch-account notifier,
        // which may be null if none is registered.
        Connect.getInstance().login(activity, this.userInfo,
                QuickSDK.getInstance().getSwitchAccountNotifier());
    }

    // 单例持有者
    private static final class AdapterHolder {
        /**
         * Same holder pattern as SdkAdapter: one instance, created on first getInstance.
         */
        static UserAdapter instance = new UserAdapter();
    }

}
