// Stand-in for Xiaomi's ad SDK (native ad): no ad service is reached. load answers on the
// caller's thread with an ad made from the request; only a test's setNoFill(true) makes it fail.
package com.miui.zeus.mimo.sdk;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class NativeAd {

    private static boolean sNoFill;
    private final List<View> mViews = new ArrayList<>();

    public static void setNoFill(boolean noFill) {
        sNoFill = noFill;
    }

    public void load(String adId, NativeAdLoadListener listener) {
        if (sNoFill) {
            listener.onAdLoadFailed(204, "no fill for " + adId);
        } else {
            listener.onAdLoadSuccess(new NativeAdData(adId));
        }
    }

    public void registerAdView(View view, final NativeAdInteractionListener listener) {
        mViews.add(view);
        view.setOnClickListener(v -> listener.onAdClick());
        listener.onAdShow();
    }

    public void destroy() {
        for (View view : mViews) {
            view.setOnClickListener(null);
        }
        mViews.clear();
    }

    public interface NativeAdLoadListener {
        void onAdLoadSuccess(NativeAdData data);

        void onAdLoadFailed(int errorCode, String errorMsg);
    }

    public interface NativeAdInteractionListener {
        void onAdClick();

        void onAdShow();
    }
}
