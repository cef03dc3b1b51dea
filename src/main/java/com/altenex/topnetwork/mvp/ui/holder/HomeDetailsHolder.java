/*
 * Shows one service item: title, business name, a follows-and-deals line, a price, and a logo
 * loaded through the app component's image loader. Clicking the ll_server layout reports the item
 * to the ServerTypeCallBack with type code 0. It sends id when that is set and sid otherwise. The
 * WEApplication is taken once from the item view's application context in the constructor and
 * reused for every image load.
 */
package com.altenex.topnetwork.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.altenex.topnetwork.R;
import com.altenex.topnetwork.app.WEApplication;
import com.altenex.topnetwork.mvp.model.entity.BusinessItem;
import com.altenex.topnetwork.mvp.ui.ServerTypeCallBack;
import com.altenex.topnetwork.mvp.ui.utils.PriceUtil;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.widget.imageloader.glide.GlideImageConfig;
import com.zhy.autolayout.AutoLinearLayout;

public class HomeDetailsHolder extends BaseHolder<BusinessItem> {


    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.ll_server)
    AutoLinearLayout llServer;
    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.txt_content)
    TextView txtContent;
    @BindView(R.id.txt_price)
    TextView txtPrice;
    @BindView(R.id.txt_appraise)
    TextView txtAppraise;
    private WEApplication application;
    private ServerTypeCallBack callBack;

    public HomeDetailsHolder(View itemView, ServerTypeCallBack callBack) {
        super(itemView);

        application = (WEApplication) itemView.getContext().getApplicationContext();
        this.callBack = callBack;
    }

    @Override
    public void setData(final BusinessItem data) {
        txtTitle.setText(data.getName());
        txtContent.setText(data.getBName());
        // Builds the follows part, a bar, then the deals part, where a count of 0 or less becomes
        // a dash; 5 follows and 0 orders give 5关注量 | -笔成交.
        StringBuffer stringBuffer = new StringBuffer();
        if (data.getAttentionNum() > 0) {
            stringBuffer.append(data.getAttentionNum());
        } else {
            stringBuffer.append("-");
        }
        stringBuffer.append("关注量");
        stringBuffer.append(" | ");
        if (data.getOrderNum() > 0) {
            stringBuffer.append(data.getOrderNum());
        } else {
            stringBuffer.append("-");
        }
        stringBuffer.append("笔成交");
        txtAppraise.setText(stringBuffer.toString());
        // A minimum price of 0 or less shows the negotiable-price text; otherwise the price is
        // multiplied by 100 before formatting, so 25 is passed as 2500.0.
        txtPrice.setText(data.getMinPrice() <= 0 ? "价格面议" : PriceUtil.formatRMBNoPoint(data.getMinPrice() * 100.0));
        application.getAppComponent()
                .imageLoader()
                .loadImage(application,
                        GlideImageConfig
                                .builder()
                                .url(data.getLogourl())
                                .imagerView(img)
                                .build());
        llServer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An id of 0 counts as unset, so the sid is sent in its place.
                if (data.getId() != 0)
                    callBack.serverType(0, data.getId());
                else
                    callBack.serverType(0, data.getSid());

            }
        });
    }

}
