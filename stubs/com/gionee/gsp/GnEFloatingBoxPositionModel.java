// Stand-in for the Gionee game SDK: where its floating box sits on the screen.
package com.gionee.gsp;

public enum GnEFloatingBoxPositionModel {
    LEFT_TOP
}
