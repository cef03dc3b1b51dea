/*
 * Connects the views of the personal-info layout to PersonalActivity's fields, and sends clicks on
 * three of them to the activity's single onClick. The constructor looks up each view in source by
 * resource id and casts it to the field's type. For the toolbar right text, the head row and the
 * sex row it also installs a debouncing listener. unbind reverses this: it nulls every field, then
 * detaches those three listeners and drops the stored views. The constructor must run before the
 * activity reads any of these fields.
 */
package com.altenex.topnetwork.mvp.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.altenex.topnetwork.R;
import com.altenex.topnetwork.app.base.BacksActivity_ViewBinding;
import com.altenex.topnetwork.mvp.ui.widget.CircleRingImageView;
import com.zhy.autolayout.AutoLinearLayout;

public class PersonalActivity_ViewBinding<T extends PersonalActivity> extends BacksActivity_ViewBinding<T> {
  /**
   * Kept only so unbind can clear the click listener; each is named after the field of its view.
   */
  private View toolbarRightView;

  private View llHeadView;

  private View llSexView;

  @UiThread
  public PersonalActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    // findRequiredView throws when the id is absent from source, and puts the quoted description
    // in its message. The raw View is kept apart from the cast field because the listener is set
    // on it and it is stored for unbind.
    view = Utils.findRequiredView(source, R.id.toolbar_right, "field 'toolbarRight' and method 'onClick'");
    target.toolbarRight = Utils.castView(view, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    toolbarRightView = view;
    // DebouncingOnClickListener drops a click that arrives before the main thread has handled the
    // previous one, so a quick double tap reaches target.onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a click handler are found and cast in one step. A missing id or a view of
    // another class throws here, not later in the activity.
    target.imgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", CircleRingImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_head, "field 'llHead' and method 'onClick'");
    target.llHead = Utils.castView(view, R.id.ll_head, "field 'llHead'", AutoLinearLayout.class);
    llHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
    target.llName = Utils.findRequiredViewAsType(source, R.id.ll_name, "field 'llName'", AutoLinearLayout.class);
    target.txtSex = Utils.findRequiredViewAsType(source, R.id.txt_sex, "field 'txtSex'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_sex, "field 'llSex' and method 'onClick'");
    target.llSex = Utils.castView(view, R.id.ll_sex, "field 'llSex'", AutoLinearLayout.class);
    llSexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.txtPhoneNo = Utils.findRequiredViewAsType(source, R.id.txt_phone_no, "field 'txtPhoneNo'", TextView.class);
    target.llPhoneNo = Utils.findRequiredViewAsType(source, R.id.ll_phone_no, "field 'llPhoneNo'", AutoLinearLayout.class);
    target.txtMail = Utils.findRequiredViewAsType(source, R.id.txt_mail, "field 'txtMail'", TextView.class);
    target.llMail = Utils.findRequiredViewAsType(source, R.id.ll_mail, "field 'llMail'", AutoLinearLayout.class);
  }

  @Override
  public void unbind() {
    // The target is read into a local before super.unbind(), so the nulling below still reaches
    // the activity whatever the base class does with its own reference.
    T target = this.target;
    super.unbind();

    target.toolbarRight = null;
    target.imgHead = null;
    target.llHead = null;
    target.txtName = null;
    target.llName = null;
    target.txtSex = null;
    target.llSex = null;
    target.txtPhoneNo = null;
    target.llPhoneNo = null;
    target.txtMail = null;
    target.llMail = null;

    // Each stored view loses its listener and is then set to null, so a second unbind would fail
    // on these calls.
    toolbarRightView.setOnClickListener(null);
    toolbarRightView = null;
    llHeadView.setOnClickListener(null);
    llHeadView = null;
    llSexView.setOnClickListener(null);
    llSexView = null;
  }
}
