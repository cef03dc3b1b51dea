/*
 * Connects the change-password screen's views to the activity's fields when it is constructed, and
 * undoes that in unbind. Each required view is looked up by id and cast, and the description
 * string is used in the error if the view is missing or has the wrong type. The two clickable
 * views are kept in private fields so that unbind can remove their listeners. target is nulled
 * last, so a second unbind throws.
 */
package com.altenex.topnetwork.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.altenex.topnetwork.R;
import com.zhy.autolayout.AutoLinearLayout;

/**
 * Binds the change-password form and routes clicks on sure_change and back to onClick.
 */
public class ChangePwdActivity_ViewBinding<T extends ChangePwdActivity> implements Unbinder {
  protected T target;

  private View backView;

  private View sureChangeView;

  @UiThread
  public ChangePwdActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description when the id is absent from the layout, so
    // a layout without back stops binding here.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageButton.class);
    backView = view;
    // The debouncing listener ignores clicks that arrive before it re-enables itself on the main
    // thread, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.oldPwdEt = Utils.findRequiredViewAsType(source, R.id.old_pwd_et, "field 'oldPwdEt'", EditText.class);
    target.nowPwdEt = Utils.findRequiredViewAsType(source, R.id.now_pwd_et, "field 'nowPwdEt'", EditText.class);
    target.nowArginPwdEt = Utils.findRequiredViewAsType(source, R.id.now_argin_pwd_et, "field 'nowArginPwdEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.sure_change, "field 'sureChange' and method 'onClick'");
    target.sureChange = Utils.castView(view, R.id.sure_change, "field 'sureChange'", Button.class);
    sureChangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", AutoLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind: target is nulled at the end, so repeating the call throws
    // instead of clearing everything twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.back = null;
    target.title = null;
    target.oldPwdEt = null;
    target.nowPwdEt = null;
    target.nowArginPwdEt = null;
    target.sureChange = null;
    target.rootView = null;

    backView.setOnClickListener(null);
    backView = null;
    sureChangeView.setOnClickListener(null);
    sureChangeView = null;

    this.target = null;
  }
}
