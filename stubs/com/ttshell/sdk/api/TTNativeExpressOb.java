// Stand-in for the TTOb ad SDK's express (interstitial) ad. render() makes its view, a coloured
// panel with a word on it; showInteractionExpressOb shows that view in a dialog. A click on it
// reports onObClicked and, on a download ad, runs the download to its end; closing the dialog
// reports onObDismiss.
package com.ttshell.sdk.api;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

/**
 * In this stub, render() builds a local placeholder view and calls onRenderSuccess before it
 * returns. A click on a download ad reports a finished download of a fixed 1 MiB at once. The SDK
 * instead renders and downloads the real advertised content.
 */
public class TTNativeExpressOb {
    static final int INTERACTION_TYPE_PAGE = 3;
    static final int INTERACTION_TYPE_DOWNLOAD = 4;
    private static final long DOWNLOAD_BYTES = 1024 * 1024;

    private final Context context;
    private final int interactionType;
    private final float width;
    private final float height;
    private ExpressObInteractionListener listener;
    private TTObAppDownloadListener downloadListener;
    private TextView view;

    public interface ExpressObInteractionListener {
        void onObClicked(View view, int type);

        void onObShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);
    }

    public interface ObInteractionListener extends ExpressObInteractionListener {
        void onObDismiss();
    }

    TTNativeExpressOb(Context context, int interactionType, float width, float height) {
        this.context = context;
        this.interactionType = interactionType;
        this.width = width;
        this.height = height;
    }

    public int getInteractionType() {
        return interactionType;
    }

    public void setExpressInteractionListener(ExpressObInteractionListener listener) {
        this.listener = listener;
    }

    public void setDownloadListener(TTObAppDownloadListener downloadListener) {
        this.downloadListener = downloadListener;
        downloadListener.onIdle();
    }

    public void render() {
        boolean download = interactionType == INTERACTION_TYPE_DOWNLOAD;
        view = new TextView(context);
        view.setText(download ? "AD download" : "AD page");
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(download ? Color.rgb(230, 81, 0) : Color.rgb(46, 125, 50));
        view.setGravity(Gravity.CENTER);
        view.setMinHeight(300);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View clicked) {
                listener.onObClicked(clicked, interactionType);
                if (downloadListener != null) {
                    downloadListener.onDownloadActive(DOWNLOAD_BYTES, 0, "ad.apk", "AD");
                    downloadListener.onDownloadFinished(DOWNLOAD_BYTES, "ad.apk", "AD");
                }
            }
        });
        listener.onRenderSuccess(view, width, height);
    }

    public void showInteractionExpressOb(Activity activity) {
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(view);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dismissed) {
                if (listener instanceof ObInteractionListener) {
                    ((ObInteractionListener) listener).onObDismiss();
                }
            }
        });
        dialog.show();
        listener.onObShow(view, interactionType);
    }
}
