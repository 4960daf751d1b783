// Stand-in for the QuickSDK framework: the game role that the game reports to the channel adapter.
package com.quicksdk.entity;

public class GameRoleInfo {
}
