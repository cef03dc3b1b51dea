/*
 * Connects ChangeBasePathActivity's edit box, current-address label, confirm button and history
 * list to the inflated layout, and sends confirm-button taps to the activity's onClick. The
 * binding holds the target until unbind. unbind nulls the view fields, detaches the button
 * listener and drops the target, so a second unbind throws IllegalStateException.
 */
package com.altenex.topnetwork.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.altenex.topnetwork.R;

public class ChangeBasePathActivity_ViewBinding<T extends ChangeBasePathActivity> implements Unbinder {
  protected T target;

  private View okView;

  @UiThread
  public ChangeBasePathActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.editPath = Utils.findRequiredViewAsType(source, R.id.edit_path, "field 'editPath'", EditText.class);
    target.now = Utils.findRequiredViewAsType(source, R.id.now_, "field 'now'", TextView.class);
    // The description also names the click method, so a missing view reports both the field and
    // the handler.
    view = Utils.findRequiredView(source, R.id.ok, "field 'ok' and method 'onClick'");
    target.ok = Utils.castView(view, R.id.ok, "field 'ok'", Button.class);
    // The button view is held so unbind can remove its listener.
    okView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.editPath = null;
    target.now = null;
    target.ok = null;
    target.list = null;

    okView.setOnClickListener(null);
    okView = null;

    this.target = null;
  }
}
