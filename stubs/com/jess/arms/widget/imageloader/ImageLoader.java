// Stand-in for MVPArms's ImageLoader (com.jess.arms.widget.imageloader), written from this app's calls.
// Hands each load to the strategy given by ImageModule.
package com.jess.arms.widget.imageloader;

import android.content.Context;

public final class ImageLoader {

    private final BaseImageLoaderStrategy mStrategy;

    public ImageLoader(BaseImageLoaderStrategy strategy) {
        this.mStrategy = strategy;
    }

    @SuppressWarnings("unchecked")
    public <T extends ImageConfig> void loadImage(Context context, T config) {
        mStrategy.loadImage(context, config);
    }
}
