/*
 * Extends the shared BacksActivity binding for the web page screen. The parent constructor binds
 * its views first, then this one fills the toolbar, web view, error panel and progress bar fields
 * and hooks toolbar_back to onClick. unbind reverses this, letting the parent release its part
 * first.
 */
package com.altenex.topnetwork.mvp.ui.webview;

import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.altenex.topnetwork.R;
import com.altenex.topnetwork.app.base.BacksActivity_ViewBinding;
import com.jess.arms.widget.autolayout.AutoToolbar;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * Binds the toolbar, the web view and the error panel on top of the BacksActivity binding;
 * toolbar_back goes to onClick.
 */
public class WebviewDisplayActivity_ViewBinding<T extends WebviewDisplayActivity> extends BacksActivity_ViewBinding<T> {
  /**
   * Kept so unbind can remove the back button's listener.
   */
  private View toolbarBackView;

  @UiThread
  public WebviewDisplayActivity_ViewBinding(final T target, View source) {
    // Runs first, so the parent's fields are bound before these; it also sets the inherited target
    // field that unbind reads.
    super(target, source);

    View view;
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'onClick'");
    target.toolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'toolbarBack'", ImageView.class);
    toolbarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.error = Utils.findRequiredViewAsType(source, R.id.error, "field 'error'", AutoRelativeLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", AutoToolbar.class);
    target.myProgressBar = Utils.findRequiredViewAsType(source, R.id.myProgressBar, "field 'myProgressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    // Taken into a local first, so the fields below are cleared through this reference whatever
    // the parent's unbind does to the inherited field.
    T target = this.target;
    super.unbind();

    target.toolbarBack = null;
    target.toolbarRight = null;
    target.toolbarTitle = null;
    target.webview = null;
    target.img = null;
    target.error = null;
    target.toolbar = null;
    target.myProgressBar = null;

    // Detaching drops the anonymous listener that refers to the activity, so the view no longer
    // keeps it reachable.
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
  }
}
