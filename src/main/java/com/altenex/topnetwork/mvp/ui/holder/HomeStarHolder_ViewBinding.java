/*
 * Assigns HomeStarHolder's starHead, starName and starZhiye views from the row by id, failing when
 * any view is absent or of the wrong class. unbind sets all three fields back to null, the state
 * HomeStarHolder.setData checks through starHead. It then drops the holder, so a repeat unbind
 * throws IllegalStateException.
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

public class HomeStarHolder_ViewBinding<T extends HomeStarHolder> implements Unbinder {
  protected T target;

  @UiThread
  public HomeStarHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.starHead = Utils.findRequiredViewAsType(source, R.id.star_head, "field 'starHead'", ImageView.class);
    target.starName = Utils.findRequiredViewAsType(source, R.id.star_name, "field 'starName'", TextView.class);
    target.starZhiye = Utils.findRequiredViewAsType(source, R.id.star_zhiye, "field 'starZhiye'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.starHead = null;
    target.starName = null;
    target.starZhiye = null;

    this.target = null;
  }
}
