// Stand-in for MVPArms's KnifeUtil (com.jess.arms.utils), written from this app's calls.
package com.jess.arms.utils;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.Unbinder;

public final class KnifeUtil {

    private KnifeUtil() {
    }

    /** Binds target's ButterKnife fields to the views under source (a View). */
    public static Unbinder bindTarget(Object target, Object source) {
        return ButterKnife.bind(target, (View) source);
    }
}
