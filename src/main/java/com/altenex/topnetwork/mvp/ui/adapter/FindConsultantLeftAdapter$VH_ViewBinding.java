/*
 * Connects the two view fields of FindConsultantLeftAdapter.VH to views found by id in a row, and
 * clears them later. The constructor must run before the holder's fields are read, and unbind may
 * run only once.
 */
package com.altenex.topnetwork.mvp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.altenex.topnetwork.R;
import com.zhy.autolayout.AutoLinearLayout;

public class FindConsultantLeftAdapter$VH_ViewBinding<T extends FindConsultantLeftAdapter.VH> implements Unbinder {
  protected T target;

  @UiThread
  public FindConsultantLeftAdapter$VH_ViewBinding(T target, View source) {
    this.target = target;

    // Throws if the id is missing or the view has another type, so item_find_consultan_left must
    // contain both ids; the quoted field name appears in that error.
    target.itemFindConsultanTv = Utils.findRequiredViewAsType(source, R.id.item_find_consultan_tv, "field 'itemFindConsultanTv'", TextView.class);
    target.findLRoot = Utils.findRequiredViewAsType(source, R.id.find_l_root, "field 'findLRoot'", AutoLinearLayout.class);
  }

  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.itemFindConsultanTv = null;
    target.findLRoot = null;

    this.target = null;
  }
}
