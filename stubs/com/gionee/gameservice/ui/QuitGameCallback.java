// Stand-in for the Gionee game SDK: the answer to its quit-game question.
package com.gionee.gameservice.ui;

public interface QuitGameCallback {
    void onQuit();

    void onCancel();
}
