/*
 * Binds each ServiceEntity to an item_server row: an image through the app's image loader or a
 * placeholder, then the name, business name, price, good-review rate and review count. A row click
 * goes to the optional item click listener with the row view, its entry and its bound position.
 * Every list change is followed by a full notifyDataSetChanged, except an addList call with
 * nothing to add.
 */
package com.altenex.topnetwork.mvp.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.altenex.topnetwork.R;
import com.altenex.topnetwork.app.WEApplication;
import com.altenex.topnetwork.mvp.model.entity.ServiceEntity;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.utils.KnifeUtil;
import com.jess.arms.widget.imageloader.glide.GlideImageConfig;
import com.zhy.autolayout.AutoRelativeLayout;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Hot services list of the home page, with append, clear and a replacing setData; the list passed
 * in is kept and changed in place by addList and clean.
 */
public class HomeFragmentBottomAdapter extends RecyclerView.Adapter {
	private List<ServiceEntity> list;
	private WEApplication mApplication;
	public HomeFragmentBottomAdapter(WEApplication mApplication) {
		this(mApplication, new ArrayList<ServiceEntity>());
	}
	/**
	 * Null until setOnRecyclerViewItemClickListener is called; clicks are dropped while it is
	 * null.
	 */
	private DefaultAdapter.OnRecyclerViewItemClickListener<ServiceEntity> onRecyclerViewItemClickListener;

	public HomeFragmentBottomAdapter(WEApplication mApplication, List<ServiceEntity> list) {
		this.mApplication = mApplication;
		this.list = list;
	}

	public void addList(List<ServiceEntity> addList) {
		// Null or empty input returns before notifying, so nothing is redrawn.
		if (addList == null || addList.size() == 0) {
			return;
		}
		list.addAll(addList);
		notifyDataSetChanged();

	}

	public void clean() {
		list.clear();
		notifyDataSetChanged();
	}

	/**
	 * 替换全部数据
	 */
	public void setData(List<ServiceEntity> data) {
		// clean always notifies first, so setData(null) or an empty list still leaves the screen
		// empty; e.g. 10 rows followed by setData(null) gives 0 rows.
		clean();
		addList(data);
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return new VH(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_server, parent, false));
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
		// Every row is created by onCreateViewHolder as VH, so this cast holds.
		final VH vh = (VH) holder;
		final ServiceEntity data = list.get(position);
		if (data != null) {
			if (data.getImgPath() != null) {
				mApplication.getAppComponent().imageLoader().loadImage(mApplication,
						GlideImageConfig.builder().url(data.getImgPath()).imagerView(vh.itemServerImg).build());
			} else {
				// The row's last picture request is cancelled, so it cannot paint over the placeholder.
				Glide.clear(vh.itemServerImg);
				vh.itemServerImg.setImageResource(R.mipmap.ic_load);
			}
			vh.itemServerName.setText(data.getServiceName());
			vh.itemServerType.setText(data.getBusinessName());
			// A negative minimum price selects the negotiable-price text; zero or more is shown as
			// the number itself.
			if (data.getMinPrice() < 0) {
				vh.itemServerMoney.setText("价格面议");
			} else {
				vh.itemServerMoney.setText(data.getMinPrice() + "");
			}
			ServiceEntity.ServiceReviewBean reviewBean = data.getServiceReview();
			// A review bean whose good-review value is null or empty counts as missing, the same
			// as no bean at all.
			if (reviewBean != null && !TextUtils.isEmpty(reviewBean.getGoodReview())) {
				vh.itemServerGoodReputation.setText(reviewBean.getGoodReview() + "%好评");
				// Shown again here and hidden below when the comment count is missing, so the
				// separator shows only when both texts do.
				vh.itemServerFuhao.setVisibility(View.VISIBLE);
			} else {
				vh.itemServerGoodReputation.setText("");
				vh.itemServerFuhao.setVisibility(View.GONE);
			}
			ServiceEntity.ReviewNumBean reviewNumBean = data.getReviewNum();
			if (reviewNumBean != null) {
				vh.itemServerReputation.setText(reviewNumBean.getGoodReview() + "条评论");
			} else {
				vh.itemServerReputation.setText("");
				vh.itemServerFuhao.setVisibility(View.GONE);
			}
			// A new listener is set on every bind, so a recycled row reports its current entry and
			// position rather than those of its previous use.
			vh.root.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if(onRecyclerViewItemClickListener != null){
						onRecyclerViewItemClickListener.onItemClick(vh.root,data,position);
					}
				}
			});
		}
	}

	@Override
	public int getItemCount() {
		return list.size();
	}

	class VH extends RecyclerView.ViewHolder {
		@BindView(R.id.root)
		AutoRelativeLayout root;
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
		@BindView(R.id.item_server_fuhao)
		TextView itemServerFuhao;

		public VH(View itemView) {
			super(itemView);
			// Sizes are scaled for the screen before the fields are bound.
			AutoUtils.autoSize(itemView);
			KnifeUtil.bindTarget(this, itemView);
		}
	}

	/**
	 * Passing null turns row clicks off again.
	 */
	public void setOnRecyclerViewItemClickListener(DefaultAdapter.OnRecyclerViewItemClickListener<ServiceEntity> onRecyclerViewItemClickListener){
		this.onRecyclerViewItemClickListener = onRecyclerViewItemClickListener;
	}
}
