// Stand-in for Xiaomi's ad SDK (splash ad): a plain view put into the container, shown at once,
// dismissed when tapped (a click) or after a few seconds. An empty slot id fails to load.
package com.miui.zeus.mimo.sdk;

import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

public class SplashAd {

    public static final long SHOW_MILLIS = 5000;

    public void loadAndShow(ViewGroup container, String adId, final SplashAdListener listener) {
        if (TextUtils.isEmpty(adId)) {
            listener.onAdLoadFailed(-1, "empty slot id");
            return;
        }
        final TextView view = new TextView(container.getContext());
        view.setText("Splash ad " + adId);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(Color.rgb(0x1E, 0x3A, 0x5F));
        final Handler handler = new Handler(Looper.getMainLooper());
        final Runnable dismiss = () -> {
            if (view.getParent() != null) {
                ((ViewGroup) view.getParent()).removeView(view);
                listener.onAdDismissed();
            }
        };
        view.setOnClickListener(v -> {
            listener.onAdClick();
            handler.removeCallbacks(dismiss);
            dismiss.run();
        });
        container.addView(view);
        listener.onAdShow();
        handler.postDelayed(dismiss, SHOW_MILLIS);
    }

    public interface SplashAdListener {
        void onAdShow();

        void onAdClick();

        void onAdDismissed();

        void onAdLoadFailed(int errorCode, String errorMsg);
    }
}
