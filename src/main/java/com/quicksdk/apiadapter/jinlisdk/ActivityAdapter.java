package com.quicksdk.apiadapter.jinlisdk;

/**
 * Holds the log tag that the channel adapter's classes share.
 */
public class ActivityAdapter {
    public static String logTag = "quicksdk.jinlisdk";
}
