// Stand-in for the QuickSDK framework: the step at which an adapter error happened.
package com.quicksdk.ex;

public enum ExNode {
    INIT, EXIT, LOGIN, LOGOUT
}
