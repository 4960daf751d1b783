// Stand-in for the QuickSDK framework: the game's notifier of an init, exit or logout result.
package com.quicksdk.notifier;

public interface ResultNotifier {
    void onSuccess();

    void onFailed(String message, String trace);
}
