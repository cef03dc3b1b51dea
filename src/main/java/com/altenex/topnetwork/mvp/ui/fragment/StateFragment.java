package com.altenex.topnetwork.mvp.ui.fragment;

import android.support.annotation.Nullable;
import android.view.View;

import butterknife.BindView;

import com.altenex.topnetwork.R;
import com.altenex.topnetwork.mvp.ui.common.WEFragment;
import com.jess.arms.mvp.BasePresenter;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * Base for fragments whose layout may hold a content view and an error view; setLoadState toggles
 * which one is visible.
 */
public abstract class StateFragment<P extends BasePresenter> extends WEFragment<P> {
    @Nullable
    @BindView(R.id.has_data_view)
    AutoLinearLayout hasDataView;
    @Nullable
    @BindView(R.id.rl_error)
    AutoRelativeLayout rlError;


    /**
     * True shows the content view and hides the error view, false the reverse; both views must be
     * bound, since a layout missing either id leaves that field null and this throws
     * NullPointerException.
     */
    protected void setLoadState( boolean b) {
        if (b) {
            hasDataView.setVisibility(View.VISIBLE);
            rlError.setVisibility(View.GONE);
        }  else {
            hasDataView.setVisibility(View.GONE);
            rlError.setVisibility(View.VISIBLE);
        }
    }
}
