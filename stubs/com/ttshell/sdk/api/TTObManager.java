// Stand-in for the TTOb ad SDK's ad manager: creates the ad native that loads ads for an app id.
package com.ttshell.sdk.api;

import android.content.Context;

public class TTObManager {
    private final String appId;

    public TTObManager(String appId) {
        this.appId = appId;
    }

    public TTObNative createObNative(Context context) {
        return new TTObNative(context, appId);
    }
}
