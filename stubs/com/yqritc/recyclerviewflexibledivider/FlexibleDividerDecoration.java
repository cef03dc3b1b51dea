// Stand-in for RecyclerView-FlexibleDivider's shared divider base (com.yqritc.recyclerviewflexibledivider), written from this app's calls.
package com.yqritc.recyclerviewflexibledivider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * A divider of one colour and size beside each item except the last; the subclass says which side.
 */
public abstract class FlexibleDividerDecoration extends RecyclerView.ItemDecoration {

    private final Paint paint = new Paint();
    protected final int size;

    /**
     * A builder that never calls size() leaves the size at 0 here, so no room is kept and nothing
     * is drawn. The library falls back to 2 px, and it draws the theme's listDivider drawable when
     * no colour is given.
     */
    protected FlexibleDividerDecoration(Builder<?> builder) {
        paint.setColor(builder.color);
        size = builder.size;
    }

    /** The offsets that leave room for the divider. */
    protected abstract void setOffsets(Rect outRect);

    /** Where the divider of the child is drawn. */
    protected abstract Rect dividerBounds(View child, RecyclerView.LayoutParams lp);

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (hasDivider(parent, view)) {
            setOffsets(outRect);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (hasDivider(parent, child)) {
                c.drawRect(dividerBounds(child, (RecyclerView.LayoutParams) child.getLayoutParams()), paint);
            }
        }
    }

    private static boolean hasDivider(RecyclerView parent, View child) {
        int position = parent.getChildAdapterPosition(child);
        return position != RecyclerView.NO_POSITION && position < parent.getAdapter().getItemCount() - 1;
    }

    @SuppressWarnings("unchecked")
    public abstract static class Builder<B extends Builder<B>> {
        private final Context context;
        private int color;
        private int size;

        protected Builder(Context context) {
            this.context = context;
        }

        public B color(int color) {
            this.color = color;
            return (B) this;
        }

        public B colorResId(int colorId) {
            return color(ContextCompat.getColor(context, colorId));
        }

        /** Size in pixels. */
        public B size(int size) {
            this.size = size;
            return (B) this;
        }

        public B sizeResId(int sizeId) {
            return size(context.getResources().getDimensionPixelSize(sizeId));
        }
    }
}
