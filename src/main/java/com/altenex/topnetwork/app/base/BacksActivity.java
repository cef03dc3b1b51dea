package com.altenex.topnetwork.app.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.jess.arms.mvp.BasePresenter;

/**
 * Activity with a toolbar back arrow (R.id.toolbar_back, optional in the layout) that closes the
 * screen.
 */
public abstract class BacksActivity<P extends BasePresenter> extends WEActivity<P> {
    /**
     * Stays null when the layout has no R.id.toolbar_back, which is why onCreate checks it before
     * adding the listener.
     */
    ImageView mBack;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The views are bound by now. A screen that binds its own click to the arrow keeps it.
        if (mBack != null && !mBack.hasOnClickListeners()) {
            mBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Closes only this activity. Any screen below it stays on the back stack.
                    finish();
                }
            });
        }
    }
}
