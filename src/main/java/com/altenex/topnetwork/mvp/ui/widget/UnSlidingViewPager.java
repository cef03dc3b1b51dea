/*
 * Turns off touch paging: both touch hooks return false, so the pager neither claims gestures from
 * its pages nor scrolls itself.
 */
package com.altenex.topnetwork.mvp.ui.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * ViewPager that cannot be swiped; pages change only through setCurrentItem (the bottom tabs).
 */
public class UnSlidingViewPager extends ViewPager {

    public UnSlidingViewPager(Context context) {
        super(context);
    }

    public UnSlidingViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Returning false also leaves the touch unconsumed, so it goes back up to the parent.
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return false;
    }
}
