/*
 * Connects the host app's ad calls, through MchGGinterface, to the TT ad SDK for banners,
 * interstitials and full-screen videos. appInit must run first with the Application: it reads the
 * slot ids from string resources and the banner position and timer flags from manifest metadata,
 * then starts the SDK. activityInit must follow with an Activity, because every load method casts
 * `context` to Activity and uses the mTTAdNative created there. Each load posts its work to the UI
 * thread, builds a TTObSlot and relays the SDK's callbacks to the AdCallback stored for that kind
 * of ad. Diagnostic text goes through the toast helpers, which show a toast or log a line
 * depending on istest and ChggTakeValueDeal's getGDOpen().
 */
package com.branefen.swflygum;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.branefen.v.AdCallback;
import com.branefen.v.MchGGinterface;
import com.ttshell.sdk.api.TTBannerOb;
import com.ttshell.sdk.api.TTFullScreenVideoOb;
import com.ttshell.sdk.api.TTNativeExpressOb;
import com.ttshell.sdk.api.TTObAppDownloadListener;
import com.ttshell.sdk.api.TTObNative;
import com.ttshell.sdk.api.config.TTObConfig;
import com.ttshell.sdk.api.config.TTObSdk;
import com.ttshell.sdk.api.model.TTObSlot;

import java.util.List;

public class ChggManager implements MchGGinterface {
    /**
     * When true, the toast helpers show a toast directly; otherwise DebugLogLog chooses between a
     * toast and a log line.
     */
    boolean istest =false;
    /**
     * The slot ids are static and filled by appInit from string resources with the same names;
     * InsertADID has no initializer, so it is null until appInit runs.
     */
    public static String APPID = "";
    public static String BannerID = "";
    public static String InsertADID;
    public static String SPLASH_POS_ID  = "";
    public static String VIDEO_POS_ID ="";
    /**
     * Static, so the setup in activityInit runs only for the first Activity in the process, across
     * all instances; later calls only replace `context`.
     */
    static boolean initOnce = false;
    /**
     * Read from manifest metadata; 0 puts the banner at the top and any other value puts it at the
     * bottom.
     */
    public int BannerAD_Y = 0;
    /**
     * Also from metadata; only the value 1 starts the 40-second timer thread in activityInit.
     */
    public int timead40 = 0;
    /**
     * Application context set by appInit; getResId reads it, so it must be assigned before any
     * resource lookup.
     */
    Context appcon;
    /**
     * The current Activity, set by activityInit; every load method casts it to Activity and calls
     * runOnUiThread on it.
     */
    Context context;
    View adView;
    FrameLayout bannerFrame;


    FrameLayout interFrame;

    String TG = "OPPOADManager";
    /**
     * Set once in activityInit from display height versus width; a square display gives 2. The
     * video slot also uses it as its orientation.
     */
    int screenOrientation;//1为竖   2为横
    AdCallback bannerCallback;
    AdCallback interstitialCallback;
    AdCallback fullVideoCallback;
    FrameLayout.LayoutParams layoutParams;
    /**
     * Shared by the banner download listener and InterstitialDownloadListener.
     */
    boolean mHasShowDownloadActive = false;
    long gestaTime = 0;

    /**
     * The frame most recently added by loadBanner; the banner load and render callbacks fill it.
     */
    FrameLayout mBannerContainer;
    /**
     * The latest interstitial; onRenderSuccess shows this field rather than the view it receives,
     * so a newer load replaces the ad that gets shown.
     */
    TTNativeExpressOb expressAd;
    /**
     * Null while a video load is pending or has failed; loadFullVideo shows the ad only when this
     * is set.
     */
    TTFullScreenVideoOb mttFullVideoAd;
    String TAG = "-C-S-D-";
    int screenWidth,screenHeight;

    /**
     * Set just before render() so that the render callbacks can log the elapsed milliseconds.
     */
    long startTime = 0;
    public static ChggManager instance;
    public TTObNative mTTAdNative;

