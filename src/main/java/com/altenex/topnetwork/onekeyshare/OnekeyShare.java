/*
 * Gathers share settings into one key-value map through setters, each storing a single entry under
 * a fixed key, and keeps the result listener apart. show passes the map and the listener to
 * ShareSDK.share, so every setter has to be called before show. A setter called twice keeps only
 * its last value.
 */
package com.altenex.topnetwork.onekeyshare;

import android.content.Context;

import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;

import java.util.HashMap;

/**
 * 一键分享: collects what is to be shared and hands it to ShareSDK, which reports the result to
 * the callback.
 */
public class OnekeyShare {
    /**
     * Values mix Boolean, String and theme entries, hence Object; a key whose setter was never
     * called is simply absent from the map.
     */
    private HashMap<String, Object> params = new HashMap<>();
    private PlatformActionListener callback;

    /**
     * 是否直接分享，不经编辑页
     */
    public void setSilent(boolean silent) {
        params.put("silent", silent);
    }

    public void setTheme(OnekeyShareTheme theme) {
        params.put("theme", theme);
    }

    /**
     * 以对话框形式显示分享平台列表
     */
    public void setDialogMode() {
        params.put("dialogMode", true);
    }

    /**
     * 授权时不使用客户端单点登录
     */
    public void disableSSOWhenAuthorize() {
        params.put("disableSSO", true);
    }

    public void setTitle(String title) {
        params.put("title", title);
    }

    public void setTitleUrl(String titleUrl) {
        params.put("titleUrl", titleUrl);
    }

    public void setText(String text) {
        params.put("text", text);
    }

    public void setImageUrl(String imageUrl) {
        params.put("imageUrl", imageUrl);
    }

    public void setUrl(String url) {
        params.put("url", url);
    }

    public void setSite(String site) {
        params.put("site", site);
    }

    public void setSiteUrl(String siteUrl) {
        params.put("siteUrl", siteUrl);
    }

    /**
     * Stays null if never set, and is then passed on as null.
     */
    public void setCallback(PlatformActionListener callback) {
        this.callback = callback;
    }

    /**
     * 开始分享
     */
    public void show(Context context) {
        ShareSDK.share(null, params, callback);
    }
}
