package com.syreza.xiaomi.boot.ad.utils;

import android.app.Activity;
import android.content.Context;

//屏幕尺寸（像素）与 dp 换算
public class DensityTool {

    public static int getScreenWidth(Activity activity) {
        return activity.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Activity activity) {
        return activity.getResources().getDisplayMetrics().heightPixels;
    }

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
