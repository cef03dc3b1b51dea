package com.altenex.topnetwork.mvp.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioGroup;

/**
 * RadioGroup used as the home screen's bottom tab bar.
 */
public class AutoRadioGroup extends RadioGroup {

    public AutoRadioGroup(Context context) {
        super(context);
    }

    /**
     * This is the constructor layout inflation calls, which is how the tab bar is declared in XML.
     */
    public AutoRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
