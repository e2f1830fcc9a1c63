/*
 * Receives callbacks from the host game's activities and routes them to the ad layer. A non-empty
 * message passed to invoke(Activity, String) becomes the current ad type, and AdManager shows that
 * ad. onPostStart may show a hot-start splash on MainActivity and then asks AdManager to send its
 * handler message; onPostStop has AdManager destroy that handler, so the two bracket each visible
 * period. Most other hooks are empty or return fixed values, and onExit ends the whole process.
 */
package com.syreza.xiaomi.boot;

import android.app.Activity;
import android.text.TextUtils;

import com.android.boot.faker.InvokeBridge;
import com.android.boot.faker.MainActivity;
import com.syreza.xiaomi.boot.ad.lifecycle.ActivityLifeCycleManager;
import com.syreza.xiaomi.boot.ad.manager.AdManager;
import com.syreza.xiaomi.boot.ad.splashAd.HotSplashWrapper;
import com.syreza.xiaomi.boot.ad.utils.LogUtils;

import org.trade.saturn.stark.core.base.Const;

public class HookBridge implements InvokeBridge {
    
    /**
     * Last requested ad type, which the host reads and resets through getAdType, setAdType and
     * clearAdType; it is null after clearAdType.
     */
    public String mAdType;
    
    @Override
    public void invoke(Activity act, String msg) {
        // An empty or null message is ignored and keeps the previous ad type.
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        LogUtils.e(Const.getTag(HookBridge.class), "invoke=" + msg);
        mAdType = msg;
        AdManager.getInstance().showAd(act, mAdType);
    }
    
    @Override
    public void onPreCreate(Activity activity) {
    }
    
    @Override
    public void onPostCreate(Activity activity) {
        AdManager.getInstance().onPostCreate(activity);
    }
    
    @Override
    public void onPostStart(Activity activity) {
        // The hot splash shows only on MainActivity, and only when both isAppBack and isLock
        // return false.
        if (activity instanceof MainActivity && !ActivityLifeCycleManager.getInstance().isAppBack()
                && !ActivityLifeCycleManager.getInstance().isLock()) {
            // 显示热启动开屏广告
            HotSplashWrapper.getInstance(activity).loadAndShow();
        }
        // This is sent after every start, whether or not the splash was shown.
        AdManager.getInstance().sendHandleMessage();
    }
    
    @Override
    public void onPostResume(Activity activity) {
    }
    
    @Override
    public void onPostPause(Activity activity) {
    }
    
    @Override
    public void onPostStop(Activity activity) {
        AdManager.getInstance().destroyHandler();
    }
    
    @Override
    public void onPostDestroy(Activity activity) {
    }
    
    @Override
    public void invoke(String msg, int value) {
    }
    
    @Override
    public void invoke(String msg, String env) {
    }
    
    @Override
    public String callString(String msg) {
        // Returns an empty string whatever the message is.
        return "";
    }
    
    @Override
    public void invoke(String msg) {
    }
    
    @Override
    public String getAdType() {
        return mAdType;
    }
    
    @Override
    public void setAdType(String adType) {
        this.mAdType = adType;
    }
    
    @Override
    public void clearAdType() {
        this.mAdType = null;
    }
    
    @Override
    public void onExit(Activity activity) {
        if (activity != null) {
            activity.finish();
        }
        // System.exit(0) ends the process right after finish is requested, so the activity's later
        // lifecycle callbacks may not run.
        System.exit(0);
    }
}
