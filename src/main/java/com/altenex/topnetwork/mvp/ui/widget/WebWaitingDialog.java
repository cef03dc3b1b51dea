package com.altenex.topnetwork.mvp.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;

import com.altenex.topnetwork.R;

/**
 * 网页等待对话框, shown while a web page asks the app to wait; same look as LoadingDialog.
 */
public class WebWaitingDialog extends Dialog {

    /**
     * A new dialog for the given context each time.
     */
    public static WebWaitingDialog getInstance(Context context) {
        // Each call makes a separate dialog, so each caller dismisses the one it showed.
        return new WebWaitingDialog(context);
    }

    private WebWaitingDialog(Context context) {
        super(context);
        // Must come before setContentView, because adding a window feature after content throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_loading);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }
}
