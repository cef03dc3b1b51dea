/*
 * Binds LoginActivity's view fields from the inflated layout and sends clicks on submit, reg,
 * reset and send to the activity's onClick. unbind undoes all of this. The constructor fills each
 * field by id, and keeps each clickable view in a private field so that unbind can remove its
 * listener. After unbind, every bound field of the activity is null, so it must not be used past
 * that point.
 */
package com.altenex.topnetwork.mvp.ui.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.altenex.topnetwork.R;
import com.altenex.topnetwork.app.base.BacksActivity_ViewBinding;
import com.zhy.autolayout.AutoLinearLayout;

public class LoginActivity_ViewBinding<T extends LoginActivity> extends BacksActivity_ViewBinding<T> {
  /**
   * These four references exist only so unbind can clear their click listeners.
   */
  private View submitView;
  private View regView;
  private View resetView;
  private View sendView;

  @UiThread
  public LoginActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    // findRequiredViewAsType throws with the quoted field text if the id is missing or the view
    // has another type.
    target.appCompatImageView = Utils.findRequiredViewAsType(source, R.id.appCompatImageView, "field 'appCompatImageView'", AppCompatImageView.class);
    target.phoneNumber = Utils.findRequiredViewAsType(source, R.id.phone_number, "field 'phoneNumber'", AppCompatEditText.class);
    target.password = Utils.findRequiredViewAsType(source, R.id.password, "field 'password'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onClick'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", AppCompatTextView.class);
    submitView = view;
    // The debouncing listener drops a click that follows another too closely, before it reaches
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.reg, "field 'reg' and method 'onClick'");
    target.reg = Utils.castView(view, R.id.reg, "field 'reg'", AppCompatTextView.class);
    regView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.reset, "field 'reset' and method 'onClick'");
    target.reset = Utils.castView(view, R.id.reset, "field 'reset'", AppCompatTextView.class);
    resetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.captcha = Utils.findRequiredViewAsType(source, R.id.captcha, "field 'captcha'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.send, "field 'send' and method 'onClick'");
    target.send = Utils.castView(view, R.id.send, "field 'send'", AppCompatTextView.class);
    sendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llCode = Utils.findRequiredViewAsType(source, R.id.ll_code, "field 'llCode'", AutoLinearLayout.class);
    // toolbar_right is bound as a field only; it gets no click listener here.
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copied to a local before super.unbind() runs, so the nulling below works on the target held
    // at entry.
    T target = this.target;
    super.unbind();

    target.appCompatImageView = null;
    target.phoneNumber = null;
    target.password = null;
    target.submit = null;
    target.reg = null;
    target.reset = null;
    target.captcha = null;
    target.send = null;
    target.llCode = null;
    target.toolbarRight = null;

    // Each listener is removed before its reference is dropped, so the views stop calling into the
    // activity.
    submitView.setOnClickListener(null);
    submitView = null;
    regView.setOnClickListener(null);
    regView = null;
    resetView.setOnClickListener(null);
    resetView = null;
    sendView.setOnClickListener(null);
    sendView = null;
  }
}
