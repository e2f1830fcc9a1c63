/*
 * Loads one native ad from the mimo SDK and shows it as a banner laid over the activity's decor
 * view. load runs on a TaskManager worker and keeps the NativeAd and, once data arrives, the
 * NativeAdData, then reports to the BannerLoadListener and the event reporter. showAd works only
 * while that data is held: it inflates or reuses one banner view, fills it from the data and
 * registers it with the NativeAd for show and click callbacks. destroy releases the ad, the data
 * and the view, so a new load is needed before the next show.
 */
package com.syreza.xiaomi.boot.ad.adapter.banner;

import android.app.Activity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.event.report.AdEventReportUtils;
import com.miui.zeus.mimo.sdk.NativeAd;
import com.miui.zeus.mimo.sdk.NativeAdData;
import com.syreza.xiaomi.boot.R;
import com.syreza.xiaomi.boot.ad.utils.CommUtils;
import com.syreza.xiaomi.boot.ad.utils.DensityTool;
import com.syreza.xiaomi.boot.ad.utils.LogUtils;
import com.xyz.network.task.TaskManager;
import com.xyz.network.task.Worker;

import java.util.List;

import org.trade.saturn.stark.nativead.api.NVNativeImageView;

public class BannerAdapter {
    
    private static final String TAG = "DiggingAdapter";
    
    /**
     * Each load creates a new one; showAd needs it non-null, and registerAdView and destroy both
     * go through it.
     */
    private NativeAd mNativeAd;
    /**
     * Set only on a successful load that has a listener, so a load with a null listener never
     * makes the adapter showable.
     */
    private NativeAdData mNativeAdData;
    
    /**
     * Inflated once and reused across shows; it is detached from its old parent before each add so
     * it never sits in two parents.
     */
    private View convertView;
    
    
    public void load(final String adId, final String adFrom, final BannerLoadListener loadListener) {
        
        // An empty id fails at once without starting a worker.
        if (TextUtils.isEmpty(adId)) {
            if (loadListener != null) loadListener.onAdFailed();
            return;
        }
        
        TaskManager.getInstance().run(new Worker() {
            @Override
            public void work() {
                
                try {
                    mNativeAd = new NativeAd();
                    mNativeAd.load(adId, new NativeAd.NativeAdLoadListener() {
                        @Override
                        public void onAdLoadSuccess(NativeAdData data) {
                            LogUtils.e(TAG, "onAdLoadSuccess");
                            // A null data result still reports a request success to the event
                            // reporter, but it leaves the adapter not ready and never calls the
                            // listener.
                            if (data != null) {
                                if (loadListener != null) {
                                    mNativeAdData = data;
                                    loadListener.onAdReady();
                                }
                            }
                            AdEventReportUtils.requestSuccessNativeAd(adId, adFrom);
                        }
                        
                        @Override
                        public void onAdLoadFailed(int errorCode, String errorMsg) {
                            LogUtils.e(TAG, "onAdLoadFailed====" + errorCode + errorMsg);
                            if (loadListener != null) loadListener.onAdFailed();
                            AdEventReportUtils.requestFailNativeAd(adId, adFrom, errorMsg);
                        }
                    });
                    
                    // The start event is reported after load is called, so a callback that arrived
                    // synchronously would log its success or failure first.
                    AdEventReportUtils.requestStartNativeAd(adId, adFrom);
                    
                } catch (Exception e) {
                    // Any exception while creating or starting the load reaches the listener and
                    // the reporter as a failure with a fixed message.
                    e.printStackTrace();
                    LogUtils.e(TAG, "onAdLoadFailed====");
                    if (loadListener != null) loadListener.onAdFailed();
                    AdEventReportUtils.requestFailNativeAd(adId, adFrom, "onAdLoadFailed new NativeAd");
                }
            }
        });
    }
    
    
    public void showAd(Activity act, String adId, String adFrom, int showType,
            BannerShowListener showListener) {
        // Does nothing and calls no listener until a load has succeeded, and again after destroy.
        if (act == null || mNativeAd == null || mNativeAdData == null) {
            return;
        }
        bindView(act, adId, adFrom, showType, showListener);
    }
    
