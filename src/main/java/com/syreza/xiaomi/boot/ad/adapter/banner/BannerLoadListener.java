/*
 * BannerAdapter.load calls this once the ad data is held or once the load fails.
 */
package com.syreza.xiaomi.boot.ad.adapter.banner;

public interface BannerLoadListener {
    
    void onAdReady();

    void onAdFailed();
}
