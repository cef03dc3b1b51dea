/*
 * Assigns the image view of an image-only row to its holder and releases it on unbind; the binding
 * holds one field and no listeners.
 */
package com.altenex.topnetwork.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.altenex.topnetwork.R;

/**
 * Binds the single image of item_img.
 */
public class HomeMidImageItemHolder_ViewBinding<T extends HomeMidImageItemHolder> implements Unbinder {
  protected T target;

  @UiThread
  public HomeMidImageItemHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Required lookup: fails at bind time, naming the field, if the layout has no img id.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.img = null;

    this.target = null;
  }
}
