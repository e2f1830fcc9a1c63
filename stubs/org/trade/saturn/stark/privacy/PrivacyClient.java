// Stand-in for the stark SDK's privacy pages: each opens a plain dialog that names its page and
// what it was given; the consent dialog's buttons answer the listener.
package org.trade.saturn.stark.privacy;

import android.app.Activity;
import android.app.AlertDialog;

public class PrivacyClient {

    public static void showUserTerms(Activity activity, String prefix) {
        page(activity, "User terms", "prefix " + prefix).show();
    }

    public static void showPrivacyPolice(Activity activity, String prefix) {
        page(activity, "Privacy policy", "prefix " + prefix).show();
    }

    public static void showContactUs(Activity activity) {
        page(activity, "Contact us", "").show();
    }

    public static void showAbout(Activity activity, String prefix) {
        page(activity, "About", "prefix " + prefix).show();
    }

    public static void showAbout(Activity activity, String prefix, boolean flag) {
        page(activity, "About", "prefix " + prefix + ", flag " + flag).show();
    }

    public static void showPrivacy(Activity activity, String prefix, PrivacyListener listener) {
        page(activity, "Privacy", "prefix " + prefix)
                .setPositiveButton("Agree", (dialog, which) -> listener.onAgreed())
                .setNegativeButton("Disagree", (dialog, which) -> listener.onDisAgreed())
                .show();
    }

    private static AlertDialog.Builder page(Activity activity, String title, String message) {
        return new AlertDialog.Builder(activity).setTitle(title).setMessage(message);
    }
}
