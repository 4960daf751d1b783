// Stand-in for the QuickSDK framework's sign-in check: a user with a token is handed to the
// notifier's onSuccess, one without is refused through onFailed.
package com.quicksdk.net;

import android.app.Activity;
import android.text.TextUtils;

import com.quicksdk.entity.UserInfo;
import com.quicksdk.notifier.LoginNotifier;

public class Connect {
    private static final Connect instance = new Connect();

    public static Connect getInstance() {
        return instance;
    }

    public void login(Activity activity, UserInfo userInfo, LoginNotifier notifier) {
        if (notifier == null) {
            return;
        }
        if (TextUtils.isEmpty(userInfo.getToken())) {
            notifier.onFailed("no token", "");
        } else {
            notifier.onSuccess(userInfo);
        }
    }
}
