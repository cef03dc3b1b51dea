/*
 * Draws the image inside a circle with a white ring on top. onDraw clips the canvas to the largest
 * circle that fits the view, lets the image view draw inside that clip, restores the canvas and
 * then strokes the ring, so the ring itself is not clipped away.
 */
package com.altenex.topnetwork.mvp.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * 圆形头像: draws its image clipped to a circle, with a thin white ring around it.
 */
public class CircleRingImageView extends AppCompatImageView {
    private Paint ringPaint;
    private float ringWidth;
    private Path clipPath = new Path();

    public CircleRingImageView(Context context) {
        this(context, null);
    }

    public CircleRingImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleRingImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 1.5dp converted to pixels; onDraw also uses it to pull the ring inward by half its
        // width.
        ringWidth = 1.5f * context.getResources().getDisplayMetrics().density;
        ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(ringWidth);
        ringPaint.setColor(Color.WHITE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        // A view that has not been laid out yet has nothing to draw.
        if (width == 0 || height == 0) {
            return;
        }
        float cx = width / 2f;
        float cy = height / 2f;
        float radius = Math.min(width, height) / 2f;
        // The path is reused on every frame and reset first, so circles from earlier sizes do not
        // pile up in it.
        clipPath.reset();
        clipPath.addCircle(cx, cy, radius, Path.Direction.CW);
        int save = canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
        // A stroke is centred on its path, so shrinking the radius by half the ring width keeps
        // the whole ring inside the clip; for 100x80 px at density 2, the radius is 40 and the
        // width 3, so the stroke sits at 38.5 and spans 37 to 40.
        canvas.drawCircle(cx, cy, radius - ringWidth / 2f, ringPaint);
    }
}
