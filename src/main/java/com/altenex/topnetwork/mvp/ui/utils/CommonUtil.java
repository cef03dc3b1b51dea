/*
 * Static helpers used across the UI: an MD5 hex digest, the device's ANDROID_ID, gated debug
 * logging, hiding the keyboard, screen width, the installed version name and a connectivity check.
 * None of them keep state; each reads what it needs from its arguments.
 */
package com.altenex.topnetwork.mvp.ui.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.altenex.topnetwork.app.Config;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class CommonUtil {
    private static final String TAG = "CommonUtil";

    /**
     * MD5加密, 返回32位小写十六进制字符串
     */
    public static String MD5Code(String str) {
        try {
            // A new MessageDigest is made on each call, so concurrent callers never share digest
            // state.
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            byte[] bytes = md5.digest(str.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : bytes) {
                // Masking with 0xff turns a negative byte into 0 to 255. The padding below keeps
                // two characters per byte: byte 0x0a gives "0a", not "a", so 16 bytes always give
                // 32 characters.
                String hex = Integer.toHexString(b & 0xff);
                if (hex.length() == 1) {
                    sb.append('0');
                }
                sb.append(hex);
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException | java.io.UnsupportedEncodingException e) {
            // Every Java platform has MD5 and UTF-8, so this is not reached.
            throw new IllegalStateException(e);
        }
    }

    /**
     * 设备id (ANDROID_ID), or a fixed text when the system gives none
     */
    public static String getDeviceId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // Covers both a null and an empty id, so callers get neither.
        if (TextUtils.isEmpty(id)) {
            id = "unknown_device";
        }
        return id;
    }

    /**
     * 调试日志, 只在 Config.LOG_DEBUG 打开时输出
     */
    public static void logDebug(String msg) {
        if (Config.LOG_DEBUG) {
            Log.d(TAG, msg);
        }
    }

    /**
     * 关闭软键盘
     */
    public static void closeKeybord(EditText editText, Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Uses the field's window token, so it only has an effect while the EditText is attached
        // to a window.
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    /**
     * 屏幕宽度(px)
     */
    public static int getScreenWidth(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // The current width in pixels, which changes when the screen rotates.
        return dm.widthPixels;
    }

    /**
     * 当前应用的版本名称
     */
    public static String getVersionName(Context context) {
        try {
            // Flag 0 asks for no extra package details; only versionName is read.
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            // Returns an empty string, not null, when the lookup fails, so callers can display it
            // directly.
            return "";
        }
    }

    /**
     * 网络是否可用
     */
    public static boolean isNetWorkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when no network is active; both that case and a
        // network that is not yet connected give false.
        return info != null && info.isConnected();
    }
}
