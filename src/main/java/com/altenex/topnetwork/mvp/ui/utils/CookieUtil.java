/*
 * Copies selected session cookies that the application holds into the WebView cookie store for one
 * URL, before that URL is loaded.
 */
package com.altenex.topnetwork.mvp.ui.utils;

import android.content.Context;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

import com.altenex.topnetwork.app.WEApplication;

import java.util.Map;
import java.util.Set;

public class CookieUtil {

    public static void setCookieMethod(final Context context, final String url) {
        CookieSyncManager.createInstance(context);
        CookieManager cookieManager = CookieManager.getInstance();
        // Every existing WebView cookie is wiped first, so only the entries copied below remain
        // after this call.
        cookieManager.removeAllCookie();
        cookieManager.setAcceptCookie(true);
        WEApplication application = ((WEApplication) context.getApplicationContext());
        Map<String, String> maps = application.mCookie;
        if (maps != null) {
            Set<String> strings = maps.keySet();
            for (String key : strings) {
                // Only the keys "JSESS" and "user-" are copied, and each map value is passed whole
                // as the cookie string for the URL.
                if (key.equals("JSESS") || key.equals("user-")) {
                    String value = maps.get(key);
                    cookieManager.setCookie(url, value);
                }
            }
            // Sync runs only when the map exists. A null map leaves the store emptied.
            CookieSyncManager.getInstance().sync();
        }
    }


}
