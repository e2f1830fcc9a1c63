/*
 * Receives BannerAdapter's exposure, close-button and click events for a banner on screen.
 */
package com.syreza.xiaomi.boot.ad.adapter.banner;

public interface BannerShowListener {


    void onAdShow();
    
    void onAdClose();

    void onAdClick();
}
