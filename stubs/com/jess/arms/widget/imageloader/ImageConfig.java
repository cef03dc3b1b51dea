// Stand-in for MVPArms's ImageConfig (com.jess.arms.widget.imageloader), written from this app's calls.
// What to load and where: the base of each strategy's config.
package com.jess.arms.widget.imageloader;

import android.widget.ImageView;

public class ImageConfig {

    protected String url;
    protected ImageView imageView;
    protected int placeholder;
    protected int errorPic;

    public String getUrl() {
        return url;
    }

    public ImageView getImageView() {
        return imageView;
    }

    /** Drawable resource shown while loading; 0 for none. */
    public int getPlaceholder() {
        return placeholder;
    }

    /** Drawable resource shown if loading fails; 0 for none. */
    public int getErrorPic() {
        return errorPic;
    }
}
