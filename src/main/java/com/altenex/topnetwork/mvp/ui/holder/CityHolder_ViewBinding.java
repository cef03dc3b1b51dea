/*
 * Connects CityHolder's textCity field to the text_city view of a row and disconnects it again.
 * The constructor throws if the view is missing or has the wrong type. unbind clears the field and
 * the holder reference, so a second unbind throws IllegalStateException.
 */
package com.altenex.topnetwork.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckedTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.altenex.topnetwork.R;

public class CityHolder_ViewBinding<T extends CityHolder> implements Unbinder {
  protected T target;

  @UiThread
  public CityHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.textCity = Utils.findRequiredViewAsType(source, R.id.text_city, "field 'textCity'", CheckedTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.textCity = null;

    this.target = null;
  }
}
