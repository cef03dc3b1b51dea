// Stand-in for AutoLayout's AutoUtils (com.zhy.autolayout.utils), written from this app's calls.
package com.zhy.autolayout.utils;

import android.view.View;

public class AutoUtils {

    /**
     * The real library rescales the view's sizes from a design size. Here views keep the sizes
     * their layouts give them, so this does nothing.
     */
    public static void autoSize(View view) {
    }
}
