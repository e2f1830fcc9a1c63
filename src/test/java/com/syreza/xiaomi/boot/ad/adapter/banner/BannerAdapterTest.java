package com.syreza.xiaomi.boot.ad.adapter.banner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.miui.zeus.mimo.sdk.NativeAd;
import com.syreza.xiaomi.boot.R;
import com.syreza.xiaomi.boot.Recorder;
import com.syreza.xiaomi.boot.Workers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BannerAdapterTest {

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final View decor = activity.getWindow().getDecorView();
    private final BannerAdapter adapter = new BannerAdapter();
    private final Recorder recorder = new Recorder();

    @Test
    public void loadedBannerShowsAtTopAndBottomAndCloses() throws Exception {
        adapter.load("slot-b", "banner", recorder);
        Workers.finish();
        adapter.showAd(activity, "slot-b", "banner", BannerContent.SHOW_TYPE_ONE, recorder);

        View banner = decor.findViewById(R.id.native_ad_container);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) banner.getLayoutParams();
        assertEquals(Gravity.CENTER_HORIZONTAL | Gravity.TOP, params.gravity);
        assertEquals(64, params.leftMargin); // 20 % of the 320 px wide screen
        assertEquals(64, params.rightMargin);
        assertEquals(70, params.height);
        assertEquals("Ad slot-b", ((TextView) banner.findViewById(R.id.banner_title_text)).getText().toString());
        assertEquals("An ad for slot slot-b", ((TextView) banner.findViewById(R.id.banner_desc_text)).getText().toString());
        assertEquals("AD", ((TextView) banner.findViewById(R.id.iv_ad_label)).getText().toString());
        ImageView image = banner.findViewById(R.id.iv_ad_subject);
        assertEquals(R.drawable.aap_ad_default, shadowOf(image.getDrawable()).getCreatedFromResId());

        adapter.showAd(activity, "slot-b", "banner", BannerContent.SHOW_TYPE_TWO, recorder);
        params = (FrameLayout.LayoutParams) decor.findViewById(R.id.native_ad_container).getLayoutParams();
        assertEquals(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM, params.gravity);
        assertEquals(0, params.leftMargin);

        banner.performClick();
        banner.findViewById(R.id.ad_close).performClick();
        assertEquals("[ready, show, show, click, close]", recorder.events.toString());
        adapter.destroy();
        assertNull(decor.findViewById(R.id.native_ad_container));
    }

    @Test
    public void failuresShowNothing() throws Exception {
        adapter.showAd(activity, "slot-b", "banner", BannerContent.SHOW_TYPE_ONE, recorder);
        adapter.load("", "banner", recorder);
        assertEquals("[failed]", recorder.events.toString());
        NativeAd.setNoFill(true);
        try {
            adapter.load("slot-b", "banner", recorder);
            Workers.finish();
        } finally {
            NativeAd.setNoFill(false);
        }
        assertEquals("[failed, failed]", recorder.events.toString());
        adapter.showAd(activity, "slot-b", "banner", BannerContent.SHOW_TYPE_ONE, recorder);
        assertNull(decor.findViewById(R.id.native_ad_container));
    }
}
