/*
 * Declares one operation for loading the image at a URL into an ImageView for a given Context.
 */
package com.altenex.topnetwork.mvp.ui.utils.imageload;

import android.content.Context;
import android.widget.ImageView;

public interface BaseLoaderProvider {

    void loadImage(Context context, ImageView imageView, String url);
}
