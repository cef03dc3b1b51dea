/*
 * Sets the four view fields of a FindConsultantRbHolder from the row view and clears them on
 * unbind. Each lookup goes through findRequiredViewAsType, which throws when the id is absent or
 * the view has another type, naming the field in the message. unbind nulls the fields and drops
 * the holder, so calling it twice throws IllegalStateException.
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

public class FindConsultantRbHolder_ViewBinding<T extends FindConsultantRbHolder> implements Unbinder {
  protected T target;

  @UiThread
  public FindConsultantRbHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.fCHead = Utils.findRequiredViewAsType(source, R.id.f_c_head, "field 'fCHead'", ImageView.class);
    target.fCName = Utils.findRequiredViewAsType(source, R.id.f_c_name, "field 'fCName'", TextView.class);
    target.fCGoodReputation = Utils.findRequiredViewAsType(source, R.id.f_c_good_reputation, "field 'fCGoodReputation'", TextView.class);
    target.medal = Utils.findRequiredViewAsType(source, R.id.medal, "field 'medal'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.fCHead = null;
    target.fCName = null;
    target.fCGoodReputation = null;
    target.medal = null;

    this.target = null;
  }
}
