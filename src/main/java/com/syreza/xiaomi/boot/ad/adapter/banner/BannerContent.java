/*
 * showType values for BannerAdapter: 1 puts the banner at the top, 2 at the bottom.
 */
package com.syreza.xiaomi.boot.ad.adapter.banner;

public class BannerContent {
    public static final int SHOW_TYPE_ONE = 1; //顶部
    public static final int SHOW_TYPE_TWO = 2; //底部
}
