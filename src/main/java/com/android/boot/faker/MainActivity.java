package com.android.boot.faker;

import android.app.Activity;
import android.os.Bundle;

import com.unity3d.player.UnityPlayer;

/**
 * The game's screen: shows the Unity player and hands each lifecycle step, the game's messages
 * and its quit to the app's bridge.
 */
public class MainActivity extends Activity {

    protected UnityPlayer mUnityPlayer;
    private InvokeBridge mBridge;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        mBridge = ((InvokeApp) getApplication()).getBridge();
        mBridge.onPreCreate(this);
        super.onCreate(savedInstanceState);
        mUnityPlayer = new UnityPlayer(this);
        setContentView(mUnityPlayer);
        mBridge.onPostCreate(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        mBridge.onPostStart(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mBridge.onPostResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        mBridge.onPostPause(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        mBridge.onPostStop(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mBridge.onPostDestroy(this);
    }

    public UnityPlayer getUnityPlayer() {
        return mUnityPlayer;
    }

    // Called by the game's scripts, e.g. to ask for an ad.
    public void invoke(String msg) {
        mBridge.invoke(this, msg);
    }

    // Called by the game's scripts when the player quits.
    public void exit() {
        mBridge.onExit(this);
    }
}
