/*
 * A tile with a logo on top, a text label below and a badge that shows a count. Starting values
 * come from the TLogoBTextAndBadgeView XML attributes and pass through the same public setters
 * that callers use later. A null text or a -1 logo leaves the current content in place, while the
 * badge hides when its count is null or "0".
 */
package com.altenex.topnetwork.mvp.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.altenex.topnetwork.R;
import com.zhy.autolayout.AutoLinearLayout;

public class TLogoBTextAndBadgeView extends AutoLinearLayout {
    private ImageView logo;
    private TextView textTv;
    private BadgeView numTv;
    private String text, num;
    private int logoRes;

    public TLogoBTextAndBadgeView(Context context) {
        this(context, null);
    }

    public TLogoBTextAndBadgeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TLogoBTextAndBadgeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TLogoBTextAndBadgeView);
        text = typedArray.getString(R.styleable.TLogoBTextAndBadgeView_logoText);
        num = typedArray.getString(R.styleable.TLogoBTextAndBadgeView_logoTextNum);
        // -1 means no logo attribute was given; setLogoRes then leaves the image view as inflated.
        logoRes = typedArray.getResourceId(R.styleable.TLogoBTextAndBadgeView_logoRes, -1);
        typedArray.recycle();

        // The tile takes the full width and wraps its height; its layout is inflated directly into
        // this view.
        setBackgroundResource(R.drawable.home_option_bg);
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        View v = LayoutInflater.from(context).inflate(R.layout.layout_t_logo_b_text_red_badge, this);

        textTv = v.findViewById(R.id.bottom_tv);
        numTv = v.findViewById(R.id.badge);
        logo = v.findViewById(R.id.top_logo);
        // These setters write into the child views, so they must run after the lookups above.
        setLogoRes(logoRes);
        setText(text);
        setNum(num);
    }


    /**
     * A null text is ignored, so the label and the stored text keep their previous values.
     */
    public void setText(String text) {
        if (text != null) {
            this.text = text;
            textTv.setText(text);
        }
    }

    /**
     * The badge hides for null or exactly "0"; any other string, such as "00" or "", is shown as
     * it is.
     */
    public void setNum(String num) {
        this.num = num;
        if (num == null || num.equals("0")) {
            numTv.setVisibility(GONE);
        } else {
            numTv.setVisibility(VISIBLE);
            numTv.setText(num);
        }
    }

    /**
     * Passing -1 keeps the image that is already shown rather than clearing it.
     */
    public void setLogoRes(int logoRes) {

        if (logoRes != -1) {
            this.logoRes = logoRes;
            logo.setImageResource(logoRes);
        }
    }



}
