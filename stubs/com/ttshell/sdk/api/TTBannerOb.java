// Stand-in for the TTOb ad SDK's banner ad: its view is a plain placeholder, a coloured strip
// with a word on it.
package com.ttshell.sdk.api;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

public class TTBannerOb {
    private final TextView bannerView;

    TTBannerOb(Context context) {
        bannerView = new TextView(context);
        bannerView.setText("AD banner");
        bannerView.setTextColor(Color.WHITE);
        bannerView.setBackgroundColor(Color.rgb(21, 101, 192));
        bannerView.setGravity(Gravity.CENTER);
    }

    public View getBannerView() {
        return bannerView;
    }
}
