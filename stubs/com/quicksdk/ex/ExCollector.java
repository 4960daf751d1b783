// Stand-in for the QuickSDK framework's error collector: it logs the error with its step.
package com.quicksdk.ex;

import android.util.Log;

public class ExCollector {
    public static void reportError(Throwable e, ExNode node) {
        Log.e("quicksdk.ex", "error at " + node, e);
    }
}
