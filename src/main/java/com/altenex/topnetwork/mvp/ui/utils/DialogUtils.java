/*
 * Shows an indeterminate progress dialog that can't be cancelled, with the message plus six dots.
 * It is returned so the caller can dismiss it.
 */
package com.altenex.topnetwork.mvp.ui.utils;

import android.content.Context;

import com.afollestad.materialdialogs.MaterialDialog;

public class DialogUtils {

    public static MaterialDialog ShowDialog(Context context,String msg) {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(context);
        builder.progress(true, 100);
        MaterialDialog dialog = builder.build();
        dialog.setContent(msg+"......");
        dialog.show();
        dialog.setCancelable(false);
        return dialog;
    }
}
