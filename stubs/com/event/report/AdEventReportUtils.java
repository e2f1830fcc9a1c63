// Stand-in for the ad event reporter: writes each event to Android's log instead of sending it.
package com.event.report;

import android.util.Log;

public class AdEventReportUtils {

    public static final String TAG = "AdEventReport";

    public static void requestStartNativeAd(String adId, String adFrom) {
        report("requestStart", adId, adFrom, "");
    }

    public static void requestSuccessNativeAd(String adId, String adFrom) {
        report("requestSuccess", adId, adFrom, "");
    }

    public static void requestFailNativeAd(String adId, String adFrom, String msg) {
        report("requestFail", adId, adFrom, msg);
    }

    public static void adExposedNativeAd(String adId, String adFrom) {
        report("exposed", adId, adFrom, "");
    }

    public static void adClickNativeAd(String adId, String adFrom) {
        report("click", adId, adFrom, "");
    }

    private static void report(String event, String adId, String adFrom, String msg) {
        Log.i(TAG, event + " adId=" + adId + " adFrom=" + adFrom + " " + msg);
    }
}
