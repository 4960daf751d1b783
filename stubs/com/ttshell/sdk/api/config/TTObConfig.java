// Stand-in for the TTOb ad SDK's configuration: keeps the app id, the one value the stand-in reads.
package com.ttshell.sdk.api.config;

/**
 * This stub's builder keeps only the app id and drops every other setting, which the SDK's builder
 * applies.
 */
public class TTObConfig {
    final String appId;

    private TTObConfig(String appId) {
        this.appId = appId;
    }

    public static class Builder {
        private String appId;

        public Builder appId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder useTextureView(boolean useTextureView) {
            return this;
        }

        public Builder appName(String appName) {
            return this;
        }

        public Builder titleBarTheme(int theme) {
            return this;
        }

        public Builder allowShowNotify(boolean allow) {
            return this;
        }

        public Builder allowShowPageWhenScreenLock(boolean allow) {
            return this;
        }

        public Builder debug(boolean debug) {
            return this;
        }

        public Builder directDownloadNetworkType(int... networkTypes) {
            return this;
        }

        public Builder supportMultiProcess(boolean support) {
            return this;
        }

        public TTObConfig build() {
            return new TTObConfig(appId);
        }
    }
}
