/*
 * Backs a RecyclerView with a growing list of ServiceEntity rows. Each row is inflated from
 * R.layout.item_server and wrapped in V, whose fields LTestAdapter$V_ViewBinding fills. Data
 * arrives either through the two-argument constructor or through addData, which appends to the
 * list and refreshes the whole of it.
 */
package com.altenex.topnetwork.mvp.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.altenex.topnetwork.R;
import com.altenex.topnetwork.app.WEApplication;
import com.altenex.topnetwork.mvp.model.entity.ServiceEntity;
import com.jess.arms.utils.KnifeUtil;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The no-argument constructor leaves mApplication null; rows inflate with the parent's context, so
 * it still makes them.
 */
public class LTestAdapter extends RecyclerView.Adapter {
	/**
	 * Starts empty, so getItemCount is 0 until data is set; the two-argument constructor replaces
	 * it with the caller's list, which addData then appends to.
	 */
	private List<ServiceEntity> list = new ArrayList<>();
	private WEApplication mApplication;

	public LTestAdapter() {
	}

	public LTestAdapter(WEApplication mApplication, List<ServiceEntity> list) {
		this.mApplication = mApplication;
		this.list = list;
	}


	/**
	 * Appends after the existing rows: 3 rows plus 2 added gives getItemCount 5.
	 * notifyDataSetChanged makes every visible row rebind, not only the new ones.
	 */
	public void addData(List<ServiceEntity> list) {
		this.list.addAll(list);
		notifyDataSetChanged();
	}
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// Inflates against the parent without attaching, so the root layout parameters from the XML apply.
		return new V(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_server, parent, false));
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		V v = (V) holder;
		ServiceEntity entity = list.get(position);


	}

	@Override
	public int getItemCount() {
		return list.size();
	}


	class V extends RecyclerView.ViewHolder {
		@BindView(R.id.ll0)
		AutoLinearLayout ll0;
		@BindView(R.id.item_server_img)
		ImageView itemServerImg;
		@BindView(R.id.item_server_name)
		TextView itemServerName;
		@BindView(R.id.item_server_type)
		TextView itemServerType;
		@BindView(R.id.item_server_money_unit)
		TextView itemServerMoneyUnit;
		@BindView(R.id.item_server_money)
		TextView itemServerMoney;
		@BindView(R.id.item_server_good_reputation)
		TextView itemServerGoodReputation;
		@BindView(R.id.item_server_reputation)
		TextView itemServerReputation;

		/**
		 * Binds the annotated fields once per holder, so later binds reuse the looked-up views
		 * without searching again.
		 */
		public V(View itemView) {
			super(itemView);
			KnifeUtil.bindTarget(this, itemView);
		}
	}
}
