/*
 * Styles a text view as a small count badge entirely in code, with no drawable or style resource.
 * The text is white, 10sp and centred, on a red rounded rectangle.
 */
package com.altenex.topnetwork.mvp.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

/**
 * 角标: a small count in white on a round red background.
 */
public class BadgeView extends TextView {

    public BadgeView(Context context) {
        this(context, null);
    }

    public BadgeView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public BadgeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        GradientDrawable background = new GradientDrawable();
        background.setShape(GradientDrawable.RECTANGLE);
        // A 9dp radius on an 18dp minimum height rounds the short ends fully, so one digit shows
        // as a circle and longer counts as a pill; at density 2 that is an 18px radius on a
        // 36px-high box.
        background.setCornerRadius(9 * density);
        background.setColor(Color.RED);
        setBackground(background);
        setTextColor(Color.WHITE);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        setGravity(Gravity.CENTER);
        setMinWidth((int) (18 * density));
        setMinHeight((int) (18 * density));
        // Padding is horizontal only, so wider counts grow sideways while no vertical padding is
        // added to the height.
        int padding = (int) (4 * density);
        setPadding(padding, 0, padding, 0);
    }
}
