/*
 * Binds AttentionFragment's views by id on the UI thread and undoes that in unbind. The
 * constructor finds each required view, casts it into its target field, and routes taps on the
 * retry image and login button to target.onClick through debouncing listeners. It keeps those two
 * views so unbind can detach their listeners, and unbind then nulls every bound field and forgets
 * the target.
 */
package com.altenex.topnetwork.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.altenex.topnetwork.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.zhy.autolayout.AutoRelativeLayout;

public class AttentionFragment_ViewBinding<T extends AttentionFragment> implements Unbinder {

    protected T target;
    private View imgView;
    private View btnLoginView;

    @UiThread
    public AttentionFragment_ViewBinding(final T target, View source) {
        this.target = target;

        // ButterKnife throws if the id is missing or the view has a different type; the string
        // names the field in that error.
        target.xrecyclerViewAttention = Utils.findRequiredViewAsType(source, R.id.xrecyclerView_attention, "field 'xrecyclerViewAttention'", XRecyclerView.class);
        target.rlRecentLogin = Utils.findRequiredViewAsType(source, R.id.rl_recent_login, "field 'rlRecentLogin'", AutoRelativeLayout.class);
        target.rlRecentNodata = Utils.findRequiredViewAsType(source, R.id.rl_recent_nodata, "field 'rlRecentNodata'", AutoRelativeLayout.class);
        target.rlError = Utils.findRequiredViewAsType(source, R.id.rl_error, "field 'rlError'", AutoRelativeLayout.class);
        // The image is both a bound field and a click source, so it is found once, cast
        // separately, and kept in imgView for unbind.
        View view = Utils.findRequiredView(source, R.id.img, "field 'img' and method 'onClick'");
        target.img = Utils.castView(view, R.id.img, "field 'img'", ImageView.class);
        imgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvLogin = Utils.findRequiredViewAsType(source, R.id.tv_login, "field 'tvLogin'", TextView.class);
        // The login button has no field of its own; only its listener is bound, and btnLoginView
        // keeps the reference needed to remove it.
        view = Utils.findRequiredView(source, R.id.btn_login, "method 'onClick'");
        btnLoginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind throws, since target is nulled at the end of the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.xrecyclerViewAttention = null;
        target.rlRecentLogin = null;
        target.rlRecentNodata = null;
        target.rlError = null;
        target.img = null;
        target.tvLogin = null;

        imgView.setOnClickListener(null);
        imgView = null;
        btnLoginView.setOnClickListener(null);
        btnLoginView = null;

        this.target = null;
    }
}
