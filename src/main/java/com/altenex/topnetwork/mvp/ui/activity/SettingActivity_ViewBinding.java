/*
 * Attaches the settings screen's views to the activity after the base binding has attached its
 * own, and later detaches them. The constructor looks up each id in the source view. Six of the
 * nine views also get a debouncing click listener that calls the activity's onClick with the
 * clicked view, so one handler serves them all and tells them apart by view. Each of those six
 * views is also kept in a private field, because unbind must reach it again to drop its listener.
 */
package com.altenex.topnetwork.mvp.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.altenex.topnetwork.R;
import com.altenex.topnetwork.app.base.BacksActivity_ViewBinding;
import com.altenex.topnetwork.mvp.ui.widget.PublicView;
import com.jess.arms.widget.autolayout.AutoToolbar;
import com.zhy.autolayout.AutoLinearLayout;

/**
 * Binds the setting rows on top of the BacksActivity binding; the rows named in the OnClick
 * annotation of onClick send their clicks there.
 */
public class SettingActivity_ViewBinding<T extends SettingActivity> extends BacksActivity_ViewBinding<T> {
  /**
   * Kept only so unbind can remove this view's listener; the three views without a click handler
   * need no such field.
   */
  private View changePwdView;

  private View llLoginOutView;

  private View toolbarBackView;

  private View updateLlView;

  private View llCacheView;

  private View changeBasePathView;

  @UiThread
  public SettingActivity_ViewBinding(final T target, View source) {
    // Runs the base binding first, so its views are attached before these rows are looked up.
    super(target, source);

    View view;
    // findRequiredView throws if the layout has no view with this id, and castView throws if the
    // view has another type; the quoted text names the field and method for that error message.
    view = Utils.findRequiredView(source, R.id.change_pwd, "field 'changePwd' and method 'onClick'");
    target.changePwd = Utils.castView(view, R.id.change_pwd, "field 'changePwd'", PublicView.class);
    changePwdView = view;
    // DebouncingOnClickListener ignores a further click that arrives before its re-enable step has
    // run on the main thread, so a double tap does not call onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.aboutXiaodingWeb = Utils.findRequiredViewAsType(source, R.id.about_xiaoding_web, "field 'aboutXiaodingWeb'", PublicView.class);
    view = Utils.findRequiredView(source, R.id.ll_login_out, "field 'llLoginOut' and method 'onClick'");
    target.llLoginOut = Utils.castView(view, R.id.ll_login_out, "field 'llLoginOut'", AutoLinearLayout.class);
    llLoginOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", AutoToolbar.class);
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'onClick'");
    target.toolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'toolbarBack'", ImageView.class);
    toolbarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.update_ll, "field 'updateLl' and method 'onClick'");
    target.updateLl = Utils.castView(view, R.id.update_ll, "field 'updateLl'", PublicView.class);
    updateLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_cache, "field 'llCache' and method 'onClick'");
    target.llCache = Utils.castView(view, R.id.ll_cache, "field 'llCache'", PublicView.class);
    llCacheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.messageRemind = Utils.findRequiredViewAsType(source, R.id.message_remind, "field 'messageRemind'", PublicView.class);
    view = Utils.findRequiredView(source, R.id.change_base_path, "field 'changeBasePath' and method 'onClick'");
    target.changeBasePath = Utils.castView(view, R.id.change_base_path, "field 'changeBasePath'", TextView.class);
    changeBasePathView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Read before super.unbind, so this method still has the activity even if the base binding
    // drops its own reference.
    T target = this.target;
    super.unbind();

    target.changePwd = null;
    target.aboutXiaodingWeb = null;
    target.llLoginOut = null;
    target.toolbar = null;
    target.toolbarBack = null;
    target.updateLl = null;
    target.llCache = null;
    target.messageRemind = null;
    target.changeBasePath = null;

    // Removing each listener breaks the link from the view to the anonymous listener, which holds
    // the activity through target.
    changePwdView.setOnClickListener(null);
    changePwdView = null;
    llLoginOutView.setOnClickListener(null);
    llLoginOutView = null;
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
    updateLlView.setOnClickListener(null);
    updateLlView = null;
    llCacheView.setOnClickListener(null);
    llCacheView = null;
    changeBasePathView.setOnClickListener(null);
    changeBasePathView = null;
  }
}
