/*
 * Binds and releases StateFragment's two optional views with ButterKnife: the constructor looks up
 * each id in the given source view and leaves the field null when the id is absent, and unbind
 * clears both fields and the target.
 */
package com.altenex.topnetwork.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.altenex.topnetwork.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class StateFragment_ViewBinding<T extends StateFragment> implements Unbinder {
  protected T target;

  @UiThread
  public StateFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.hasDataView = Utils.findOptionalViewAsType(source, R.id.has_data_view, "field 'hasDataView'", AutoLinearLayout.class);
    target.rlError = Utils.findOptionalViewAsType(source, R.id.rl_error, "field 'rlError'", AutoRelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds the target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.hasDataView = null;
    target.rlError = null;

    this.target = null;
  }
}
