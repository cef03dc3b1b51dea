/*
 * Assigns the seven view fields of a HomeFragmentBottomHolder from the row view, one lookup per
 * id, and clears them all on unbind.
 */
package com.altenex.topnetwork.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.altenex.topnetwork.R;

public class HomeFragmentBottomHolder_ViewBinding<T extends HomeFragmentBottomHolder> implements Unbinder {
  protected T target;

  @UiThread
  public HomeFragmentBottomHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is missing from this row or
    // the view is not of the expected class; the quoted field name goes into that message.
    target.itemServerImg = Utils.findRequiredViewAsType(source, R.id.item_server_img, "field 'itemServerImg'", ImageView.class);
    target.itemServerName = Utils.findRequiredViewAsType(source, R.id.item_server_name, "field 'itemServerName'", TextView.class);
    target.itemServerType = Utils.findRequiredViewAsType(source, R.id.item_server_type, "field 'itemServerType'", TextView.class);
    target.itemServerMoneyUnit = Utils.findRequiredViewAsType(source, R.id.item_server_money_unit, "field 'itemServerMoneyUnit'", TextView.class);
    target.itemServerMoney = Utils.findRequiredViewAsType(source, R.id.item_server_money, "field 'itemServerMoney'", TextView.class);
    target.itemServerGoodReputation = Utils.findRequiredViewAsType(source, R.id.item_server_good_reputation, "field 'itemServerGoodReputation'", TextView.class);
    target.itemServerReputation = Utils.findRequiredViewAsType(source, R.id.item_server_reputation, "field 'itemServerReputation'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is read into a local first, and a null means unbind already ran; the holder
    // reference is nulled last so this check catches a repeat call.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.itemServerImg = null;
    target.itemServerName = null;
    target.itemServerType = null;
    target.itemServerMoneyUnit = null;
    target.itemServerMoney = null;
    target.itemServerGoodReputation = null;
    target.itemServerReputation = null;

    this.target = null;
  }
}
