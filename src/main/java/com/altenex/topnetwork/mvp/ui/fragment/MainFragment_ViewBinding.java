/*
 * Fills the profile fragment's seventeen view fields from the source view and gives ten of them a
 * debouncing click listener that forwards to the fragment's single onClick, which tells them apart
 * by the view passed in. Every lookup is required, so a layout missing any of these ids throws in
 * the constructor. unbind clears all seventeen fields, removes the ten listeners through the
 * private view fields kept for that purpose, and drops target so a second call throws.
 */
package com.altenex.topnetwork.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.altenex.topnetwork.R;
import com.altenex.topnetwork.mvp.ui.widget.CircleRingImageView;
import com.altenex.topnetwork.mvp.ui.widget.PublicView;
import com.altenex.topnetwork.mvp.ui.widget.TLogoBTextAndBadgeView;
import com.zhy.autolayout.AutoLinearLayout;

/**
 * Binds the profile page; the info row, login text, the four order entries and the four
 * rows below them all go to onClick.
 */
public class MainFragment_ViewBinding<T extends MainFragment> implements Unbinder {
  protected T target;

  /**
   * One private field per clickable view, used only by unbind; the seven views without a listener
   * need none.
   */
  private View txtLoginView;

  private View rlPaidView;

  private View rlNoPaidView;

  private View rlHomeAllView;

  private View rlWorkExtractFileView;

  private View settingView;

  private View llInfoView;

  private View helpView;

  private View updateView;

  private View myOrderView;

  @UiThread
  public MainFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for each clickable view; at any moment it holds the view being wired, which is copied
    // into that view's private field before the next lookup.
    View view;
    // The avatar, name and phone texts are plain fields with no click handling here.
    target.imgPhoto = Utils.findRequiredViewAsType(source, R.id.img_photo, "field 'imgPhoto'", CircleRingImageView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
    target.txtPhone = Utils.findRequiredViewAsType(source, R.id.txt_phone, "field 'txtPhone'", TextView.class);
    // The quoted text names the field and method for the error thrown when the id is missing or
    // the view has another type.
    view = Utils.findRequiredView(source, R.id.txt_login, "field 'txtLogin' and method 'onClick'");
    target.txtLogin = Utils.castView(view, R.id.txt_login, "field 'txtLogin'", TextView.class);
    txtLoginView = view;
    // The listener ignores a second click that arrives before its re-enable step runs on the main
    // thread, so a double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_paid, "field 'rlPaid' and method 'onClick'");
    target.rlPaid = Utils.castView(view, R.id.rl_paid, "field 'rlPaid'", TLogoBTextAndBadgeView.class);
    rlPaidView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_no_paid, "field 'rlNoPaid' and method 'onClick'");
    target.rlNoPaid = Utils.castView(view, R.id.rl_no_paid, "field 'rlNoPaid'", TLogoBTextAndBadgeView.class);
    rlNoPaidView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The id rl_home_all fills the field rlAll, so the id and field names differ; onClick sees the
    // view, whose id is rl_home_all.
    view = Utils.findRequiredView(source, R.id.rl_home_all, "field 'rlAll' and method 'onClick'");
    target.rlAll = Utils.castView(view, R.id.rl_home_all, "field 'rlAll'", TLogoBTextAndBadgeView.class);
    rlHomeAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Likewise, rl_work_extract_file fills rlFile.
    view = Utils.findRequiredView(source, R.id.rl_work_extract_file, "field 'rlFile' and method 'onClick'");
    target.rlFile = Utils.castView(view, R.id.rl_work_extract_file, "field 'rlFile'", TLogoBTextAndBadgeView.class);
    rlWorkExtractFileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting, "field 'setting' and method 'onClick'");
    target.setting = Utils.castView(view, R.id.setting, "field 'setting'", PublicView.class);
    settingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", AutoLinearLayout.class);
    // The ids title and back fill toolbarTitle and toolbarBack; neither gets a click listener in
    // this binding.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'toolbarTitle'", TextView.class);
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'toolbarBack'", ImageButton.class);
    view = Utils.findRequiredView(source, R.id.ll_info, "field 'llInfo' and method 'onClick'");
    target.llInfo = Utils.castView(view, R.id.ll_info, "field 'llInfo'", AutoLinearLayout.class);
    llInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.help, "field 'help' and method 'onClick'");
    target.help = Utils.castView(view, R.id.help, "field 'help'", PublicView.class);
    helpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.update, "field 'update' and method 'onClick'");
    target.update = Utils.castView(view, R.id.update, "field 'update'", PublicView.class);
    updateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_order, "field 'myOrder' and method 'onClick'");
    target.myOrder = Utils.castView(view, R.id.my_order, "field 'myOrder'", PublicView.class);
    myOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ll_phone is required as well, even though it gets no listener.
    target.llPhone = Utils.findRequiredViewAsType(source, R.id.ll_phone, "field 'llPhone'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards a repeated unbind; the fields below are not touched again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields lets the fragment outlive its views without holding them.
    target.imgPhoto = null;
    target.txtName = null;
    target.txtPhone = null;
    target.txtLogin = null;
    target.rlPaid = null;
    target.rlNoPaid = null;
    target.rlAll = null;
    target.rlFile = null;
    target.setting = null;
    target.rootView = null;
    target.toolbarTitle = null;
    target.toolbarBack = null;
    target.llInfo = null;
    target.help = null;
    target.update = null;
    target.myOrder = null;
    target.llPhone = null;

    // Each listener holds the fragment through target, so removing them cuts the views' references
    // to it.
    txtLoginView.setOnClickListener(null);
    txtLoginView = null;
    rlPaidView.setOnClickListener(null);
    rlPaidView = null;
    rlNoPaidView.setOnClickListener(null);
    rlNoPaidView = null;
    rlHomeAllView.setOnClickListener(null);
    rlHomeAllView = null;
    rlWorkExtractFileView.setOnClickListener(null);
    rlWorkExtractFileView = null;
    settingView.setOnClickListener(null);
    settingView = null;
    llInfoView.setOnClickListener(null);
    llInfoView = null;
    helpView.setOnClickListener(null);
    helpView = null;
    updateView.setOnClickListener(null);
    updateView = null;
    myOrderView.setOnClickListener(null);
    myOrderView = null;

    // Set last, after every other reference is released, so the guard above reports the binding as
    // already cleared.
    this.target = null;
  }
}
