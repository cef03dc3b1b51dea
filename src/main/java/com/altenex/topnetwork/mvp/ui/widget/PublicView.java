/*
 * A settings-style row with an optional left icon, a left title, optional right text and an
 * optional numeric badge, plus a divider line. Starting values come from PublicView XML attributes
 * and go through the same public setters that callers use later, so both paths follow the same
 * rules for showing and hiding parts. A null text hides its part, and the icon resource -1 hides
 * the icon.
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

public class PublicView extends AutoLinearLayout {
    private TextView leftTitleTv, rightContentTv;
    private ImageView leftLogoIv;
    private BadgeView rightNumTv;
    /**
     * These fields mirror what is currently shown; the setters keep them in sync with the child
     * views.
     */
    private String leftTitle, rightContent, rightNum;
    private int leftLogoRes;
    private boolean isShowLine;
    private View line;

    public PublicView(Context context) {
        this(context, null);
    }

    public PublicView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PublicView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.PublicView);
        leftTitle = typedArray.getString(R.styleable.PublicView_leftTitle);
        rightContent = typedArray.getString(R.styleable.PublicView_rightContent);
        rightNum = typedArray.getString(R.styleable.PublicView_rightNum);
        // -1 stands for no icon and makes setLeftLogoRes hide the image view.
        leftLogoRes = typedArray.getResourceId(R.styleable.PublicView_leftLogo, -1);
        // The divider is shown unless the attribute sets it to false.
        isShowLine = typedArray.getBoolean(R.styleable.PublicView_showLine, true);
        // The attribute values have already been copied into fields, so the array can be recycled
        // before the views exist.
        typedArray.recycle();
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        setBackgroundResource(R.drawable.home_option_bg);
        View v = LayoutInflater.from(context).inflate(R.layout.layout_public_, this);
        leftTitleTv = v.findViewById(R.id.left_title);
        rightContentTv = v.findViewById(R.id.right_content);
        rightNumTv = v.findViewById(R.id.right_num);
        leftLogoIv = v.findViewById(R.id.left_logo);
        line = v.findViewById(R.id.line);

        // These calls must come after the findViewById lookups above, since each setter writes
        // into a child view.
        setLeftLogoRes(leftLogoRes);
        setLeftTitle(leftTitle);
        setRightContent(rightContent);
        setRightNum(rightNum);
        setLine(isShowLine);

        // Registering a listener makes the row clickable even though the handler does nothing.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });


    }

    public void setLine(boolean isShow) {
        if (isShow) {
            line.setVisibility(VISIBLE);
        } else {
            line.setVisibility(GONE);
        }
    }

    public void setLeftTitle(String leftTitle) {
        //保证原数据不变
        if (leftTitle != null) {
            this.leftTitle = leftTitle;
            leftTitleTv.setText(leftTitle);
        }
    }

    /**
     * Unlike the title, a null here is stored and hides the right text rather than keeping the old
     * value.
     */
    public void setRightContent(String rightContent) {
        this.rightContent = rightContent;
        if (rightContent == null) {
            rightContentTv.setVisibility(GONE);
        } else {
            rightContentTv.setText(rightContent);
            rightContentTv.setVisibility(VISIBLE);
        }
    }

    /**
     * A null number hides the badge view entirely; any non-null string, even an empty one, is
     * shown.
     */
    public void setRightNum(String rightNum) {
        this.rightNum = rightNum;
        if (rightNum == null) {
            rightNumTv.setVisibility(GONE);
        } else {
            rightNumTv.setText(rightNum);
            rightNumTv.setVisibility(VISIBLE);
        }
    }

    public void setLeftLogoRes(int leftLogoRes) {
        this.leftLogoRes = leftLogoRes;
        if (leftLogoRes == -1) {
            leftLogoIv.setVisibility(GONE);
        } else {
            leftLogoIv.setImageResource(leftLogoRes);
            leftLogoIv.setVisibility(VISIBLE);
        }
    }
}
