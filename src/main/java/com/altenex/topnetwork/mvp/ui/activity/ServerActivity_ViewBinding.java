/*
 * Binds the views of a ServerActivity layout to the activity's fields and wires its clicks. The
 * constructor runs the superclass binding first, then looks up each required view by id, checks
 * its type and stores it on the activity. The two clickable texts also get listeners that forward
 * to the activity's onClick. unbind lets the superclass unbind, then nulls the same fields and
 * removes both listeners.
 */
package com.altenex.topnetwork.mvp.ui.activity;

import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.altenex.topnetwork.R;
import com.altenex.topnetwork.app.base.BacksActivity_ViewBinding;

public class ServerActivity_ViewBinding<T extends ServerActivity> extends BacksActivity_ViewBinding<T> {
  /**
   * Kept separately from the target's fields so unbind can still detach the listener after those
   * fields are nulled.
   */
  private View txtFreeView;

  private View txtServerView;

  @UiThread
  public ServerActivity_ViewBinding(final T target, View source) {
    super(target, source);

    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    target.tbServer = Utils.findRequiredViewAsType(source, R.id.tb_server, "field 'tbServer'", TabLayout.class);
    target.vpServer = Utils.findRequiredViewAsType(source, R.id.vp_server, "field 'vpServer'", ViewPager.class);
    View view;
    view = Utils.findRequiredView(source, R.id.txt_free, "field 'txtFree' and method 'onClick'");
    target.txtFree = Utils.castView(view, R.id.txt_free, "field 'txtFree'", TextView.class);
    txtFreeView = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks, so a double tap does not start
    // the dialer or web page twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_server, "field 'txtServer' and method 'onClick'");
    target.txtServer = Utils.castView(view, R.id.txt_server, "field 'txtServer'", TextView.class);
    txtServerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Read before super.unbind(), which may clear the stored target, so the fields below can still
    // be nulled.
    T target = this.target;
    super.unbind();

    target.toolbarRight = null;
    target.tbServer = null;
    target.vpServer = null;
    target.txtFree = null;
    target.txtServer = null;

    txtFreeView.setOnClickListener(null);
    txtFreeView = null;
    txtServerView.setOnClickListener(null);
    txtServerView = null;
  }
}