    /**
     * The Application context is stored before the resource reads because getResId uses appcon. If
     * a named string resource is missing, getIdentifier returns 0 and getString throws
     * Resources.NotFoundException, which nothing here catches.
     */
    @Override
    public void appInit(Application context) {
        this.appcon=context;
        System.out.println("===初始化===");
        APPID =context.getResources().getString(getResId("APPID", "string"));
        InsertADID = context.getResources().getString(getResId("InsertADID", "string"));
        BannerID =context.getResources().getString(getResId("BannerID", "string"));
        VIDEO_POS_ID =context.getResources().getString(getResId("VIDEO_POS_ID", "string"));
        SPLASH_POS_ID =context.getResources().getString(getResId("SPLASH_POS_ID", "string"));
        // Only a missing package is caught; because the metadata read happens inside this try,
        // that failure leaves both flags at 0.
        try {
            ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // Bundle.getInt returns 0 for an absent key, and a manifest without meta-data leaves
            // both at 0, so missing metadata means a top banner and no 40-second timer.
            if (applicationInfo.metaData != null) {
                BannerAD_Y = applicationInfo.metaData.getInt("BannerAD_Y");
                timead40 = applicationInfo.metaData.getInt("timead40");
            }
            System.out.println("=========kaiqi40miao=====");
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }


        System.out.println(APPID+","+InsertADID+","+BannerID+","+VIDEO_POS_ID+","+SPLASH_POS_ID+","+BannerAD_Y);

        System.out.println("========="+"context"+"======="+context);


        // The SDK is started here with the app label as its name; activityInit later depends on
        // this to obtain the ad manager.
        TTObSdk.init(context, new TTObConfig.Builder()
                .appId(APPID)
                .useTextureView(true) //使用TextureView控件播放视频,默认为SurfaceView,当有SurfaceView冲突的场景，可以使用TextureView
                .appName(getAppName(appcon)) //appName将会显示在媒体管理里,请填写正确的app名称
                .titleBarTheme(1)//通知栏主题
                .allowShowNotify(true) //是否允许sdk展示通知栏提示
                .allowShowPageWhenScreenLock(true) //是否在锁屏场景支持展示广告落地页
                .debug(true) //测试阶段打开，可以通过日志排查问题，上线时去除该调用
                .directDownloadNetworkType(4, 3) //允许直接下载的网络状态集合, 没有设置的网络下点击下载apk会有二次确认弹窗，所以开发者应在自己的设置界面中告知用户
                .supportMultiProcess(false)//是否支持多进程
                .build());
    }

