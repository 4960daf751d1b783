// Stand-in for the TTOb ad SDK's entry point: init keeps the config, and the ad manager it hands out
// serves ads for that config's app id.
package com.ttshell.sdk.api.config;

import android.content.Context;

import com.ttshell.sdk.api.TTObManager;

public class TTObSdk {
    private static TTObConfig config;

    public static void init(Context context, TTObConfig obConfig) {
        config = obConfig;
    }

    public static TTObManager getAdManager() {
        return new TTObManager(config == null ? null : config.appId);
    }
}
