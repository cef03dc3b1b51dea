/*
 * Builds a one-key share panel from a title, text, link and image address, shows it, and reports
 * the result both as a toast and as a string code through ShareCallBack. showShare is the only
 * entry point. It substitutes a fixed default image when none is given and uses the same link as
 * the title link, page link and site link. Its listener maps completion, error and cancel to "0",
 * "1" and "2".
 */
package com.altenex.topnetwork.mvp.share;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.altenex.topnetwork.onekeyshare.OnekeyShare;
import com.altenex.topnetwork.onekeyshare.OnekeyShareTheme;

import java.util.HashMap;

/**
 * 分享工具类
 */


public class ShareUtil {


    /**
     * 定义分享
     */
    public static void showShare(Context context, String title, String content, String cUrl, String iUrl, ShareCallBack callback) {
        // 没有图片地址时使用默认分享图片
        if (TextUtils.isEmpty(iUrl)) {
            iUrl = "http://images.example/share_logo.png";
        }
        final OnekeyShare oks = new OnekeyShare();
        oks.setSilent(true);

        oks.setTheme(OnekeyShareTheme.CLASSIC);
        // 设置分享入口模式
        oks.setDialogMode();
        oks.disableSSOWhenAuthorize();

        // title标题
        oks.setTitle(title);
        // titleUrl是标题的网络链接
        oks.setTitleUrl(cUrl);
        // text是分享文本
        oks.setText(content + cUrl);
        // imageUrl是图片的网络路径
        oks.setImageUrl(iUrl);
        // setText above joins content and link with no separator, so content "Hi" with link "abc"
        // gives "Hiabc".
        oks.setUrl(cUrl);
        // site是分享此内容的网站名称
        oks.setSite(title);
        // siteUrl是分享此内容的网站地址
        oks.setSiteUrl(cUrl);

        // 分享结果回调
        oks.setCallback(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                Toast.makeText(context, "分享成功", Toast.LENGTH_LONG).show();
                // The toast uses the context captured by showShare and is shown before the
                // callback. callback is called without a null check, so callers must pass one.
                callback.shareState("0");
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                Toast.makeText(context, "分享失败", Toast.LENGTH_LONG).show();
                callback.shareState("1");
            }

            @Override
            public void onCancel(Platform platform, int i) {
                Toast.makeText(context, "分享取消", Toast.LENGTH_LONG).show();
                callback.shareState("2");
            }
        });
        // 启动分享GUI
        oks.show(context);
    }
}
