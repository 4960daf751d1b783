// Stand-in for the QuickSDK framework, the host of the channel adapter: it holds the notifiers
// that the game sets and the adapter reports to.
package com.quicksdk;

import com.quicksdk.notifier.LoginNotifier;
import com.quicksdk.notifier.ResultNotifier;

/**
 * One shared instance keeps five notifiers, each null until the game sets it; each getter returns
 * the last one set.
 */
public class QuickSDK {
    private static final QuickSDK instance = new QuickSDK();

    private ResultNotifier initNotifier;
    private ResultNotifier exitNotifier;
    private ResultNotifier logoutNotifier;
    private LoginNotifier loginNotifier;
    private LoginNotifier switchAccountNotifier;

    public static QuickSDK getInstance() {
        return instance;
    }

    public ResultNotifier getInitNotifier() {
        return initNotifier;
    }

    public void setInitNotifier(ResultNotifier notifier) {
        initNotifier = notifier;
    }

    public ResultNotifier getExitNotifier() {
        return exitNotifier;
    }

    public void setExitNotifier(ResultNotifier notifier) {
        exitNotifier = notifier;
    }

    public ResultNotifier getLogoutNotifier() {
        return logoutNotifier;
    }

    public void setLogoutNotifier(ResultNotifier notifier) {
        logoutNotifier = notifier;
    }

    public LoginNotifier getLoginNotifier() {
        return loginNotifier;
    }

    public void setLoginNotifier(LoginNotifier notifier) {
        loginNotifier = notifier;
    }

    public LoginNotifier getSwitchAccountNotifier() {
        return switchAccountNotifier;
    }

    public void setSwitchAccountNotifier(LoginNotifier notifier) {
        switchAccountNotifier = notifier;
    }
}
