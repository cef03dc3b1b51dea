/*
 * The constructor fills the fragment's view fields from the source view and wires two clickable
 * views to the fragment's onClick. unbind clears every field, detaches those two listeners and
 * drops the target, so it can run only once. Optional views missing from the layout leave their
 * fields null, and code using them must allow for that.
 */
package com.altenex.topnetwork.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.altenex.topnetwork.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.zhy.autolayout.AutoLinearLayout;

/**
 * Binds the search bar and the list. The @Nullable fields are looked up optionally, but
 * home_search_ll_e carries a required click, so it must be in the layout.
 */
public class HomeFragment_ViewBinding<T extends HomeFragment> implements Unbinder {
  protected T target;

  /**
   * Held so unbind can detach the listener; the optional views have no such field.
   */
  private View homeSearchLlEView;

  private View homeCityLlView;

  @UiThread
  public HomeFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.homeSearchLl = Utils.findOptionalViewAsType(source, R.id.home_search_ll, "field 'homeSearchLl'", AutoLinearLayout.class);
    target.swipeRefreshLayout = Utils.findOptionalViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.xrecy = Utils.findOptionalViewAsType(source, R.id.xrecy, "field 'xrecy'", XRecyclerView.class);
    // root_view and home_city_ll are required too: a layout without them throws here.
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", AutoLinearLayout.class);
    view = Utils.findRequiredView(source, R.id.home_search_ll_e, "method 'onClick'");
    target.homeSearchLlE = Utils.castView(view, R.id.home_search_ll_e, "field 'homeSearchLlE'", AutoLinearLayout.class);
    homeSearchLlEView = view;
    // The debouncing listener ignores a repeat click that lands before its re-enable step runs on
    // the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.homeCityTv = Utils.findOptionalViewAsType(source, R.id.home_city_tv, "field 'homeCityTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.home_city_ll, "field 'homeCityLl' and method 'onClick'");
    target.homeCityLl = Utils.castView(view, R.id.home_city_ll, "field 'homeCityLl'", AutoLinearLayout.class);
    homeCityLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws instead of touching released fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.homeSearchLl = null;
    target.swipeRefreshLayout = null;
    target.xrecy = null;
    target.rootView = null;
    target.homeSearchLlE = null;
    target.homeCityTv = null;
    target.homeCityLl = null;

    // Detaching the listeners removes the views' path to the fragment, which the listeners hold
    // through target.
    homeSearchLlEView.setOnClickListener(null);
    homeSearchLlEView = null;
    homeCityLlView.setOnClickListener(null);
    homeCityLlView = null;

    // Cleared last, so the null check above marks this binding as spent.
    this.target = null;
  }
}
