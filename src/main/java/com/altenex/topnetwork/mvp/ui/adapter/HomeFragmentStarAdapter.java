/*
 * Lists Star items: the base DefaultAdapter inflates R.layout.item_star for every row, and
 * getHolder wraps each view in a new HomeStarHolder, so this adapter only picks the layout and the
 * holder.
 */
package com.altenex.topnetwork.mvp.ui.adapter;

import android.view.View;

import com.altenex.topnetwork.R;
import com.altenex.topnetwork.mvp.model.entity.Star;
import com.altenex.topnetwork.mvp.ui.holder.HomeStarHolder;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

public class HomeFragmentStarAdapter extends DefaultAdapter<Star> {


	public HomeFragmentStarAdapter(List<Star> infos) {
		super(infos);
	}

	@Override
	public BaseHolder<Star> getHolder(View v) {
		return new HomeStarHolder(v);
	}

	@Override
	public int getLayoutId() {
		return R.layout.item_star;
	}
}
