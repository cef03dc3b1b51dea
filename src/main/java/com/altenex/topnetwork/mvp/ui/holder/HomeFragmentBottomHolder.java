/*
 * Gives a service row its image, name, type, price-unit, price and two reputation views through
 * HomeFragmentBottomHolder_ViewBinding. It also keeps the WEApplication taken from the item view's
 * application context.
 */
package com.altenex.topnetwork.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.altenex.topnetwork.R;
import com.altenex.topnetwork.app.WEApplication;
import com.altenex.topnetwork.mvp.model.entity.ServiceEntity;
import com.jess.arms.base.BaseHolder;

public class HomeFragmentBottomHolder extends BaseHolder<ServiceEntity> {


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


    private WEApplication mApplication;

    public HomeFragmentBottomHolder(View itemView) {
        super(itemView);
        // The cast requires the application object to be a WEApplication; any other type throws
        // ClassCastException here.
        mApplication = (WEApplication) itemView.getContext().getApplicationContext();
    }

    @Override
    public void setData(ServiceEntity data) {

    }

}
