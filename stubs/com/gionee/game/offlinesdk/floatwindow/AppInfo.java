// Stand-in for the Gionee game SDK: the app's keys, handed to GamePlatform.init.
package com.gionee.game.offlinesdk.floatwindow;

public class AppInfo {
    private String apiKey;
    private String privateKey;

    public void setApiKey(String apiKey) {
        this.apiKey = apiKey;
    }

    public void setPrivateKey(String privateKey) {
        this.privateKey = privateKey;
    }
}
