package com.android.boot.faker;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.syreza.xiaomi.boot.Workers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * The README's start, not part of the test run: Robolectric plays Android's part, starting FakerApp
 * and MainActivity, hands MainActivity the game's messages (-Dmessages=banner2,icon3), then prints
 * what the app logged and the views on the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (String msg : System.getProperty("messages", "").split(",")) {
            activity.invoke(msg.trim());
        }
        Workers.finish();
        for (ShadowLog.LogItem log : ShadowLog.getLogs()) {
            System.out.println("log " + log.tag + ": " + log.msg);
        }
        print(activity.getWindow().getDecorView(), "");
    }

    private static void print(View view, String indent) {
        String id = view.getId() > 0 ? " #" + view.getResources().getResourceEntryName(view.getId()) : "";
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + id + text + " " + view.getWidth()
                + "x" + view.getHeight() + (view.getVisibility() == View.VISIBLE ? "" : " hidden"));
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
