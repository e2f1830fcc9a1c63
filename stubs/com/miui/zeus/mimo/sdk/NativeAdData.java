// Stand-in for Xiaomi's ad SDK: the data of an ad that the NativeAd stand-in made for a slot id.
package com.miui.zeus.mimo.sdk;

import java.util.ArrayList;
import java.util.List;

public class NativeAdData {

    private final String mAdId;

    NativeAdData(String adId) {
        mAdId = adId;
    }

    public String getTitle() {
        return "Ad " + mAdId;
    }

    public String getDesc() {
        return "An ad for slot " + mAdId;
    }

    public String getAdMark() {
        return "AD";
    }

    public List<String> getImageList() {
        return new ArrayList<>();
    }
}