    /**
     * Casts the decor view to FrameLayout and adds the banner 70 dp high with WRAP_CONTENT width;
     * showType picks the top or the bottom edge, and any other value leaves the view detached.
     */
    private void setContentView(Activity act, int showType) {
        FrameLayout rootView = (FrameLayout) act.getWindow().getDecorView();
        int width = DensityTool.getScreenWidth(act);
        
        if (convertView == null)
            convertView = View.inflate(act, R.layout.aap_native_banner_ad_layout, null);
        
        ViewGroup parentView = (ViewGroup) convertView.getParent();
        if (parentView != null) {
            parentView.removeView(convertView);
        }
        
        switch (showType) {
            case BannerContent.SHOW_TYPE_ONE:
                // The top banner uses 20% of the screen width as each side margin; a 1080 px wide
                // screen gives 216 px on the left and on the right.
                int hMargin = (int) (width * 0.2f);
                FrameLayout.LayoutParams params =
                        new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                                DensityTool.dp2px(act, 70));
                params.gravity = Gravity.CENTER_HORIZONTAL | Gravity.TOP;
                params.setMargins(hMargin, 0, hMargin, 0);
                
                rootView.addView(convertView, params);
                break;
            
            case BannerContent.SHOW_TYPE_TWO:
                FrameLayout.LayoutParams params2 =
                        new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                                DensityTool.dp2px(act, 70));
                params2.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
                // The bottom banner has no margins.
                params2.setMargins(0, 0, 0, 0);
                
                rootView.addView(convertView, params2);
                break;
            
        }
    }
    
    private void bindView(Activity act, final String adId, final String adFrom, int showType,
            final BannerShowListener showListener) {
        // The view must be attached before its children are looked up; any lookup may return null,
        // and each use below checks for that.
        setContentView(act, showType);
        
        NVNativeImageView imageView = convertView.findViewById(R.id.iv_ad_subject);
        ImageView adCloseView = convertView.findViewById(R.id.ad_close);
        TextView adLabelView = convertView.findViewById(R.id.iv_ad_label);
        
        TextView titleView = convertView.findViewById(R.id.banner_title_text);
        TextView descView = convertView.findViewById(R.id.banner_desc_text);
        
        RelativeLayout nativeAdContainer = convertView.findViewById(R.id.native_ad_container);
        
        
        // The close listener is set only when CommUtils.isClickValid() returns false at bind time;
        // otherwise the reused close view keeps the listener from an earlier show.
        if (adCloseView != null && !CommUtils.isClickValid()) {
            adCloseView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LogUtils.e(TAG, "adClose：关闭广告");
                    if (showListener != null) {
                        showListener.onAdClose();
                    }
                    
                }
            });
        }
        
        
        if (imageView != null) {
            // Only the first image URL is used; a null or empty list, or an empty first URL,
            // passes a fixed string instead, with aap_ad_default as the fallback drawable.
            List<String> imgUrls = mNativeAdData.getImageList();
            if (imgUrls != null && !imgUrls.isEmpty()) {
                String imageUrl = imgUrls.get(0);
                if (TextUtils.isEmpty(imageUrl)) {
                    imageView.setImage("sssss", R.drawable.aap_ad_default);
                } else {
                    imageView.setImage(imageUrl, R.drawable.aap_ad_default);
                }
            } else {
                imageView.setImage("sssss", R.drawable.aap_ad_default);
            }
        }
        
        if (adLabelView != null) {
            adLabelView.setText(mNativeAdData.getAdMark());
        }
        
        if (titleView != null) {
            titleView.setText(mNativeAdData.getTitle());
        }
        if (descView != null) {
            descView.setText(mNativeAdData.getDesc());
        }
        
        
        // Registers native_ad_container if the layout has it, else the whole banner view, so the
        // SDK tracks exposure and clicks there; the callbacks forward to the listener and report
        // exposure and click events.
        mNativeAd.registerAdView(nativeAdContainer == null ? convertView : nativeAdContainer,
                new NativeAd.NativeAdInteractionListener() {
                    @Override
                    public void onAdClick() {
                        LogUtils.e(TAG, "onAdClick");
                        if (showListener != null) {
                            showListener.onAdClick();
                        }
                        AdEventReportUtils.adClickNativeAd(adId, adFrom);
                    }
                    
                    @Override
                    public void onAdShow() {
                        LogUtils.e(TAG, "onAdShow");
                        if (showListener != null) {
                            showListener.onAdShow();
                        }
                        
                        AdEventReportUtils.adExposedNativeAd(adId, adFrom);
                    }
                });
        
    }
    
    /**
     * Releases the SDK ad, then the data, then the view; afterwards showAd returns early until
     * another load succeeds. Exceptions are printed and swallowed.
     */
    public void destroy() {
        try {
            if (mNativeAd != null) {
                mNativeAd.destroy();
                mNativeAd = null;
            }
            
            if (mNativeAdData != null) {
                mNativeAdData = null;
            }
            
            // convertView is cleared only when it is attached; a detached view stays cached and is
            // reused by the next show.
            if (convertView != null) {
                if (convertView.getParent() != null) {
                    ((ViewGroup) convertView.getParent()).removeView(convertView);
                    convertView = null;
                }
            }
            
        } catch (Exception e) {
            e.printStackTrace();
        }
        
    }
    
    /**
     * Null before a successful load and after destroy.
     */
    public NativeAdData getmNativeAdData() {
        return mNativeAdData;
    }
}
