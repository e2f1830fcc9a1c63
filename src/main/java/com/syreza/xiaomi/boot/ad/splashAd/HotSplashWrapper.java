package com.syreza.xiaomi.boot.ad.splashAd;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.miui.zeus.mimo.sdk.SplashAd;
import com.syreza.xiaomi.boot.FakerApp;
import com.syreza.xiaomi.boot.ad.utils.LogUtils;

/**
 * The hot-start splash: none on the cold start, then one on every SHOW_EVERY-th return, in a
 * full-screen container over the activity.
 */
public class HotSplashWrapper {

    private static final String TAG = "HotSplashWrapper";

    public static final String SPLASH_ID = "mimo_splash";
    public static final int SHOW_EVERY = 2; // 切入 n 次后显示开屏

    private static HotSplashWrapper sInstance;
    private Activity mActivity;

    public static synchronized HotSplashWrapper getInstance(Activity activity) {
        if (sInstance == null) {
            sInstance = new HotSplashWrapper();
        }
        sInstance.mActivity = activity;
        return sInstance;
    }

    public void loadAndShow() {
        if (FakerApp.isLoad) {
            FakerApp.isLoad = false;
            return;
        }
        if (++FakerApp.mCutopenNum < SHOW_EVERY) {
            return;
        }
        FakerApp.mCutopenNum = 0;
        final FrameLayout root = (FrameLayout) mActivity.getWindow().getDecorView();
        final FrameLayout container = new FrameLayout(mActivity);
        root.addView(container, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        new SplashAd().loadAndShow(container, SPLASH_ID, new SplashAd.SplashAdListener() {
            @Override
            public void onAdShow() {
                LogUtils.e(TAG, "onAdShow");
            }

            @Override
            public void onAdClick() {
                LogUtils.e(TAG, "onAdClick");
            }

            @Override
            public void onAdDismissed() {
                root.removeView(container);
            }

            @Override
            public void onAdLoadFailed(int errorCode, String errorMsg) {
                LogUtils.e(TAG, "onAdLoadFailed====" + errorCode + errorMsg);
                root.removeView(container);
            }
        });
    }
}
