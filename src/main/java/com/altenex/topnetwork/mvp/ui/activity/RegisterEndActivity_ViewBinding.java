/*
 * Binds RegisterEndActivity's title-bar, password and next3 views from source by id, and wires
 * back and next3 to the activity's onClick through debouncing listeners. Each lookup throws if its
 * id is absent or the view has another class, so the layout must contain all eight ids. unbind
 * nulls the eight fields, then detaches and drops the two stored listener views, so it relies on
 * the constructor having stored them.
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

public class RegisterEndActivity_ViewBinding<T extends RegisterEndActivity> extends BacksActivity_ViewBinding<T> {
  /**
   * Raw views are kept so that unbind can remove the listeners set on them.
   */
  private View backView;

  private View next3View;

  @UiThread
  public RegisterEndActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    // The view is found once, then both cast into the field and used for the listener.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageButton.class);
    backView = view;
    // Debounced so a rapid second tap does not call onClick again before the first tap is handled.
    // The activity's onClick switches on the view id to tell back from next3.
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
    // The two password fields are plain bindings; the activity attaches its text watcher to them
    // later, in initData.
    target.Password = Utils.findRequiredViewAsType(source, R.id._password, "field 'Password'", AppCompatEditText.class);
    target.Password2 = Utils.findRequiredViewAsType(source, R.id._password2, "field 'Password2'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.next3, "field 'next3' and method 'onClick'");
    target.next3 = Utils.castView(view, R.id.next3, "field 'next3'", AppCompatTextView.class);
    next3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Captured before super.unbind() so the nulling below targets the activity even if the base
    // class drops its reference.
    T target = this.target;
    super.unbind();

    target.back = null;
    target.title = null;
    target.moreBtn = null;
    target.rightMenu = null;
    target.titleLay = null;
    target.Password = null;
    target.Password2 = null;
    target.next3 = null;

    backView.setOnClickListener(null);
    backView = null;
    next3View.setOnClickListener(null);
    next3View = null;
  }
}
