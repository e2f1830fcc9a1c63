package com.syreza.xiaomi.boot.ad.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Context;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.android.boot.faker.MainActivity;
import com.event.report.AdEventReportUtils;
import com.syreza.xiaomi.boot.FakerApp;
import com.syreza.xiaomi.boot.R;
import com.syreza.xiaomi.boot.Workers;
import com.syreza.xiaomi.boot.ad.splashAd.HotSplashWrapper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {

    private ActivityController<MainActivity> controller;
    private ViewGroup decor;

    @Before
    public void freshProcess() {
        FakerApp.isLoad = true;
        FakerApp.mCutopenNum = 0;
        FakerApp.isShowBanner = false;
        FakerApp.isLoadBanner = true;
    }

    private void launch() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        decor = (ViewGroup) controller.get().getWindow().getDecorView();
    }

    private static void idleFor(long millis) throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        Workers.finish();
    }

    private static long bannerLoads() {
        return ShadowLog.getLogsForTag(AdEventReportUtils.TAG).stream()
                .filter(log -> log.msg.startsWith("requestStart adId=" + AdManager.BANNER_ID)).count();
    }

    @Test
    public void gameMessagesShowBottomBannerAndIconInSlotThree() throws Exception {
        launch();
        int before = decor.getChildCount();
        controller.get().invoke("banner2");
        controller.get().invoke("icon3");
        controller.get().invoke("video");
        Workers.finish();

        assertEquals(before + 2, decor.getChildCount());
        View banner = decor.findViewById(R.id.native_ad_container);
        assertEquals(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM, ((FrameLayout.LayoutParams) banner.getLayoutParams()).gravity);
        View icon = (View) decor.findViewById(R.id.im_ad_des_photo).getParent();
        assertEquals(Gravity.LEFT | Gravity.TOP, ((FrameLayout.LayoutParams) icon.getLayoutParams()).gravity);
    }

    @Test
    public void bannerRefreshesUntilClosed() throws Exception {
        FakerApp.isShowBanner = true;
        launch();
        Workers.finish();
        assertEquals(1, bannerLoads());
        idleFor(AdManager.BANNER_REFRESH_MILLIS);
        assertEquals(2, bannerLoads());

        decor.findViewById(R.id.ad_close).performClick();
        assertFalse(FakerApp.isShowBanner);
        idleFor(AdManager.BANNER_REFRESH_MILLIS * 2);
        assertEquals(2, bannerLoads());
        assertNull(decor.findViewById(R.id.native_ad_container));
    }

    @Test
    public void stoppedActivityLeavesNothingPending() throws Exception {
        FakerApp.isShowBanner = true;
        launch();
        Workers.finish();
        controller.pause().stop();
        idleFor(AdManager.BANNER_REFRESH_MILLIS * 2);
        assertEquals(1, bannerLoads());
    }

    @Test
    public void splashShowsOnEveryNthReturnFromTheBackgroundOnly() throws Exception {
        launch();
        int shown = decor.getChildCount();
        for (int i = 1; i < HotSplashWrapper.SHOW_EVERY; i++) {
            controller.pause().stop().restart().resume();
        }
        assertEquals("no splash on the cold start nor before the n-th return", shown, decor.getChildCount());

        ActivityController<Activity> other = Robolectric.buildActivity(Activity.class);
        controller.pause();
        other.setup();
        controller.stop();
        other.pause();
        controller.restart().resume();
        other.stop().destroy();
        assertEquals("none on a return from the app's own activity", shown, decor.getChildCount());

        KeyguardManager keyguard = (KeyguardManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.KEYGUARD_SERVICE);
        shadowOf(keyguard).setKeyguardLocked(true);
        controller.pause().stop().restart().resume();
        assertEquals("none while locked", shown, decor.getChildCount());
        shadowOf(keyguard).setKeyguardLocked(false);

        controller.pause().stop().restart().resume();
        assertEquals(shown + 1, decor.getChildCount());
        ((ViewGroup) decor.getChildAt(shown)).getChildAt(0).performClick();
        assertEquals("a tap dismisses the splash", shown, decor.getChildCount());
    }
}
