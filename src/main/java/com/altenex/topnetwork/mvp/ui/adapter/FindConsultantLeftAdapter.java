/*
 * Shows a single-choice list of MainBannerEntity titles in which the chosen row gets its own
 * background. A tap calls setChoose, which moves nowChoose, asks RecyclerView to rebind the old
 * and new rows, and reports the change to the optional listener. onBindViewHolder reads nowChoose
 * to pick each row's background, and callers read the current item through getNowChoose.
 */
package com.altenex.topnetwork.mvp.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.altenex.topnetwork.R;
import com.altenex.topnetwork.mvp.model.entity.MainBannerEntity;
import com.jess.arms.utils.KnifeUtil;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

public class FindConsultantLeftAdapter extends RecyclerView.Adapter {

	/**
	 * Empty by default, so getItemCount is 0 before data arrives; the list constructor stores the
	 * caller's list itself.
	 */
	private List<MainBannerEntity> list = new ArrayList<>();
	private OnChooseChangeListener listener;
	public FindConsultantLeftAdapter() {
	}

	public FindConsultantLeftAdapter(List<MainBannerEntity> list) {
		this.list = list;
	}

	public void setListener(OnChooseChangeListener listener) {
		this.listener = listener;
	}

	public interface OnChooseChangeListener{
		void chooseChange(int oldPosition,int newPosition,MainBannerEntity newItem);
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

		return new VH(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_find_consultan_left, parent, false));
	}

	/**
	 * Returns null while the list is empty, because 0 < 0 fails; nowChoose never goes negative
	 * because setChoose rejects negatives.
	 */
	public MainBannerEntity getNowChoose() {
		return nowChoose<list.size() ? list.get(nowChoose) : null;
	}

	/**
	 * Starts at 0, so the first row shows as chosen once data exists.
	 */
	int nowChoose=0;
	public void setChoose(int pos){
		if (pos==nowChoose) {
			return;
		}
		// Out-of-range picks are ignored, and a repeat pick has already returned above with no
		// rebind and no listener call.
		if (pos>=getItemCount()||pos<0) {
			return;
		}
		int oldPos= nowChoose;
		 nowChoose=pos;
		// Both rows must rebind: with row 0 chosen and row 2 tapped, row 0 gets home_option_bg and
		// row 2 gets R.color.background.
		notifyItemChanged(oldPos);
		notifyItemChanged(nowChoose);
		if (listener!=null){
			listener.chooseChange(oldPos,nowChoose,list.get(pos));
		}
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
		VH vh = (VH) holder;
		final MainBannerEntity entity = list.get(position);
		if (entity != null) {
			vh.itemFindConsultanTv.setText(entity.getTitle().trim());
			if (position == nowChoose) {
				vh.findLRoot.setBackgroundResource(R.color.background);
			}else {
				vh.findLRoot.setBackgroundResource(R.drawable.home_option_bg);
			}
			vh.findLRoot.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					setChoose(position);
				}
			});
		}
	}

	@Override
	public int getItemCount() {
		return list.size();
	}

	class VH extends RecyclerView.ViewHolder {
		@BindView(R.id.item_find_consultan_tv)
		TextView itemFindConsultanTv;
		@BindView(R.id.find_l_root)
		AutoLinearLayout findLRoot;

		public VH(View itemView) {
			super(itemView);
			AutoUtils.autoSize(itemView);
			KnifeUtil.bindTarget(this, itemView);
		}
	}
}
