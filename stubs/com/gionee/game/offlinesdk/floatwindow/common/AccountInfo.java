// Stand-in for the Gionee game SDK: the account that a login gives.
package com.gionee.game.offlinesdk.floatwindow.common;

public class AccountInfo {
    public String mUserId;
    public String mNickName;
    public String mToken;
}
