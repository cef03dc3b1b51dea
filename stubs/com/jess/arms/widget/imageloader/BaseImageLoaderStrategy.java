// Stand-in for MVPArms's BaseImageLoaderStrategy (com.jess.arms.widget.imageloader), written from
// this app's calls.
package com.jess.arms.widget.imageloader;

import android.content.Context;

public interface BaseImageLoaderStrategy<T extends ImageConfig> {

    void loadImage(Context ctx, T config);
}
