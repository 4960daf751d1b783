// Stand-in for the Gionee game SDK, a sign-in service: init keeps the app's keys; a login before
// init is an error, after it gives an account with a generated user id and token and no nickname;
// the quit question is answered with quit.
package com.gionee.game.offlinesdk.floatwindow;

import android.app.Activity;

import com.gionee.game.offlinesdk.floatwindow.common.AccountInfo;
import com.gionee.gameservice.ui.QuitGameCallback;
import com.gionee.gsp.GnEFloatingBoxPositionModel;

import java.util.UUID;

public class GamePlatform {
    private static volatile AppInfo appInfo;

    public interface LoginListener {
        void onSuccess(AccountInfo accountInfo);

        void onError(Object obj);

        void onCancel(Object obj);
    }

    public static void init(Activity activity, AppInfo info, GnEFloatingBoxPositionModel position) {
        appInfo = info;
    }

    public static void loginAccount(Activity activity, LoginListener listener) {
        if (appInfo == null) {
            listener.onError("GamePlatform is not initialised");
            return;
        }
        AccountInfo account = new AccountInfo();
        account.mUserId = UUID.randomUUID().toString();
        account.mNickName = "";
        account.mToken = UUID.randomUUID().toString();
        listener.onSuccess(account);
    }

    public static void quitGame(Activity activity, QuitGameCallback callback) {
        callback.onQuit();
    }
}