    /**
     * Returns the application label as text, or null when the context is null or the lookup
     * throws.
     */
    public static String getAppName(Context context) {
        if (context == null) {
            return null;
        }
        try {
            PackageManager packageManager = context.getPackageManager();
            return String.valueOf(packageManager.getApplicationLabel(context.getApplicationInfo()));
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Later calls still update `context`, but the orientation, loader, preload and timer are set
     * up only once.
     */
    @Override
    public void activityInit(Activity context) {
        this.context = context;
        if (!initOnce) {
            initOnce = true;
            // Example: a 1080x2340 portrait display has a height greater than its width, so
            // screenOrientation becomes 1; a 2340x1080 display gives 2.
            screenWidth = context.getWindowManager().getDefaultDisplay().getWidth();
            screenHeight = context.getWindowManager().getDefaultDisplay().getHeight();
            if (screenHeight > screenWidth) {
                screenOrientation = 1;
            }else{
                screenOrientation = 2;
            }
            Log.i(TG, "=========GDTAD==init");
            // Needs TTObSdk.init from appInit to have run already; every load method uses this
            // loader.
            mTTAdNative = TTObSdk.getAdManager().createObNative(context);

            // Runs after screenOrientation is set, because the video slot reads it. The preload
            // lets the first loadFullVideo call find an ad ready.
            preloadSping();
            if (timead40 ==1){
                startTickThread();
            }
        }
    }

    long lastTickTime;
    int tickCount;
    // loads an interstitial every 40 seconds
    void startTickThread(){
        // The loop polls the clock. Each time at least 1000 ms have passed it counts one tick, and
        // every 40th tick (40, 80, …) loads an interstitial. Because lastTickTime starts at 0, the
        // first tick counts at once. Passing null replaces interstitialCallback, so a caller's
        // earlier callback stops receiving that ad's events.
        new Thread(new Runnable() {
            @Override
            public void run() {
                while (true){
                    if (System.currentTimeMillis() - lastTickTime>=1000){
                        lastTickTime=System.currentTimeMillis();
                        tickCount++;
                        if (tickCount%40==0){
                            loadInterstitial(null);
                        }
                    }
                }
            }
        }).start();
    }

    /**
     * Returns 0 when no resource with that name and type exists in the app's package.
     */
    public int getResId(String resourceName, String resourceType) {
        return appcon.getResources().getIdentifier(resourceName, resourceType, appcon.getPackageName());
    }

    /**
     * This class does nothing in these MchGGinterface lifecycle hooks.
     */
    @Override
    public void onDestroy() {

    }

    @Override
    public void onStart() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onRestart() {

    }

    @Override
    public void onNewIntentInvoked(Intent intent) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    /**
     * The callback is stored before the zksp check, so it is replaced even when zksp is 1 and the
     * method returns without loading.
     */
    @Override
    public void loadBanner(AdCallback adCallback) {
        bannerCallback = adCallback;
        if (ChggTakeValueDeal.getInstance().zksp == 1) {
            return;
        }
        ((Activity) context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Log.i(TG, "=====BannerID====+" + BannerID);

                // Sizes are taken from the current display. In portrait the banner is full width
                // and height/13 tall (2340 → 180 px). In landscape it is height/7 tall and 3/5 of
                // the width, offset by screenWidth/5. Example: at a width of 2340, the banner is
                // 1404 wide with a 468 margin, which centres it (1/5 + 3/5 + 1/5).
                int height = ((Activity) context).getWindowManager().getDefaultDisplay().getHeight();
                int width=  ((Activity) context).getWindowManager().getDefaultDisplay().getWidth() ;
                bannerFrame = new FrameLayout(context);
                int ht;
                FrameLayout.LayoutParams layoutParams;
                if (screenOrientation == 1){  //竖平
                    ht = height /13;
                    layoutParams = new FrameLayout.LayoutParams(width,ht);
                }else{
                    ht = height /7;
                    layoutParams = new FrameLayout.LayoutParams(width *3/5,ht);
                    layoutParams.leftMargin = screenWidth*5/25;
                    bannerFrame.setLayoutParams(layoutParams);
                }
                if (BannerAD_Y == 0) {
                    layoutParams.gravity = Gravity.TOP;
                } else {
                    layoutParams.gravity = Gravity.BOTTOM;
                }
                bannerFrame.setLayoutParams(layoutParams);
                ((Activity) context).addContentView(bannerFrame, layoutParams);

                // The container is saved in a field so that the asynchronous load callback can
                // fill it after this runnable has returned.
                mBannerContainer = bannerFrame;
                //步骤3:创建AdSlot,设置广告参数
                TTObSlot adSlot = new TTObSlot.Builder()
                        //广告位id
                        .setCodeId(BannerID)
                        .setSupportDeepLink(false)
                        //设置图片接受宽高
                        .setImageAcceptedSize(600, ht  )
                        .build();
                //步骤4:请求广告，调用loadBannerOb异步请求广告
                mTTAdNative.loadBannerOb(adSlot, new TTObNative.BannerObListener() {
                    @Override
                    public void onError(int code, String message) {
                        // Only a diagnostic message is produced here; the frame stays in place,
                        // empty.
                        TToastshow(context, "load error : " + code + ", " + message);
                    }

                    @Override
                    public void onBannerObLoad(TTBannerOb ad) {
                        View bannerView = ad.getBannerView();

                        // If the SDK gives no view, the frame added above stays empty.
                        if (bannerView == null) {
                            return;
                        }
                        //步骤5:展示广告
                        //把Banner广告放到容器里
                        mBannerContainer.removeAllViews();
                        mBannerContainer.addView(bannerView);


                    }

                });
            }});
    }

