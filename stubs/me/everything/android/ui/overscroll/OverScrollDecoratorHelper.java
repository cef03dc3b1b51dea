// Stand-in for overscroll-decor's OverScrollDecoratorHelper (me.everything.android.ui.overscroll),
// written from this app's calls. The registry serves that library only as 1.1.1, which is built on
// androidx (its setUpOverScroll takes androidx.recyclerview.widget.RecyclerView) and so cannot take
// this app's support-library XRecyclerView.
package me.everything.android.ui.overscroll;

import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

/**
 * Gives a vertical list a bounce at its end edge (bottom): dragging on past the
 * end moves the list by half the drag, and it springs back on release. The start edge is left
 * alone so pull-to-refresh (the list's own or a SwipeRefreshLayout around it) keeps its touches.
 */
public class OverScrollDecoratorHelper {

    public static final int ORIENTATION_VERTICAL = 0;

    /** Only ORIENTATION_VERTICAL exists here. Returns the touch listener set on the list. */
    public static Object setUpOverScroll(RecyclerView rv, int orientation) {
        // The orientation argument is ignored here. The library picks a vertical or horizontal
        // bounce from it and returns an IOverScrollDecor, not the touch listener.
        BounceTouchListener listener = new BounceTouchListener();
        rv.setOnTouchListener(listener);
        return listener;
    }

    private static class BounceTouchListener implements View.OnTouchListener {
        private float last = Float.NaN;
        /** Current translation; 0 or negative (the list moves towards its start). */
        private float offset;

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Raw coordinates: the list's own ones shift as it is translated.
            float pos = event.getRawY();
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    last = pos;
                    return false;
                case MotionEvent.ACTION_MOVE:
                    if (Float.isNaN(last)) {
                        last = pos;
                        return false;
                    }
                    float delta = pos - last;
                    last = pos;
                    boolean atEnd = !v.canScrollVertically(1);
                    if (offset < 0 || (delta < 0 && atEnd)) {
                        offset = Math.min(0, offset + delta / 2);
                        setTranslation(v, offset);
                        return offset < 0;
                    }
                    return false;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    last = Float.NaN;
                    if (offset < 0) {
                        offset = 0;
                        v.animate().translationY(0).setDuration(200).start();
                    }
                    return false;
                default:
                    return false;
            }
        }

        private void setTranslation(View v, float value) {
            v.animate().cancel();
            v.setTranslationY(value);
        }
    }
}
