// Stand-in for the TTOb ad SDK's full-screen video ad: showing it plays it to the end at once.
package com.ttshell.sdk.api;

import android.app.Activity;

public class TTFullScreenVideoOb {
    private FullScreenVideoObInteractionListener listener;

    public interface FullScreenVideoObInteractionListener {
        void onObShow();

        void onObVideoBarClick();

        void onObClose();

        void onVideoComplete();

        void onSkippedVideo();
    }

    public void setFullScreenVideoObInteractionListener(FullScreenVideoObInteractionListener listener) {
        this.listener = listener;
    }

    public void showFullScreenVideoOb(Activity activity) {
        listener.onObShow();
        listener.onVideoComplete();
        listener.onObClose();
    }
}