    /**
     * Wires an express banner so that it fills mBannerContainer once it renders successfully.
     * Interaction events are only reported through the toast helpers.
     */
    private void bindBannerAdListener(TTNativeExpressOb ad) {
        ad.setExpressInteractionListener(new TTNativeExpressOb.ExpressObInteractionListener() {
            @Override
            public void onObClicked(View view, int type) {
                TToastshow(context, "广告被点击");
            }

            @Override
            public void onObShow(View view, int type) {
                TToastshow(context, "广告展示");
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                Log.e("ExpressView", "render fail:" + (System.currentTimeMillis() - startTime));
                TToastshow(context, msg + " code:" + code);
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                Log.e("ExpressView", "render suc:" + (System.currentTimeMillis() - startTime));
                //返回view的宽高 单位 dp
                TToastshow(context, "渲染成功");

                //渲染成功后展示Banner

                mBannerContainer.removeAllViews();
                mBannerContainer.addView(view);
            }
        });
        // 4: download interaction type
        if (ad.getInteractionType() != 4) {
            return;
        }
        //下载监听
        ad.setDownloadListener(new TTObAppDownloadListener() {
            @Override
            public void onIdle() {
                TToastshow(context, "点击开始下载", 1);
            }

            @Override
            public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                // The flag is shared with InterstitialDownloadListener, and nothing clears it, so
                // the "downloading" message appears once per manager.
                if (!mHasShowDownloadActive) {
                    mHasShowDownloadActive = true;
                    TToastshow(context, "下载中，点击暂停", 1);
                }
            }

            @Override
            public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                TToastshow(context, "下载暂停，点击继续", 1);
            }

            @Override
            public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                TToastshow(context, "下载失败，点击重新下载", 1);
            }

            @Override
            public void onInstalled(String fileName, String appName) {
                TToastshow(context, "安装完成，点击图片打开", 1);
            }

