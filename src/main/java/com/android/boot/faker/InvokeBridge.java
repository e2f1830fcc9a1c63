package com.android.boot.faker;

import android.app.Activity;

/**
 * What the host activity hands on: its lifecycle steps, the game's messages and its quit.
 */
public interface InvokeBridge {

    void invoke(Activity act, String msg);

    void onPreCreate(Activity activity);

    void onPostCreate(Activity activity);

    void onPostStart(Activity activity);

    void onPostResume(Activity activity);

    void onPostPause(Activity activity);

    void onPostStop(Activity activity);

    void onPostDestroy(Activity activity);

    void invoke(String msg, int value);

    void invoke(String msg, String env);

    String callString(String msg);

    void invoke(String msg);

    String getAdType();

    void setAdType(String adType);

    void clearAdType();

    void onExit(Activity activity);
}
