/*
 * Looks up the home screen's tab group, its four tab buttons and the pager, assigns them to
 * HomeActivity's fields, and nulls them in unbind. No listeners are set, so unbind only clears the
 * fields and the target reference. Every lookup is required, so a layout that lacks any of these
 * ids fails when the binding is constructed.
 */
package com.altenex.topnetwork.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.altenex.topnetwork.R;
import com.altenex.topnetwork.mvp.ui.widget.AutoRadioGroup;
import com.altenex.topnetwork.mvp.ui.widget.UnSlidingViewPager;

/**
 * Binds the tab bar and the page container; the tabs are handled by the activity's
 * OnCheckedChangeListener, so no clicks are wired here.
 */
public class HomeActivity_ViewBinding<T extends HomeActivity> implements Unbinder {
  protected T target;

  @UiThread
  public HomeActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", AutoRadioGroup.class);
    target.tabProject = Utils.findRequiredViewAsType(source, R.id.tab_project, "field 'tabProject'", RadioButton.class);
    target.tabIncome = Utils.findRequiredViewAsType(source, R.id.tab_income, "field 'tabIncome'", RadioButton.class);
    target.tabTool = Utils.findRequiredViewAsType(source, R.id.tab_tool, "field 'tabTool'", RadioButton.class);
    target.tabMine = Utils.findRequiredViewAsType(source, R.id.tab_mine, "field 'tabMine'", RadioButton.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", UnSlidingViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of unbind, so a second call throws here instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.radioGroup = null;
    target.tabProject = null;
    target.tabIncome = null;
    target.tabTool = null;
    target.tabMine = null;
    target.viewPager = null;

    this.target = null;
  }
}
