// Stand-in for the TTOb ad SDK's ad native. Each load answers its listener at once: onError when
// the SDK has no app id or the slot's code id is empty, else the loaded ad. Its interstitials
// alternate between a page ad and a download ad.
package com.ttshell.sdk.api;

import android.content.Context;
import android.text.TextUtils;

import com.ttshell.sdk.api.model.TTObSlot;

import java.util.Collections;
import java.util.List;

public class TTObNative {
    static final int ERROR_NO_APP_ID = 40001;
    static final int ERROR_NO_CODE_ID = 40002;

    private final Context context;
    private final String appId;
    private int interstitialCount;

    public interface ObListener {
        void onError(int code, String message);
    }

    public interface BannerObListener extends ObListener {
        void onBannerObLoad(TTBannerOb ad);
    }

    public interface NativeExpressObListener extends ObListener {
        void onNativeExpressObLoad(List<TTNativeExpressOb> ads);
    }

    public interface FullScreenVideoObListener extends ObListener {
        void onFullScreenVideoObLoad(TTFullScreenVideoOb ad);

        void onFullScreenVideoCached();
    }

    TTObNative(Context context, String appId) {
        this.context = context;
        this.appId = appId;
    }

    /**
     * Answers onError and returns true when the slot can't be served.
     */
    private boolean refused(TTObSlot slot, ObListener listener) {
        if (TextUtils.isEmpty(appId)) {
            listener.onError(ERROR_NO_APP_ID, "no app id");
        } else if (TextUtils.isEmpty(slot.getCodeId())) {
            listener.onError(ERROR_NO_CODE_ID, "empty code id");
        } else {
            return false;
        }
        return true;
    }

    public void loadBannerOb(TTObSlot slot, BannerObListener listener) {
        if (!refused(slot, listener)) {
            listener.onBannerObLoad(new TTBannerOb(context));
        }
    }

    public void loadInteractionExpressOb(TTObSlot slot, NativeExpressObListener listener) {
        if (!refused(slot, listener)) {
            int type = interstitialCount++ % 2 == 0
                    ? TTNativeExpressOb.INTERACTION_TYPE_PAGE : TTNativeExpressOb.INTERACTION_TYPE_DOWNLOAD;
            listener.onNativeExpressObLoad(Collections.singletonList(new TTNativeExpressOb(context, type,
                    slot.getExpressViewAcceptedWidth(), slot.getExpressViewAcceptedHeight())));
        }
    }

    public void loadFullScreenVideoOb(TTObSlot slot, FullScreenVideoObListener listener) {
        if (!refused(slot, listener)) {
            listener.onFullScreenVideoObLoad(new TTFullScreenVideoOb());
            listener.onFullScreenVideoCached();
        }
    }
}
