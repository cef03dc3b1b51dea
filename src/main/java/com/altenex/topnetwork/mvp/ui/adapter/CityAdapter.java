/*
 * Supplies a list adapter over plain strings: the base DefaultAdapter inflates R.layout.item_city
 * for each row, and getHolder wraps that view in a CityHolder that gets the callback given at
 * construction.
 */
package com.altenex.topnetwork.mvp.ui.adapter;

import android.view.View;

import com.altenex.topnetwork.R;
import com.altenex.topnetwork.mvp.ui.ServerCallBack;
import com.altenex.topnetwork.mvp.ui.holder.CityHolder;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

public class CityAdapter extends DefaultAdapter<String> {
   /**
    * Not checked for null here; every CityHolder receives this same instance.
    */
   private ServerCallBack callBack;
   public CityAdapter(List<String> infos, ServerCallBack callBack) {
      super(infos);
      this.callBack = callBack;
   }

   @Override
   public BaseHolder<String> getHolder(View v) {
      return new CityHolder(v,callBack);
   }

   @Override
   public int getLayoutId() {
      return R.layout.item_city;
   }
}
