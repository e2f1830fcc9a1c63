package com.syreza.xiaomi.boot;

import com.syreza.xiaomi.boot.ad.adapter.banner.BannerLoadListener;
import com.syreza.xiaomi.boot.ad.adapter.banner.BannerShowListener;
import com.syreza.xiaomi.boot.ad.adapter.icon.NativeIconLoadListener;
import com.syreza.xiaomi.boot.ad.adapter.icon.NativeIconShowListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Records, in order, what an adapter reports to its listeners. */
public class Recorder implements BannerLoadListener, BannerShowListener, NativeIconLoadListener,
        NativeIconShowListener {

    public final List<String> events = new CopyOnWriteArrayList<>();

    @Override
    public void onAdReady() {
        events.add("ready");
    }

    @Override
    public void onAdFailed() {
        events.add("failed");
    }

    @Override
    public void onAdShow() {
        events.add("show");
    }

    @Override
    public void onAdClose() {
        events.add("close");
    }

    @Override
    public void onAdClick() {
        events.add("click");
    }
}
