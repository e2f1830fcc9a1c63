package com.android.boot.faker;

import android.app.Application;

import com.syreza.xiaomi.boot.HookBridge;

/**
 * Base application: creates the app's one bridge, which MainActivity hands its work to.
 */
public class InvokeApp extends Application {

    private InvokeBridge mBridge;

    @Override
    public void onCreate() {
        super.onCreate();
        mBridge = new HookBridge();
    }

    public InvokeBridge getBridge() {
        return mBridge;
    }
}
