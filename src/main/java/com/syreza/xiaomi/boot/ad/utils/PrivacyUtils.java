/*
 * Static helpers that open the privacy SDK's agreement screens for a given Activity. Every call
 * except contact-us passes the same fixed prefix from getPrefix, and the combined consent dialog
 * forwards the SDK's agree and disagree callbacks to this class's own listener.
 */
package com.syreza.xiaomi.boot.ad.utils;

import android.app.Activity;

import org.trade.saturn.stark.core.base.SDKContext;
import org.trade.saturn.stark.privacy.PrivacyClient;
import org.trade.saturn.stark.privacy.PrivacyListener;

//协议清单工具类（将隐私协议、用户协议等通过弹窗呈现），只需要传入页面activity即可
public class PrivacyUtils {


    //显示用户协议
    public static void showUserTerms(Activity activity) {
        PrivacyClient.showUserTerms(activity, getPrefix());
    }

    //显示隐私政策
    public static void showPrivacy(Activity activity) {
        PrivacyClient.showPrivacyPolice(activity, getPrefix());
    }

    //显示联系我们
    public static void showContactUs(Activity activity) {
        PrivacyClient.showContactUs(activity);
    }

    //显示关于
    public static void showAbout(Activity activity) {
        // Putting the literal first means a null provider compares false, so the two-argument call
        // is used.
        boolean isXiaomi = "xiaomi".equals(SDKContext.getInstance().getGameCenter().getGameCenterProvider());
        if (isXiaomi) {
            PrivacyClient.showAbout(activity, getPrefix(), true);
        } else {
            PrivacyClient.showAbout(activity, getPrefix());
        }
    }

    //显示隐私政策用户协议弹框
    public static void showPrivacyAndTerms(Activity activity, PrivacyAgreeListener listener) {
        // The listener is only dereferenced when a callback fires, so passing null fails then, not
        // here.
        PrivacyClient.showPrivacy(activity, getPrefix(), new PrivacyListener() {
            @Override
            public void onAgreed() {
                listener.onAgreed();
            }

            @Override
            public void onDisAgreed() {
                listener.onDisAgreed();
            }
        });
    }

    /**
     * This is the one place to change the prefix used by the terms, privacy, about and consent
     * calls.
     */
    private static String getPrefix() {
        return "zck";
    }

    public interface PrivacyAgreeListener {
        void onAgreed();
        void onDisAgreed();
    }
}
