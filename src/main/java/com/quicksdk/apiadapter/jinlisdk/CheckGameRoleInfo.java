package com.quicksdk.apiadapter.jinlisdk;

import com.quicksdk.entity.GameRoleInfo;

/**
 * Keeps the role that the game last reported through UserAdapter.setGameRoleInfo.
 */
public class CheckGameRoleInfo {
    private static GameRoleInfo gameRoleInfo;

    public static void setGameRoleInfo(GameRoleInfo roleInfo) {
        gameRoleInfo = roleInfo;
    }

    public static GameRoleInfo getGameRoleInfo() {
        return gameRoleInfo;
    }
}