            @Override
            public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                TToastshow(context, "点击安装", 1);
            }
        });
    }


    /**
     * Unlike TToastshow, this helper does not also print the content to stdout.
     */
    public void ToastShow(Context context,String content){
        if(istest){
            Toast.makeText(context, content, Toast.LENGTH_LONG).show();
        }else {
            DebugLogLog(context,content);
        }
    }

    /**
     * The int argument is not read.
     */
    public void ToastShow(Context context,String content,int i){
        if(istest){
            Toast.makeText(context, content, Toast.LENGTH_LONG);
        }else {
            DebugLogLog(context,content);
        }
    }

    /**
     * The int argument is not read; otherwise this behaves the same as ToastShow(Context, String).
     */
    public void TToastshow(Context context,String content,int i){
        if(istest){
            Toast.makeText(context, content, Toast.LENGTH_LONG).show();
        }else {
            DebugLogLog(context,content);
        }
    }


    /**
     * Outside test mode, the content also goes to stdout before DebugLogLog.
     */
    public void TToastshow(Context context, String content){
        if(istest){
            Toast.makeText(context, content, Toast.LENGTH_LONG).show();
        }else {
            System.out.println(content);
            DebugLogLog(context,content);
        }
    }

    /**
     * When getGDOpen() returns 1, a toast appears even when istest is false; any other value logs
     * the content under the tag "print".
     */
    public void DebugLogLog(Context context,String content){
        System.out.println("getGDOpen"+ChggTakeValueDeal.getInstance().getGDOpen());
        if (ChggTakeValueDeal.getInstance().getGDOpen()==1){
            Toast.makeText(context, content, Toast.LENGTH_LONG).show();
        }else {
            Log.i("print", "log:" + content);
        }
    }

    /**
     * The callback is stored before the zksp check. The 40-second timer calls this method with
     * null.
     */
    @Override
    public void loadInterstitial(AdCallback adCallback) {
        interstitialCallback = adCallback;
        if(ChggTakeValueDeal.getInstance().zksp ==1){
            return;
        }
        ((Activity) context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                System.out.println("zx---2");

                Log.i(TG, "++++++++++++++++loadInsertAd++id+"+InsertADID);
                Log.i(TG, "++++++++++++++++appid++id+"+APPID);
                // Outside test mode this shows the slot id as a toast only when getGDOpen() is 1.
                ToastShow(context,InsertADID);
                //步骤3:创建AdSlot,设置广告参数
                float expressViewHeight = 0;
                float width = 350;
                TTObSlot adSlot = new TTObSlot.Builder()
                        .setCodeId(InsertADID)
                        .setSupportDeepLink(true)
                        .setObCount(1) //请求广告数量为1到3条
                        /** 模板广告需要设置期望个性化模板广告的大小,单位dp,
                         * 代码位是否属于个性化模板广告，请在穿山甲平台查看
                         * 必传参数，不传该值将不会返回广告
                         */
                        .setExpressViewAcceptedSize(width, expressViewHeight)
                        .setImageAcceptedSize(640, 320)
                        .build();
                //步骤4:请求广告，调用loadInteractionExpressOb异步请求广告
                mTTAdNative.loadInteractionExpressOb(adSlot, new TTObNative.NativeExpressObListener() {
                    @Override
                    public void onError(int code, String message) {
                        ToastShow(context, "load error : " + code + ", " + message);
                        if(interstitialCallback != null){
                            interstitialCallback.onFailed(message + " code:" + code);
                        }
                    }

                    @Override
                    public void onNativeExpressObLoad(List<TTNativeExpressOb> ads) {
                        // An empty or null result ends the load silently, so no callback is
                        // invoked.
                        if (ads == null || ads.size() == 0) {
                            return;
                        }
                        // Only the first ad is used. It is kept in a field because onRenderSuccess
                        // shows expressAd.
                        expressAd = ads.get(0);
                        bindAdListener(expressAd);
                        startTime = System.currentTimeMillis();
                        expressAd.render();
                    }
                });
            }
        });
    }

    /**
     * Forwards interstitial events to interstitialCallback. Because the ad is shown only in
     * onRenderSuccess, onObShow can follow only a successful render.
     */
    final void bindAdListener(TTNativeExpressOb ad) {
        ad.setExpressInteractionListener(new TTNativeExpressOb.ObInteractionListener() {
            @Override
            public void onObDismiss() {
                ToastShow(context, "广告关闭");
                if(interstitialCallback != null){
                    interstitialCallback.onClose(false);
                }
            }

            @Override
            public void onObClicked(View view, int type) {
                ToastShow(context, "广告被点击");
                if(interstitialCallback != null){
                    interstitialCallback.onClick();
                }
            }

            @Override
            public void onObShow(View view, int type) {
                ToastShow(context, "广告展示");
                if(interstitialCallback != null){
                    interstitialCallback.onGgShow();
                }
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                Log.e("ExpressView", "render fail:" + (System.currentTimeMillis() - startTime));
                ToastShow(context, msg + " code:" + code);
                if(interstitialCallback != null){
                    interstitialCallback.onFailed(msg + " code:" + code);
                }
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                Log.e("ExpressView", "render suc:" + (System.currentTimeMillis() - startTime));
                //返回view的宽高 单位 dp
                ToastShow(context, "渲染成功");
                // expressAd is shown here rather than the rendered view, so this relies on the
                // field still holding the ad that was rendered.
                expressAd.showInteractionExpressOb((Activity) context);


            }
        });
        // 4: download interaction type
        if (ad.getInteractionType() != 4) {
            // Ads of any other interaction type get no download listener.
            return;
        }
        //下载监听
        ad.setDownloadListener(new InterstitialDownloadListener(this));
    }

    /**
     * Unlike banners and interstitials, this method does not check zksp. The interaction listener
     * is attached to the current ad each time, right before it is shown.
     */
    @Override
    public void loadFullVideo(AdCallback adCallback) {
        fullVideoCallback = adCallback;

        ((Activity) context).runOnUiThread(new Runnable() {
            @Override
            public void run() {

                System.out.println(VIDEO_POS_ID);
                if (mttFullVideoAd != null) {
                    //step5:在获取到广告后展示
                    mttFullVideoAd.setFullScreenVideoObInteractionListener(new TTFullScreenVideoOb.FullScreenVideoObInteractionListener() {
                        @Override
                        public void onObShow() {
                            if(fullVideoCallback != null){
                                fullVideoCallback.onGgShow();
                            }
                            // The flag is reset on each show, so a previous video's completion
                            // cannot carry over into a later close.
                            videoFinished = false;
                            TToastshow(context, "FullVideoAd show");
                        }

                        @Override
                        public void onObVideoBarClick() {
                            if(fullVideoCallback != null){
                                fullVideoCallback.onClick();
                            }
                            TToastshow(context, "FullVideoAd bar click");
                        }

                        @Override
                        public void onObClose() {
                            if(fullVideoCallback != null){
                                // videoFinished is true only if onVideoComplete ran before close,
                                // which tells the caller whether to grant the reward.
                                fullVideoCallback.onClose(videoFinished);
                            }
                            TToastshow(context, "FullVideoAd close");
                            // After each close another video is requested, so the next call can
                            // find an ad ready.
                            preloadSping();
                        }

                        //视频播放完成回调
                        @Override
                        public void onVideoComplete() {
                            if(fullVideoCallback != null){
                                fullVideoCallback.onCompleteAward();
                            }
                            videoFinished = true;
                            TToastshow(context, "FullVideoAd complete");
                        }

                        @Override
                        public void onSkippedVideo() {
                            TToastshow(context, "FullVideoAd skipped");
                        }
                    });

                    mttFullVideoAd.showFullScreenVideoOb((Activity) context);
                } else {
                    // If no ad is ready, the caller gets no immediate callback. If the reload
                    // below fails, its onError reports to the fullVideoCallback set by this call.
                    TToastshow(context, "视频没加载完成");
                    // This toast bypasses the istest and getGDOpen checks and always appears.
                    Toast.makeText(context, "视频尚未加载完成，请稍后再试", Toast.LENGTH_SHORT).show();
                    preloadSping();
                }
            }
        });
    }

    /**
     * Written by both this class's video listener and FullVideoLoadListener's.
     */
    boolean videoFinished = false;

    /**
     * The field is cleared first, so loadFullVideo sees null until onFullScreenVideoObLoad stores
     * the new ad. The slot requests 1080x1920 images in the orientation computed by activityInit.
     */
    @Override
    public void preloadSping() {
        ((Activity) context).runOnUiThread(new Runnable() {
            @Override
            public void run() {

                System.out.println(VIDEO_POS_ID);


                //全屏视频广告
                mttFullVideoAd = null;

                //step3:创建全屏广告请求参数AdSlot

                TTObSlot adSlotFullVideo = new TTObSlot.Builder()
                        .setCodeId(VIDEO_POS_ID)
                        .setSupportDeepLink(true)
                        .setImageAcceptedSize(1080, 1920)
                        /**
                         * 1代表竖，2代表横
                         */
                        .setOrientation(screenOrientation)
                        .build();

                //step4:请求广告，对请求回调的广告作渲染处理
                mTTAdNative.loadFullScreenVideoOb(adSlotFullVideo, new TTObNative.FullScreenVideoObListener() {
                    @Override
                    public void onError(int code, String message) {
                        TToastshow(context, message);
                        if(fullVideoCallback != null){
                            fullVideoCallback.onFailed(message + " code:" + code);
                        }
                    }

                    @Override
                    public void onFullScreenVideoObLoad(TTFullScreenVideoOb ad) {
                        TToastshow(context, "FullVideoAd loaded");
                        // The ad is only stored here; loadFullVideo shows it later.
                        mttFullVideoAd = ad;


                    }

                    @Override
                    public void onFullScreenVideoCached() {
                        TToastshow(context, "FullVideoAd video cached");
                    }

                });
            }
        });

    }


    /**
     * Returns true on every call, whatever mttFullVideoAd holds; loadFullVideo handles the case
     * where no ad has loaded.
     */
    @Override
    public boolean isSpingReady() {
        return true;
    }

}
