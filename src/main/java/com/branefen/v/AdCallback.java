package com.branefen.v;

/**
 * The game's listener for one ad request: shown, clicked, closed (with whether a video played to
 * the end), award earned, or failed with a message.
 */
public interface AdCallback {
    void onGgShow();

    void onClick();

    void onClose(boolean finished);

    void onCompleteAward();

    void onFailed(String message);
}
