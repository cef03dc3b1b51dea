// Stand-in for RecyclerView-FlexibleDivider's VerticalDividerItemDecoration (com.yqritc.recyclerviewflexibledivider), written from this app's calls.
package com.yqritc.recyclerviewflexibledivider;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * A divider of one colour and size right of each item except the last.
 */
public class VerticalDividerItemDecoration extends FlexibleDividerDecoration {

    private VerticalDividerItemDecoration(Builder builder) {
        super(builder);
    }

    @Override
    protected void setOffsets(Rect outRect) {
        outRect.set(0, 0, size, 0);
    }

    @Override
    protected Rect dividerBounds(View child, RecyclerView.LayoutParams lp) {
        int left = child.getRight() + lp.rightMargin + Math.round(child.getTranslationX());
        int top = child.getTop() + Math.round(child.getTranslationY());
        return new Rect(left, top, left + size, top + child.getHeight());
    }

    public static class Builder extends FlexibleDividerDecoration.Builder<Builder> {
        public Builder(Context context) {
            super(context);
        }

        public VerticalDividerItemDecoration build() {
            return new VerticalDividerItemDecoration(this);
        }
    }
}
