/*
 * Wires the recent-list fragment's views from its inflated layout into the fragment's fields when
 * constructed, and releases them again in unbind. The constructor looks up each required view in
 * the source tree, casts it to the field's type and assigns it. For the two clickable views it
 * also keeps the raw view in a private field, so unbind can detach the listener later. unbind must
 * follow the constructor and can run once; a second call throws because target is cleared at its
 * end.
 */
package com.altenex.topnetwork.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.altenex.topnetwork.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * Binds the list and the login, no-data and error panels; img (retry) and btn_login go to
 * onClick. The header views are found by hand in the fragment, not here.
 */
public class RecentFragment_ViewBinding<T extends RecentFragment> implements Unbinder {
  /**
   * The fragment whose fields are filled; it becomes null once unbind has run, which is what the
   * repeated-unbind check tests.
   */
  protected T target;

  /**
   * Held only so unbind can remove the click listener set on the retry image.
   */
  private View imgView;

  private View btnLoginView;

  @UiThread
  public RecentFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description if the layout lacks the id, so a missing or
    // renamed view shows up at bind time rather than as a later null.
    view = Utils.findRequiredView(source, R.id.img, "field 'img' and method 'onClick'");
    target.img = Utils.castView(view, R.id.img, "field 'img'", ImageView.class);
    imgView = view;
    // The debouncing listener ignores a second click delivered before it re-enables itself, so a
    // quick double tap does not call onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recyclerViewServerDetails = Utils.findRequiredViewAsType(source, R.id.recyclerView_server_details, "field 'recyclerViewServerDetails'", XRecyclerView.class);
    target.rlRecentNodata = Utils.findRequiredViewAsType(source, R.id.rl_recent_nodata, "field 'rlRecentNodata'", AutoRelativeLayout.class);
    target.rlRecentLogin = Utils.findRequiredViewAsType(source, R.id.rl_recent_login, "field 'rlRecentLogin'", AutoRelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onClick'");
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", Button.class);
    btnLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlError = Utils.findRequiredViewAsType(source, R.id.rl_error, "field 'rlError'", AutoRelativeLayout.class);
    target.tvLogin = Utils.findRequiredViewAsType(source, R.id.tv_login, "field 'tvLogin'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran; failing here avoids touching fields that were
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.img = null;
    target.recyclerViewServerDetails = null;
    target.rlRecentNodata = null;
    target.rlRecentLogin = null;
    target.btnLogin = null;
    target.rlError = null;
    target.tvLogin = null;

    // Clearing the listeners drops the anonymous classes' references to the fragment, so the views
    // no longer keep it reachable.
    imgView.setOnClickListener(null);
    imgView = null;
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;

    this.target = null;
  }
}
