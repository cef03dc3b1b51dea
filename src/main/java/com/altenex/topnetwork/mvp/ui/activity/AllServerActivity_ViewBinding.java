/*
 * Binds AllServerActivity's title bar and list views from the inflated layout on top of the parent
 * WEActivity binding, and sends back-button taps to the activity's onClick. The constructor looks
 * up each view by id, and a missing view fails with a message naming the field. unbind runs the
 * parent unbind first, then clears these fields and removes the back listener.
 */
package com.altenex.topnetwork.mvp.ui.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.altenex.topnetwork.R;
import com.altenex.topnetwork.app.base.WEActivity_ViewBinding;
import com.zhy.autolayout.AutoFrameLayout;

public class AllServerActivity_ViewBinding<T extends AllServerActivity> extends WEActivity_ViewBinding<T> {
  private View backView;

  @UiThread
  public AllServerActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageButton.class);
    // The back view is kept so unbind can detach its listener later.
    backView = view;
    // A debouncing listener ignores a second tap that arrives before the first has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.moreBtn = Utils.findRequiredViewAsType(source, R.id.more_btn, "field 'moreBtn'", ImageButton.class);
    target.rightMenu = Utils.findRequiredViewAsType(source, R.id.right_menu, "field 'rightMenu'", TextView.class);
    target.titleLay = Utils.findRequiredViewAsType(source, R.id.title_lay, "field 'titleLay'", AutoFrameLayout.class);
    target.allServerRecy = Utils.findRequiredViewAsType(source, R.id.all_server_recy, "field 'allServerRecy'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local before super.unbind, so the fields below are still cleared
    // through this copy.
    T target = this.target;
    super.unbind();

    target.back = null;
    target.title = null;
    target.moreBtn = null;
    target.rightMenu = null;
    target.titleLay = null;
    target.allServerRecy = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
