/*
 * Supplies pages for a ConvenientBanner. createView builds one stretched ImageView and keeps it in
 * a field, and UpdateUI later fills that same view from a URL string through the app-wide Glide
 * image loader, so createView must run first.
 */
package com.altenex.topnetwork.mvp.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.altenex.topnetwork.R;
import com.altenex.topnetwork.app.WEApplication;
import com.jess.arms.widget.imageloader.glide.GlideImageConfig;

public class LocalImageHolderView implements Holder<String> {
    private ImageView imageView;

    @Override
    public void UpdateUI(Context context, int position, String data) {
        WEApplication application = (WEApplication) WEApplication.getContext();
        // A null URL shows the default banner image directly. Otherwise the same image serves as
        // the placeholder while loading and as the fallback if the load fails.
        if(data != null){
            application.getAppComponent()
                    .imageLoader()
                    .loadImage(context, GlideImageConfig
                            .builder()
                            .imagerView(imageView)
                            .placeholder(R.mipmap.img_banner_home)
                            .errorPic(R.mipmap.img_banner_home)
                            .url(data)
                            .build());
        }else {
            imageView.setImageResource(R.mipmap.img_banner_home);
        }
    }

    @Override
    public View createView(Context context) {
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        return imageView;
    }
}
