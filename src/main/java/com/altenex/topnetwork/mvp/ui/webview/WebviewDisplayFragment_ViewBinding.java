/*
 * Fills the fragment's view fields from an inflated layout and empties them again. The constructor
 * looks up each of the seven views by id in the source view and assigns it to the target's field.
 * unbind then nulls the same fields and drops the target, so a second unbind throws. Binding has
 * to come before the fields are used, and unbind should run once, after the views are no longer
 * needed.
 */
package com.altenex.topnetwork.mvp.ui.webview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.altenex.topnetwork.R;
import com.jess.arms.widget.autolayout.AutoToolbar;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * Binds the activity_webview views for the fragment. The fragment has no click handler
 * methods, so no listeners are set here.
 */
public class WebviewDisplayFragment_ViewBinding<T extends WebviewDisplayFragment> implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null here marks the bindings as already
   * released.
   */
  protected T target;

  @UiThread
  public WebviewDisplayFragment_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, when the id is not found in source, so a
    // layout missing any of these ids cannot be bound.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", AutoToolbar.class);
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", ImageView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    target.error = Utils.findRequiredViewAsType(source, R.id.error, "field 'error'", AutoRelativeLayout.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.myProgressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;
    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.error = null;
    target.webview = null;
    target.progressBar = null;

    // Dropping the target last is what makes a repeated unbind fail the null check above.
    this.target = null;
  }
}
