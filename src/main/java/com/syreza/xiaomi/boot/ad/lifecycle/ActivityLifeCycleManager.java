package com.syreza.xiaomi.boot.ad.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.app.KeyguardManager;
import android.content.Context;
import android.os.Bundle;

/**
 * Follows the app's activities: whether a start comes back from another of the app's own
 * activities, and whether the screen is locked.
 */
public class ActivityLifeCycleManager implements Application.ActivityLifecycleCallbacks {

    private static ActivityLifeCycleManager sInstance;

    private int mStartedCount;
    private boolean mAppBack;
    private KeyguardManager mKeyguardManager;

    public static synchronized ActivityLifeCycleManager getInstance() {
        if (sInstance == null) {
            sInstance = new ActivityLifeCycleManager();
        }
        return sInstance;
    }

    // Once per process, before any of its activities starts.
    public void register(Application app) {
        mStartedCount = 0;
        mKeyguardManager = (KeyguardManager) app.getSystemService(Context.KEYGUARD_SERVICE);
        app.registerActivityLifecycleCallbacks(this);
    }

    public boolean isAppBack() {
        return mAppBack;
    }

    public boolean isLock() {
        return mKeyguardManager.isKeyguardLocked();
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Another activity of the app is still started: this start is a return inside the app.
        mAppBack = mStartedCount > 0;
        mStartedCount++;
    }

    @Override
    public void onActivityStopped(Activity activity) {
        mStartedCount--;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
