/*
 * Lists AdviserListBean items: the base DefaultAdapter inflates R.layout.item_find_c_r for each
 * row, and getHolder wraps that view in a FindConsultantRbHolder, which takes no callback or extra
 * settings from this adapter.
 */
package com.altenex.topnetwork.mvp.ui.adapter;

import android.view.View;

import com.altenex.topnetwork.R;
import com.altenex.topnetwork.mvp.model.entity.AdviserListBean;
import com.altenex.topnetwork.mvp.ui.holder.FindConsultantRbHolder;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

public class FindConsultantRBAdapter extends DefaultAdapter<AdviserListBean> {
	public FindConsultantRBAdapter(List<AdviserListBean> infos) {
		super(infos);
	}

	@Override
	public BaseHolder<AdviserListBean> getHolder(View v) {
		return new FindConsultantRbHolder(v);
	}

	@Override
	public int getLayoutId() {
		return R.layout.item_find_c_r;
	}
}
