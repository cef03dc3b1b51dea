/*
 * Extends the base activity binding with the phone step's views. The parent constructor binds its
 * own views first. This binding then binds the title bar, the phone field and the next button, and
 * routes back and next1 to the target's onClick. unbind lets the parent clear its part first, then
 * nulls these fields and detaches the two listeners kept in backView and next1View.
 */
package com.altenex.topnetwork.mvp.ui.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.altenex.topnetwork.R;
import com.altenex.topnetwork.app.base.BacksActivity_ViewBinding;
import com.zhy.autolayout.AutoFrameLayout;

/**
 * Binds the title bar, the phone field and the next button; back and next1 go to onClick.
 */
public class PhoneFirstStepActivity_ViewBinding<T extends PhoneFirstStepActivity> extends BacksActivity_ViewBinding<T> {
  private View backView;

  private View next1View;

  @UiThread
  public PhoneFirstStepActivity_ViewBinding(final T target, View source) {
    // Runs first, so the parent's bindings exist before these are added; the parent also holds the
    // target field used in unbind.
    super(target, source);

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageButton.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.moreBtn = Utils.findRequiredViewAsType(source, R.id.more_btn, "field 'moreBtn'", ImageButton.class);
    target.rightMenu = Utils.findRequiredViewAsType(source, R.id.right_menu, "field 'rightMenu'", TextView.class);
    target.titleLay = Utils.findRequiredViewAsType(source, R.id.title_lay, "field 'titleLay'", AutoFrameLayout.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.next1, "field 'next1' and method 'onClick'");
    target.next1 = Utils.castView(view, R.id.next1, "field 'next1'", AppCompatTextView.class);
    next1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Read into a local before super.unbind(), because the parent may clear the shared target
    // field; the fields below are cleared through this local.
    T target = this.target;
    super.unbind();

    target.back = null;
    target.title = null;
    target.moreBtn = null;
    target.rightMenu = null;
    target.titleLay = null;
    target.phone = null;
    target.next1 = null;

    // Removing these listeners releases the anonymous classes that captured target.
    backView.setOnClickListener(null);
    backView = null;
    next1View.setOnClickListener(null);
    next1View = null;
  }
}
