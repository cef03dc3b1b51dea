// Stand-in for MVPArms's UiUtils (com.jess.arms.utils), written from this app's calls.
package com.jess.arms.utils;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.jess.arms.base.BaseApplication;

public final class UiUtils {

    private UiUtils() {
    }

    /** Shows text as a short Toast on the application context; works from any thread. */
    public static void SnackbarText(final String text) {
        Runnable show = new Runnable() {
            @Override
            public void run() {
                Toast.makeText(BaseApplication.getContext(), text, Toast.LENGTH_SHORT).show();
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show.run();
        } else {
            new Handler(Looper.getMainLooper()).post(show);
        }
    }

    public static void startActivity(Activity activity, Intent intent) {
        activity.startActivity(intent);
    }
}
