/*
 * Binds HomeFragmentOptionItemHolder's icon and title fields to the t_logo and b_text views of a
 * row, throwing if either is missing or of another type. unbind nulls both fields and the holder
 * reference, so a second call throws IllegalStateException.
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

public class HomeFragmentOptionItemHolder_ViewBinding<T extends HomeFragmentOptionItemHolder> implements Unbinder {
  protected T target;

  @UiThread
  public HomeFragmentOptionItemHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tLogo = Utils.findRequiredViewAsType(source, R.id.t_logo, "field 'tLogo'", ImageView.class);
    target.bText = Utils.findRequiredViewAsType(source, R.id.b_text, "field 'bText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tLogo = null;
    target.bText = null;

    this.target = null;
  }
}
