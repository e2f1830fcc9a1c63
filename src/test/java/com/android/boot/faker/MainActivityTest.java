package com.android.boot.faker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import com.syreza.xiaomi.boot.FakerApp;
import com.syreza.xiaomi.boot.HookBridge;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launchJoinsFakerAppHookBridgeAndUnityPlayer() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        assertTrue(activity.getApplication() instanceof FakerApp);
        InvokeBridge bridge = ((InvokeApp) activity.getApplication()).getBridge();
        assertTrue(bridge instanceof HookBridge);
        ViewGroup content = activity.findViewById(android.R.id.content);
        assertSame(activity.getUnityPlayer(), content.getChildAt(0));

        activity.invoke("banner1");
        assertEquals("banner1", bridge.getAdType());
        activity.invoke("");
        assertEquals("banner1", bridge.getAdType());
    }
}
