package com.syreza.xiaomi.boot.ad.utils;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.android.boot.faker.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.trade.saturn.stark.core.base.SDKContext;

@RunWith(RobolectricTestRunner.class)
public class PrivacyUtilsTest {

    private final Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    @After
    public void clearProvider() {
        SDKContext.getInstance().getGameCenter().setGameCenterProvider(null);
    }

    private static String shownPage() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        return dialog.isShowing() + " " + shadowOf(dialog).getTitle() + ": " + shadowOf(dialog).getMessage();
    }

    @Test
    public void eachCallOpensItsPage() {
        PrivacyUtils.showUserTerms(activity);
        assertEquals("true User terms: prefix zck", shownPage());
        PrivacyUtils.showPrivacy(activity);
        assertEquals("true Privacy policy: prefix zck", shownPage());
        PrivacyUtils.showContactUs(activity);
        assertEquals("true Contact us: ", shownPage());
        PrivacyUtils.showAbout(activity);
        assertEquals("true About: prefix zck", shownPage());
    }

    @Test
    public void aboutPassesTheFlagOnlyForExactlyXiaomi() {
        SDKContext.GameCenter gameCenter = SDKContext.getInstance().getGameCenter();
        gameCenter.setGameCenterProvider("Xiaomi");
        PrivacyUtils.showAbout(activity);
        assertEquals("true About: prefix zck", shownPage());
        gameCenter.setGameCenterProvider("xiaomi");
        PrivacyUtils.showAbout(activity);
        assertEquals("true About: prefix zck, flag true", shownPage());
    }

    @Test
    public void consentButtonsReachTheListener() {
        StringBuilder answers = new StringBuilder();
        PrivacyUtils.PrivacyAgreeListener listener = new PrivacyUtils.PrivacyAgreeListener() {
            @Override
            public void onAgreed() {
                answers.append("agreed ");
            }

            @Override
            public void onDisAgreed() {
                answers.append("disagreed");
            }
        };
        PrivacyUtils.showPrivacyAndTerms(activity, listener);
        assertEquals("true Privacy: prefix zck", shownPage());
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        PrivacyUtils.showPrivacyAndTerms(activity, listener);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("agreed disagreed", answers.toString());
    }
}
