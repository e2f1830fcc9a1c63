package com.syreza.xiaomi.boot.ad.utils;

public class CommUtils {

    /**
     * When true, the adapters leave their close buttons unwired, so a tap there reaches the ad
     * view under it and counts as a click on the ad. Off, the close button closes.
     */
    public static boolean clickValid = false;

    public static boolean isClickValid() {
        return clickValid;
    }
}
