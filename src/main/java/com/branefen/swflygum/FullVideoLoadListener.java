/*
 * A full-screen video load listener that reaches ChggManager only through the manager field of the
 * InterstitialDownloadListener it holds. It writes the loaded ad, the callbacks and the
 * videoFinished flag directly into that manager. Unlike the inline listener in preloadSping, it
 * attaches the interaction listener as soon as the ad loads and shows the ad once its video is
 * cached. Its close handler does not start another load.
 */
package com.branefen.swflygum;

import android.app.Activity;

import com.ttshell.sdk.api.TTFullScreenVideoOb;
import com.ttshell.sdk.api.TTObNative;

class FullVideoLoadListener implements TTObNative.FullScreenVideoObListener {
        /**
         * Used only to reach its manager field; none of the download callbacks are called from
         * here.
         */
        final InterstitialDownloadListener downloadListener;

        FullVideoLoadListener(InterstitialDownloadListener downloadListener) {
            this.downloadListener = downloadListener;
        }

        @Override
        public void onError(int code, String message) {
            // Load failures go to the manager's current fullVideoCallback, whichever caller set it
            // last.
            downloadListener.manager.TToastshow(downloadListener.manager.context, message);
            if(downloadListener.manager.fullVideoCallback != null){
                downloadListener.manager.fullVideoCallback.onFailed(message + " code:" + code);
            }
        }

        @Override
        public void onFullScreenVideoObLoad(TTFullScreenVideoOb ad) {
            downloadListener.manager.TToastshow(downloadListener.manager.context, "FullVideoAd loaded");
            // The ad is stored in the manager before the listener is attached, and
            // onFullScreenVideoCached reads it from there.
            downloadListener.manager.mttFullVideoAd = ad;
            downloadListener.manager.mttFullVideoAd.setFullScreenVideoObInteractionListener(new TTFullScreenVideoOb.FullScreenVideoObInteractionListener() {
                @Override
                public void onObShow() {
                    if(downloadListener.manager.fullVideoCallback != null){
                        downloadListener.manager.fullVideoCallback.onGgShow();
                    }
                    // The reset on show means onObClose reports true only when onVideoComplete ran
                    // during this showing.
                    downloadListener.manager.videoFinished = false;
                    downloadListener.manager.TToastshow(downloadListener.manager.context, "FullVideoAd show");
                }

                @Override
                public void onObVideoBarClick() {
                    if(downloadListener.manager.fullVideoCallback != null){
                        downloadListener.manager.fullVideoCallback.onClick();
                    }
                    downloadListener.manager.TToastshow(downloadListener.manager.context, "FullVideoAd bar click");
                }

                @Override
                public void onObClose() {
                    if(downloadListener.manager.fullVideoCallback != null){
                        // No new load starts after a close, so another video needs a separate
                        // request.
                        downloadListener.manager.fullVideoCallback.onClose(downloadListener.manager.videoFinished);
                    }
                    downloadListener.manager.TToastshow(downloadListener.manager.context, "FullVideoAd close");
                }

                //视频播放完成回调
                @Override
                public void onVideoComplete() {
                    if(downloadListener.manager.fullVideoCallback != null){
                        downloadListener.manager.fullVideoCallback.onCompleteAward();
                    }
                    // Set after onCompleteAward, so the reward callback fires before the close
                    // reports the finished state.
                    downloadListener.manager.videoFinished = true;
                    downloadListener.manager.TToastshow(downloadListener.manager.context, "FullVideoAd complete");
                }

                @Override
                public void onSkippedVideo() {
                    downloadListener.manager.TToastshow(downloadListener.manager.context, "FullVideoAd skipped");
                }
            });


        }

        @Override
        public void onFullScreenVideoCached() {
            downloadListener.manager.TToastshow(downloadListener.manager.context, "FullVideoAd video cached");
            // Showing depends on onFullScreenVideoObLoad having stored the ad in mttFullVideoAd
            // before this callback, and on `context` being an Activity.
            downloadListener.manager.mttFullVideoAd.showFullScreenVideoOb((Activity) downloadListener.manager.context);
        }
    }
