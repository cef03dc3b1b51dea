/*
 * Fills a service-row holder's image, container and four text fields from the row's view when the
 * holder is created, and nulls them again on unbind. No click listeners are attached here, so
 * unbind only clears the fields and the target.
 */
package com.altenex.topnetwork.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.altenex.topnetwork.R;
import com.zhy.autolayout.AutoLinearLayout;

/**
 * Binds the service row; the row click is set in setData, not here.
 */
public class HomeDetailsHolder_ViewBinding<T extends HomeDetailsHolder> implements Unbinder {
  /**
   * The holder being bound; set to null at the end of unbind, so a repeated call is caught.
   */
  protected T target;

  @UiThread
  public HomeDetailsHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Every lookup is required: a row layout without one of these ids fails here, with the field
    // name in the message.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.llServer = Utils.findRequiredViewAsType(source, R.id.ll_server, "field 'llServer'", AutoLinearLayout.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.txtContent = Utils.findRequiredViewAsType(source, R.id.txt_content, "field 'txtContent'", TextView.class);
    target.txtPrice = Utils.findRequiredViewAsType(source, R.id.txt_price, "field 'txtPrice'", TextView.class);
    target.txtAppraise = Utils.findRequiredViewAsType(source, R.id.txt_appraise, "field 'txtAppraise'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Throws when called after the binding has already been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.img = null;
    target.llServer = null;
    target.txtTitle = null;
    target.txtContent = null;
    target.txtPrice = null;
    target.txtAppraise = null;

    this.target = null;
  }
}
