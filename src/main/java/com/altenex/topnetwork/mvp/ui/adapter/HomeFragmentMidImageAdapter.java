/*
 * Lists MainBannerEntity images in R.layout.item_img rows and hands each HomeMidImageItemHolder a
 * span count that is fixed at construction.
 */
package com.altenex.topnetwork.mvp.ui.adapter;

import android.view.View;

import com.altenex.topnetwork.R;
import com.altenex.topnetwork.mvp.model.entity.MainBannerEntity;
import com.altenex.topnetwork.mvp.ui.holder.HomeMidImageItemHolder;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

public class HomeFragmentMidImageAdapter extends DefaultAdapter<MainBannerEntity> {

	private int spanCount;

	public HomeFragmentMidImageAdapter(List<MainBannerEntity> infos) {
		super(infos);
		// infos must not be null; with 2 items spanCount becomes 3, and with 5 it stays at the int
		// default of 0.
		if (infos.size() < 4) {
			spanCount = 3;
		}
	}

	@Override
	public BaseHolder<MainBannerEntity> getHolder(View v) {
		return new HomeMidImageItemHolder(v, spanCount);
	}

	@Override
	public int getLayoutId() {
		return R.layout.item_img;
	}
}
