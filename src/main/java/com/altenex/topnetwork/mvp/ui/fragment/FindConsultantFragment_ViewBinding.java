/*
 * Connects the fragment's fields to views in its inflated layout and routes clicks on eight views
 * to the fragment's onClick, then undoes both in unbind. In each direction the parent binding
 * handles its own fields first. Views given click listeners are also kept in private fields so
 * unbind can remove those listeners after the fragment's fields are cleared.
 */
package com.altenex.topnetwork.mvp.ui.fragment;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.altenex.topnetwork.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class FindConsultantFragment_ViewBinding<T extends FindConsultantFragment> extends StateFragment_ViewBinding<T> {

  /**
   * Each holds a view whose click listener this binding set, so unbind can detach it.
   */
  private View conMoreLlView;
  private View rlErrorView;
  private View homeSearchLlEView;
  private View homeCityLlView;
  private View serverMoreLlView;
  private View rView;
  private View lView;
  private View topImgView;

  @UiThread
  public FindConsultantFragment_ViewBinding(final T target, View source) {
    super(target, source);

    // An optional lookup leaves the field null when the layout has no such id; a required lookup
    // throws, naming the field or method in its message.
    target.homeCityTv = Utils.findOptionalViewAsType(source, R.id.home_city_tv, "field 'homeCityTv'", TextView.class);
    // A view bound to onClick is looked up as required even though its field is @Nullable, since
    // the listener needs it; castView then assigns the field.
    View view = Utils.findRequiredView(source, R.id.home_city_ll, "method 'onClick'");
    target.homeCityLl = Utils.castView(view, R.id.home_city_ll, "field 'homeCityLl'", AutoLinearLayout.class);
    homeCityLlView = view;
    // DebouncingOnClickListener drops clicks that follow too closely on one another, then passes
    // the clicked view to onClick, whose id picks the case.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.searchText = Utils.findOptionalViewAsType(source, R.id.search_text, "field 'searchText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.home_search_ll_e, "method 'onClick'");
    target.homeSearchLlE = Utils.castView(view, R.id.home_search_ll_e, "field 'homeSearchLlE'", AutoLinearLayout.class);
    homeSearchLlEView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.homeSearchLl = Utils.findOptionalViewAsType(source, R.id.home_search_ll, "field 'homeSearchLl'", AutoLinearLayout.class);
    target.leftRecy = Utils.findOptionalViewAsType(source, R.id.left_recy, "field 'leftRecy'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.server_more_ll, "method 'onClick'");
    target.serverMoreLl = Utils.castView(view, R.id.server_more_ll, "field 'serverMoreLl'", AutoLinearLayout.class);
    serverMoreLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // top_img, l_ and r_ also forward to onClick, but the fragment later replaces these listeners;
    // unbind clears whichever listener is set then.
    view = Utils.findRequiredView(source, R.id.top_img, "method 'onClick'");
    target.topImg = Utils.castView(view, R.id.top_img, "field 'topImg'", ImageView.class);
    topImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.bLImg = Utils.findOptionalViewAsType(source, R.id.b_l_img, "field 'bLImg'", ImageView.class);
    target.bLNameTv = Utils.findOptionalViewAsType(source, R.id.b_l_name_tv, "field 'bLNameTv'", TextView.class);
    target.bLMoneyTv = Utils.findOptionalViewAsType(source, R.id.b_l_money_tv, "field 'bLMoneyTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.l_, "method 'onClick'");
    target.l = Utils.castView(view, R.id.l_, "field 'l'", AutoLinearLayout.class);
    lView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.bRImg = Utils.findOptionalViewAsType(source, R.id.b_r_img, "field 'bRImg'", ImageView.class);
    target.bRNameTv = Utils.findOptionalViewAsType(source, R.id.b_r_name_tv, "field 'bRNameTv'", TextView.class);
    target.bRMoneyTv = Utils.findOptionalViewAsType(source, R.id.b_r_money_tv, "field 'bRMoneyTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.r_, "method 'onClick'");
    target.r = Utils.castView(view, R.id.r_, "field 'r'", AutoLinearLayout.class);
    rView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.con_more_ll, "method 'onClick'");
    target.conMoreLl = Utils.castView(view, R.id.con_more_ll, "field 'conMoreLl'", AutoLinearLayout.class);
    conMoreLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recyRB = Utils.findOptionalViewAsType(source, R.id.recy_r_b, "field 'recyRB'", RecyclerView.class);
    target.bLl = Utils.findOptionalViewAsType(source, R.id.b_ll, "field 'bLl'", AutoLinearLayout.class);
    // hasDataView and rootView are required; a layout without them fails at binding time.
    target.hasDataView = Utils.findRequiredViewAsType(source, R.id.has_data_view, "field 'hasDataView'", AutoLinearLayout.class);
    // The message names both the field and the method, because both depend on rl_error.
    view = Utils.findRequiredView(source, R.id.rl_error, "field 'rlError' and method 'onClick'");
    target.rlError = Utils.castView(view, R.id.rl_error, "field 'rlError'", AutoRelativeLayout.class);
    rlErrorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", AutoLinearLayout.class);
  }

  @Override
  public void unbind() {
    // The target is read into a local before the parent unbinds.
    T target = this.target;
    super.unbind();

    // Clearing the fields drops the fragment's references to the bound views.
    target.homeCityTv = null;
    target.homeCityLl = null;
    target.searchText = null;
    target.homeSearchLlE = null;
    target.homeSearchLl = null;
    target.leftRecy = null;
    target.serverMoreLl = null;
    target.topImg = null;
    target.bLImg = null;
    target.bLNameTv = null;
    target.bLMoneyTv = null;
    target.l = null;
    target.bRImg = null;
    target.bRNameTv = null;
    target.bRMoneyTv = null;
    target.r = null;
    target.conMoreLl = null;
    target.recyRB = null;
    target.bLl = null;
    target.hasDataView = null;
    target.rlError = null;
    target.rootView = null;

    // Removing listeners stops the views from calling back into the fragment; the view fields are
    // null afterwards, so unbind must run only once.
    homeCityLlView.setOnClickListener(null);
    homeCityLlView = null;
    homeSearchLlEView.setOnClickListener(null);
    homeSearchLlEView = null;
    serverMoreLlView.setOnClickListener(null);
    serverMoreLlView = null;
    topImgView.setOnClickListener(null);
    topImgView = null;
    lView.setOnClickListener(null);
    lView = null;
    rView.setOnClickListener(null);
    rView = null;
    conMoreLlView.setOnClickListener(null);
    conMoreLlView = null;
    rlErrorView.setOnClickListener(null);
    rlErrorView = null;
  }
}
