/*
 * Lists MainBannerEntity items in R.layout.item_logo_text rows: the base DefaultAdapter inflates
 * that layout for each row, and getHolder wraps each view in a new HomeFragmentOptionItemHolder.
 * The adapter does nothing beyond choosing the layout and the holder.
 */
package com.altenex.topnetwork.mvp.ui.adapter;

import android.view.View;

import com.altenex.topnetwork.R;
import com.altenex.topnetwork.mvp.model.entity.MainBannerEntity;
import com.altenex.topnetwork.mvp.ui.holder.HomeFragmentOptionItemHolder;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

public class HomeFragmentOptionAdapter extends DefaultAdapter<MainBannerEntity>{

  public HomeFragmentOptionAdapter(List<MainBannerEntity> infos) {
    super(infos);
  }

  @Override
  public BaseHolder<MainBannerEntity> getHolder(View v) {
    return new HomeFragmentOptionItemHolder(v);
  }

  @Override
  public int getLayoutId() {
    return R.layout.item_logo_text;
  }
}
