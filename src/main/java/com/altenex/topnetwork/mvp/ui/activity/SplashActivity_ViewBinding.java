/*
 * Binds five views of a SplashActivity layout to the activity's fields. After the superclass
 * binding, the constructor looks up each id as a required view of the expected type and assigns
 * it. unbind first lets the superclass unbind, then nulls the same five fields. No click listeners
 * are installed here.
 */
package com.altenex.topnetwork.mvp.ui.activity;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.altenex.topnetwork.R;
import com.altenex.topnetwork.app.base.BacksActivity_ViewBinding;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class SplashActivity_ViewBinding<T extends SplashActivity> extends BacksActivity_ViewBinding<T> {
  @UiThread
  public SplashActivity_ViewBinding(T target, View source) {
    super(target, source);

    // findRequiredViewAsType throws when the id is missing from the layout or the view has a
    // different type, so a layout change shows up as a crash at bind time.
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.btnJoin = Utils.findRequiredViewAsType(source, R.id.btn_join, "field 'btnJoin'", ImageView.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", AutoRelativeLayout.class);
    target.jump = Utils.findRequiredViewAsType(source, R.id.img_jump, "field 'jump'", ImageView.class);
    target.point = Utils.findRequiredViewAsType(source, R.id.ll_point, "field 'point'", AutoLinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    super.unbind();

    target.viewpager = null;
    target.btnJoin = null;
    target.ll = null;
    target.jump = null;
    target.point = null;
  }
}
