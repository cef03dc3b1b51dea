package com.altenex.topnetwork.mvp.ui.adapter;

import com.altenex.topnetwork.app.WEApplication;
import com.altenex.topnetwork.mvp.model.entity.ServiceEntity;

import java.util.List;

/**
 * Hot services list of the home page: HomeFragmentBottomAdapter2 with a replacing setData.
 */
public class HomeFragmentBottomAdapter extends HomeFragmentBottomAdapter2 {

	public HomeFragmentBottomAdapter(WEApplication mApplication) {
		super(mApplication);
	}

	/**
	 * 替换全部数据
	 */
	public void setData(List<ServiceEntity> data) {
		clean();
		addList(data);
	}
}
