/*
 * Assigns the eight view fields of LTestAdapter.V from a row view by id and nulls them on unbind.
 * LTestAdapter inflates R.layout.item_server for these rows, so that layout must hold every id
 * looked up here. The constructor must finish before the holder's fields are read.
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
import com.zhy.autolayout.AutoLinearLayout;

public class LTestAdapter$V_ViewBinding<T extends LTestAdapter.V> implements Unbinder {
  /**
   * Holds the bound holder from construction until unbind.
   */
  protected T target;

  @UiThread
  public LTestAdapter$V_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws when its id is missing or the view is of another type; the quoted field
    // name goes into that error message.
    target.itemServerImg = Utils.findRequiredViewAsType(source, R.id.item_server_img, "field 'itemServerImg'", ImageView.class);
    target.itemServerName = Utils.findRequiredViewAsType(source, R.id.item_server_name, "field 'itemServerName'", TextView.class);
    target.itemServerType = Utils.findRequiredViewAsType(source, R.id.item_server_type, "field 'itemServerType'", TextView.class);
    target.itemServerMoneyUnit = Utils.findRequiredViewAsType(source, R.id.item_server_money_unit, "field 'itemServerMoneyUnit'", TextView.class);
    target.itemServerMoney = Utils.findRequiredViewAsType(source, R.id.item_server_money, "field 'itemServerMoney'", TextView.class);
    target.itemServerGoodReputation = Utils.findRequiredViewAsType(source, R.id.item_server_good_reputation, "field 'itemServerGoodReputation'", TextView.class);
    target.itemServerReputation = Utils.findRequiredViewAsType(source, R.id.item_server_reputation, "field 'itemServerReputation'", TextView.class);
    target.ll0 = Utils.findRequiredViewAsType(source, R.id.ll0, "field 'll0'", AutoLinearLayout.class);
  }

  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.itemServerImg = null;
    target.itemServerName = null;
    target.itemServerType = null;
    target.itemServerMoneyUnit = null;
    target.itemServerMoney = null;
    target.itemServerGoodReputation = null;
    target.itemServerReputation = null;
    target.ll0 = null;

    this.target = null;
  }
}
