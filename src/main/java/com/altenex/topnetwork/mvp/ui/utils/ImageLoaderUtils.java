package com.altenex.topnetwork.mvp.ui.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * ================================================
 * 使用建造者模式构建ImageLoaderUtils,
 * 可以直接传递要加载的url,不可以传入文件
 * <p>
 * ================================================
 */
public class ImageLoaderUtils {
    /**
     * One shared instance holds the settings between the chained calls, so calls from two screens
     * must not interleave.
     */
    private static ImageLoaderUtils mInstance = null;
    private Context context;
    private String url;
    private ImageView img;
    private int id;

    /**
     * 获取单例
     */
    public static ImageLoaderUtils getInstance() {
        if (mInstance == null) {
            synchronized (ImageLoaderUtils.class) {
                if (mInstance == null) {
                    mInstance = new ImageLoaderUtils();
                }
            }
        }
        return mInstance;
    }

    public ImageLoaderUtils with(Context context) {
        this.context = context;
        return this;
    }

    public ImageLoaderUtils loadUrl(String url) {
        this.url = url;
        return this;
    }

    public ImageLoaderUtils loadImagView(ImageView image) {
        // A null view is ignored and the earlier one kept.
        if (image != null) {
            this.img = image;
        }
        return this;
    }

    public ImageLoaderUtils loadErrorPic(int resId) {
        // 0 is ignored, so 0 means no error picture.
        if (resId != 0) {
            this.id = resId;
        }
        return this;
    }

    /**
     * with() and loadImagView() must be called again before each builder(), as both are cleared at
     * its end; url and id are not cleared and carry into the next call. With no url and no error
     * picture nothing is loaded.
     */
    public void builder() {
        if (url != null) {
            Glide.with(context).load(url).into(img);
        } else {
            if (id != 0) {
                // An earlier load into this view still under way is cancelled, so it cannot cover the error picture.
                Glide.clear(img);
                img.setImageResource(id);
            }
        }
        // The singleton lets go of the screen's context and view once the load is handed on.
        context = null;
        img = null;
    }

}
