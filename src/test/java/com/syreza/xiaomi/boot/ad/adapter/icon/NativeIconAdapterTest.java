package com.syreza.xiaomi.boot.ad.adapter.icon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.android.boot.faker.MainActivity;
import com.event.report.AdEventReportUtils;
import com.miui.zeus.mimo.sdk.NativeAd;
import com.syreza.xiaomi.boot.R;
import com.syreza.xiaomi.boot.Recorder;
import com.syreza.xiaomi.boot.Workers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class NativeIconAdapterTest {

    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    private final View decor = activity.getWindow().getDecorView();
    private final NativeIconAdapter adapter = new NativeIconAdapter();
    private final Recorder recorder = new Recorder();

    @Test
    public void iconShowsInItsSlotWithTipsInThePlayer() throws Exception {
        adapter.load("slot-i", "icon", recorder);
        Workers.finish();
        adapter.showAd(activity, "slot-i", "icon", 3, 0.5f, recorder);

        View photo = decor.findViewById(R.id.im_ad_des_photo);
        assertEquals(0.5f, photo.getAlpha(), 0f);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) ((View) photo.getParent()).getLayoutParams();
        assertEquals(Gravity.LEFT | Gravity.TOP, params.gravity);
        assertEquals(48, params.width); // 15 % of 320 px
        assertEquals(94, params.height); // 20 % of 470 px
        assertEquals(5, params.leftMargin);
        View tips = activity.getUnityPlayer().findViewById(R.id.tv_more_welfare);
        params = (FrameLayout.LayoutParams) ((View) tips.getParent()).getLayoutParams();
        assertEquals(Gravity.RIGHT | Gravity.CENTER_VERTICAL, params.gravity);
        assertEquals(View.GONE, tips.getVisibility());

        ((View) tips.getParent()).performClick();
        decor.findViewById(R.id.im_native_close).performClick();
        assertEquals("[ready, show, show, click, close]", recorder.events.toString());
        // Exposure is reported with each onAdShow and nowhere else.
        assertEquals(2, ShadowLog.getLogsForTag(AdEventReportUtils.TAG).stream()
                .filter(log -> log.msg.startsWith("exposed")).count());
        adapter.destroy();
        assertNull(decor.findViewById(R.id.im_ad_des_photo));
        assertNull(decor.findViewById(R.id.tv_more_welfare));
    }

    @Test
    public void failuresShowNothing() throws Exception {
        adapter.showAd(activity, "slot-i", "icon", 3, 1f, recorder);
        adapter.load(null, "icon", recorder);
        assertEquals("[failed]", recorder.events.toString());
        NativeAd.setNoFill(true);
        try {
            adapter.load("slot-i", "icon", recorder);
            Workers.finish();
        } finally {
            NativeAd.setNoFill(false);
        }
        assertEquals("[failed, failed]", recorder.events.toString());
        adapter.showAd(activity, "slot-i", "icon", 3, 1f, recorder);
        assertNull(decor.findViewById(R.id.im_ad_des_photo));
        assertNull(activity.getUnityPlayer().findViewById(R.id.tv_more_welfare));
    }
}
