/*
 * Binds BacksActivity's optional toolbar_back ImageView to mBack on top of WEActivity's bindings;
 * unbind clears it.
 */
package com.altenex.topnetwork.app.base;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.altenex.topnetwork.R;

public class BacksActivity_ViewBinding<T extends BacksActivity> extends WEActivity_ViewBinding<T> {
  @UiThread
  public BacksActivity_ViewBinding(T target, View source) {
    super(target, source);

    // findOptionalViewAsType leaves mBack null when the layout lacks toolbar_back, so code using
    // mBack must check.
    target.mBack = Utils.findOptionalViewAsType(source, R.id.toolbar_back, "field 'mBack'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;

    super.unbind();

    target.mBack = null;
  }
}
