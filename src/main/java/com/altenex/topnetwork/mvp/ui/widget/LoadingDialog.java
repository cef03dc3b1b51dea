/*
 * Builds the loading dialog in its constructor: the title bar is removed, dialog_loading is set as
 * content and the window background is made transparent, so only the layout's own drawing shows.
 */
package com.altenex.topnetwork.mvp.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;

import com.altenex.topnetwork.R;

/**
 * 加载中对话框: a title-less dialog showing the dialog_loading layout on a clear window.
 */
public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context) {
        super(context);
        // Must come before setContentView, which installs the window decor.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_loading);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }
}
