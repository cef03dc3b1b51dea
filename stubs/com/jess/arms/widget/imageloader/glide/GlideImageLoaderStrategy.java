// Stand-in for MVPArms's Glide image loader strategy (com.jess.arms.widget.imageloader.glide),
// written from this app's calls. Hands the load on to Glide 3.
package com.jess.arms.widget.imageloader.glide;

import android.content.Context;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import com.jess.arms.widget.imageloader.BaseImageLoaderStrategy;

public class GlideImageLoaderStrategy implements BaseImageLoaderStrategy<GlideImageConfig> {

    @Override
    public void loadImage(Context ctx, GlideImageConfig config) {
        DrawableRequestBuilder<String> request = Glide.with(ctx).load(config.getUrl());
        if (config.getPlaceholder() != 0) {
            request.placeholder(config.getPlaceholder());
        }
        if (config.getErrorPic() != 0) {
            request.error(config.getErrorPic());
        }
        request.into(config.getImageView());
    }
}
