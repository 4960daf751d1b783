/*
 * Passes each download state of an interstitial ad to ChggManager's ToastShow as a message.
 * Whether it appears as a toast or a log line depends on the manager's flags.
 */
package com.branefen.swflygum;

import com.ttshell.sdk.api.TTObAppDownloadListener;

class InterstitialDownloadListener implements TTObAppDownloadListener {
    /**
     * Supplies the context, the message helper and the shared download flag.
     */
    final ChggManager manager;

    InterstitialDownloadListener(ChggManager manager) {
        this.manager = manager;
    }

    @Override
    public void onIdle() {
        manager.ToastShow(manager.context, "点击开始下载",1);
    }

    @Override
    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
        // The flag is shared with the banner download listener, so whichever fires first shows the
        // single "downloading" message.
        if (!manager.mHasShowDownloadActive) {
            manager.mHasShowDownloadActive = true;
            manager.ToastShow(manager.context, "下载中，点击暂停",1);
        }
    }

    @Override
    public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
        manager.ToastShow(manager.context, "下载暂停，点击继续",1);
    }

    @Override
    public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
        manager.ToastShow(manager.context, "下载失败，点击重新下载",1);
    }

    @Override
    public void onInstalled(String fileName, String appName) {
        manager.ToastShow(manager.context, "安装完成，点击图片打开",1);
    }

    @Override
    public void onDownloadFinished(long totalBytes, String fileName, String appName) {
        manager.ToastShow(manager.context, "点击安装",1);
    }
}
