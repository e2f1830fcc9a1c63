package com.syreza.xiaomi.boot.ad.manager;

import android.app.Activity;
import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.syreza.xiaomi.boot.FakerApp;
import com.syreza.xiaomi.boot.ad.adapter.banner.BannerAdapter;
import com.syreza.xiaomi.boot.ad.adapter.banner.BannerContent;
import com.syreza.xiaomi.boot.ad.adapter.banner.BannerLoadListener;
import com.syreza.xiaomi.boot.ad.adapter.banner.BannerShowListener;
import com.syreza.xiaomi.boot.ad.adapter.icon.NativeIconAdapter;
import com.syreza.xiaomi.boot.ad.adapter.icon.NativeIconLoadListener;
import com.syreza.xiaomi.boot.ad.adapter.icon.NativeIconShowListener;
import com.syreza.xiaomi.boot.ad.lifecycle.ActivityLifeCycleManager;
import com.syreza.xiaomi.boot.ad.utils.LogUtils;

/**
 * Shows the ads the game asks for (banner1/banner2 at the top/bottom, icon1 … icon7 in their slot)
 * and refreshes the banner on a timer while FakerApp.isShowBanner holds.
 */
public class AdManager {

    private static final String TAG = "AdManager";

    public static final String BANNER_ID = "mimo_banner";
    public static final String ICON_ID = "mimo_icon";
    public static final long BANNER_REFRESH_MILLIS = 30 * 1000; // Banner 定时刷新间隔
    private static final int MSG_BANNER = 1;

    private static AdManager sInstance;

    private Handler mHandler;
    private Activity mActivity;
    private BannerAdapter mBannerAdapter;
    private NativeIconAdapter mIconAdapter;
    private int mBannerType;

    public static synchronized AdManager getInstance() {
        if (sInstance == null) {
            sInstance = new AdManager();
        }
        return sInstance;
    }

    public void fakerAppOnCreate(Application app) {
        ActivityLifeCycleManager.getInstance().register(app);
        mBannerAdapter = new BannerAdapter();
        mIconAdapter = new NativeIconAdapter();
        mBannerType = BannerContent.SHOW_TYPE_TWO;
        mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (FakerApp.isShowBanner && mActivity != null) {
                    loadBanner(mActivity);
                    sendEmptyMessageDelayed(MSG_BANNER, BANNER_REFRESH_MILLIS);
                }
            }
        };
    }

    public void onPostCreate(Activity activity) {
        mActivity = activity;
    }

    public void showAd(Activity act, String adType) {
        if ("banner1".equals(adType) || "banner2".equals(adType)) {
            FakerApp.isShowBanner = true;
            mBannerType = "banner1".equals(adType) ? BannerContent.SHOW_TYPE_ONE
                    : BannerContent.SHOW_TYPE_TWO;
            loadBanner(act);
        } else if (adType.matches("icon[1-7]")) {
            showIcon(act, adType.charAt(4) - '0');
        } else {
            LogUtils.e(TAG, "unknown ad type: " + adType);
        }
    }

    private void loadBanner(final Activity act) {
        mBannerAdapter.load(BANNER_ID, "banner", new BannerLoadListener() {
            @Override
            public void onAdReady() {
                act.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mBannerAdapter.showAd(act, BANNER_ID, "banner", mBannerType,
                                new BannerShowListener() {
                                    @Override
                                    public void onAdShow() {
                                    }

                                    @Override
                                    public void onAdClose() {
                                        FakerApp.isShowBanner = false;
                                        mBannerAdapter.destroy();
                                    }

                                    @Override
                                    public void onAdClick() {
                                    }
                                });
                    }
                });
            }

            @Override
            public void onAdFailed() {
                LogUtils.e(TAG, "banner load failed");
            }
        });
    }

    private void showIcon(final Activity act, final int index) {
        mIconAdapter.load(ICON_ID, "icon", new NativeIconLoadListener() {
            @Override
            public void onAdReady() {
                act.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mIconAdapter.showAd(act, ICON_ID, "icon", index, 1f,
                                new NativeIconShowListener() {
                                    @Override
                                    public void onAdShow() {
                                    }

                                    @Override
                                    public void onAdClick() {
                                    }

                                    @Override
                                    public void onAdClose() {
                                        mIconAdapter.destroy();
                                    }
                                });
                    }
                });
            }

            @Override
            public void onAdFailed() {
                LogUtils.e(TAG, "icon load failed");
            }
        });
    }

    // 每次进入游戏页：首次立即加载 Banner，之后按刷新间隔
    public void sendHandleMessage() {
        if (FakerApp.isLoadBanner) {
            FakerApp.isLoadBanner = false;
            mHandler.sendEmptyMessage(MSG_BANNER);
        } else {
            mHandler.sendEmptyMessageDelayed(MSG_BANNER, BANNER_REFRESH_MILLIS);
        }
    }

    public void destroyHandler() {
        mHandler.removeCallbacksAndMessages(null);
    }
}
