package com.branefen.v;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

/**
 * What the game calls on its ad layer: the application and activity set-up, the activity's
 * lifecycle, and the banner, interstitial and full-screen video requests.
 */
public interface MchGGinterface {
    void appInit(Application context);

    void activityInit(Activity context);

    void onDestroy();

    void onStart();

    void onResume();

    void onPause();

    void onStop();

    void onRestart();

    void onNewIntentInvoked(Intent intent);

    void onActivityResult(int requestCode, int resultCode, Intent data);

    void loadBanner(AdCallback adCallback);

    void loadInterstitial(AdCallback adCallback);

    void loadFullVideo(AdCallback adCallback);

    void preloadSping();

    boolean isSpingReady();
}
