/*
 * A RecyclerView that switches off nested scrolling as soon as it is built, so it can sit inside
 * another scrolling container without having to be configured separately each time.
 */
package com.altenex.topnetwork.mvp.ui.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

public class InterceptNestedScollingRecyclerView extends RecyclerView {
    public InterceptNestedScollingRecyclerView(Context context) {
        this(context, null);
    }

    public InterceptNestedScollingRecyclerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InterceptNestedScollingRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setNestedScrollingEnabled(false);
    }
}
