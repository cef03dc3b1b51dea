/*
 * Binds the services fragment's title bar, tab strip, pager and root layout into its fields, and
 * routes clicks on the back button to the fragment's onClick. The constructor fills every field
 * from the source view. unbind nulls them, detaches the back listener and clears target, so it can
 * run only once per binding.
 */
package com.altenex.topnetwork.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.altenex.topnetwork.R;
import com.flyco.tablayout.SlidingTabLayout;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;

/**
 * Binds the title bar, the tab strip and the pager; back goes to onClick.
 */
public class ServicesFragment_ViewBinding<T extends ServicesFragment> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can take the click listener off the back button.
   */
  private View backView;

  @UiThread
  public ServicesFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the handler, so a failed lookup says which binding
    // needs this id.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageButton.class);
    backView = view;
    // Each click goes through the debounce, so a fast double tap on back reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.rightMenu = Utils.findRequiredViewAsType(source, R.id.right_menu, "field 'rightMenu'", TextView.class);
    target.moreBtn = Utils.findRequiredViewAsType(source, R.id.more_btn, "field 'moreBtn'", ImageButton.class);
    target.titleLay = Utils.findRequiredViewAsType(source, R.id.title_lay, "field 'titleLay'", AutoFrameLayout.class);
    target.tablayoutBalance = Utils.findRequiredViewAsType(source, R.id.tablayout_balance, "field 'tablayoutBalance'", SlidingTabLayout.class);
    target.viewpagerService = Utils.findRequiredViewAsType(source, R.id.viewpager_service, "field 'viewpagerService'", ViewPager.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", AutoLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails fast here instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.back = null;
    target.title = null;
    target.rightMenu = null;
    target.moreBtn = null;
    target.titleLay = null;
    target.tablayoutBalance = null;
    target.viewpagerService = null;
    target.rootView = null;

    // Removing the listener frees the anonymous class that holds the fragment, so the button no
    // longer keeps it reachable.
    backView.setOnClickListener(null);
    backView = null;

    this.target = null;
  }
}
