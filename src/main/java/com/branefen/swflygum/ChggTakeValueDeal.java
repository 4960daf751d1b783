package com.branefen.swflygum;

/**
 * The switches that the host app sets for the ad layer: zksp = 1 stops banner and interstitial
 * requests, and gdOpen = 1 shows the layer's messages as toasts instead of logging them.
 */
public class ChggTakeValueDeal {
    private static final ChggTakeValueDeal instance = new ChggTakeValueDeal();

    public int zksp = 0;
    public int gdOpen = 0;

    public static ChggTakeValueDeal getInstance() {
        return instance;
    }

    public int getGDOpen() {
        return gdOpen;
    }
}
