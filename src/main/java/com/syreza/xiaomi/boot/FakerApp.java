/*
 * Application class that runs the base InvokeApp setup and gives each non-main process its own
 * WebView data directory on Android 9 and above. It then hands itself to AdManager's startup hook.
 * Its static flags hold process-wide ad state for other classes to read and write.
 */
package com.syreza.xiaomi.boot;

import android.os.Build;
import android.webkit.WebView;

import com.android.boot.faker.InvokeApp;
import com.syreza.xiaomi.boot.ad.manager.AdManager;

import org.trade.saturn.stark.core.base.utils.ProcessUtil;

public class FakerApp extends InvokeApp {
    
    public static int mCutopenNum = 0; // 判断切入n次后进入广告
    public static boolean isLoad = true; // 是否首次加载
    public static boolean isShowBanner = true; // 判断是否显示Banner广告条
    public static boolean isLoadBanner = true; // 是否首次加载Banner
    
    @Override
    public void onCreate() {
        super.onCreate();
        // The data directory suffix has to be set before this process creates any WebView, so this
        // runs ahead of the ad setup.
        webViewBug();
        AdManager.getInstance().fakerAppOnCreate(this);
    }
    
    // 安卓9以上需要为不同进程设置webview的data dir
    private void webViewBug() {
        try {
            boolean isMain = ProcessUtil.isMainProcess(this);
            // From Android P, processes may not share one WebView data directory, so a secondary
            // process uses its own process name as the suffix; getProcessName itself needs API 28.
            if (!isMain && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                String processName = getProcessName();
                String packageName = getPackageName();
                if (!packageName.equals(processName)) {
                    if (null != processName) {
                        WebView.setDataDirectorySuffix(processName);
                    }
                }
            }
        } catch (Exception e) {
            // Any failure is only printed, so startup goes on to the ad setup either way.
            e.printStackTrace();
        }
    }
}
