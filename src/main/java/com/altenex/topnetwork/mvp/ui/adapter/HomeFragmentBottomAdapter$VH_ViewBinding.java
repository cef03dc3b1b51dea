/*
 * Fills the nine view fields of HomeFragmentBottomAdapter.VH from a row view by id, and clears
 * them on unbind. Construction must finish before the holder's fields are used, and unbind may be
 * called only once per binding.
 */
package com.altenex.topnetwork.mvp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.altenex.topnetwork.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class HomeFragmentBottomAdapter$VH_ViewBinding<T extends HomeFragmentBottomAdapter.VH> implements Unbinder {
  /**
   * Non-null only between construction and unbind.
   */
  protected T target;

  /**
   * Each lookup throws if its id is absent from source or names a view of another class, so a row
   * layout that lacks any of the nine ids fails here instead of later through a null field.
   */
  @UiThread
  public HomeFragmentBottomAdapter$VH_ViewBinding(T target, View source) {
    this.target = target;

    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", AutoRelativeLayout.class);
    target.itemServerImg = Utils.findRequiredViewAsType(source, R.id.item_server_img, "field 'itemServerImg'", ImageView.class);
    target.itemServerName = Utils.findRequiredViewAsType(source, R.id.item_server_name, "field 'itemServerName'", TextView.class);
    target.itemServerType = Utils.findRequiredViewAsType(source, R.id.item_server_type, "field 'itemServerType'", TextView.class);
    target.itemServerMoneyUnit = Utils.findRequiredViewAsType(source, R.id.item_server_money_unit, "field 'itemServerMoneyUnit'", TextView.class);
    target.itemServerMoney = Utils.findRequiredViewAsType(source, R.id.item_server_money, "field 'itemServerMoney'", TextView.class);
    target.itemServerGoodReputation = Utils.findRequiredViewAsType(source, R.id.item_server_good_reputation, "field 'itemServerGoodReputation'", TextView.class);
    target.itemServerReputation = Utils.findRequiredViewAsType(source, R.id.item_server_reputation, "field 'itemServerReputation'", TextView.class);
    target.itemServerFuhao = Utils.findRequiredViewAsType(source, R.id.item_server_fuhao, "field 'itemServerFuhao'", TextView.class);
  }

  @Override
  @CallSuper public void unbind() {
    // Reading target into a local lets the check and every clear use one reference; once the last
    // line runs, a second call hits the null check and throws.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.root = null;
    target.itemServerImg = null;
    target.itemServerName = null;
    target.itemServerType = null;
    target.itemServerMoneyUnit = null;
    target.itemServerMoney = null;
    target.itemServerGoodReputation = null;
    target.itemServerReputation = null;
    target.itemServerFuhao = null;

    this.target = null;
  }
}
