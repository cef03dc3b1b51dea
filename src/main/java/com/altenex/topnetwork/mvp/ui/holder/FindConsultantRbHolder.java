/*
 * Fills a consultant card in a list. setData writes the name and the positive-review rate, loads
 * the picture through Glide into a square target sized from 85, and shows the medal badge only for
 * medal id "1". The view fields are set by FindConsultantRbHolder_ViewBinding before any bind. The
 * last Glide target is kept between binds so a recycled card can cancel its earlier request.
 */
package com.altenex.topnetwork.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.altenex.topnetwork.R;
import com.altenex.topnetwork.mvp.model.entity.AdviserListBean;
import com.altenex.topnetwork.mvp.ui.utils.Utils;
import com.jess.arms.base.BaseHolder;

public class FindConsultantRbHolder extends BaseHolder<AdviserListBean> {


    @BindView(R.id.f_c_head)
    ImageView fCHead;
    @BindView(R.id.f_c_name)
    TextView fCName;
    @BindView(R.id.f_c_good_reputation)
    TextView fCGoodReputation;
    @BindView(R.id.medal)
    ImageView medal;
    /**
     * Pixel edge of the square decode size requested from Glide.
     */
    private int imageWidth;
    private SimpleTarget<GlideDrawable> target;

    public FindConsultantRbHolder(View itemView) {
        super(itemView);
        imageWidth = Utils.comWSize(itemView.getContext(), 85);
    }

    @Override
    public void setData(AdviserListBean data) {
        if (data != null) {
            fCName.setText("" + data.getName());
            // A null rate or the string "0" shows a dash; "95" becomes 95%好评.
            if (data.getGood() != null && !data.getGood().equals("0"))
                fCGoodReputation.setText(data.getGood() + "%好评");
            else
                fCGoodReputation.setText("-好评");
            // The last bind's picture request is cancelled, so it cannot paint over this consultant.
            if (target != null)
                Glide.clear(target);
            // With no URL, the card shows the ic_load image instead of the default avatar used as
            // placeholder and error image.
            if (data.getImageUrl() != null)
                Glide.with(fCHead.getContext())
                        .load(data.getImageUrl())
                        .placeholder(R.mipmap.ic_default_avatar)
                        //设置默认加载图片
                        .error(R.mipmap.ic_default_avatar)
                        //设置错误加载图片
                        .into(target = new SimpleTarget<GlideDrawable>(imageWidth, imageWidth) {
                            @Override
                            public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                                fCHead.setImageDrawable(resource);
                            }
                        });
            else
                fCHead.setImageResource(R.mipmap.ic_load);
            // Any medal id other than "1", null included, hides the badge, so every bind sets the
            // visibility explicitly.
            if (data.getMedalid() != null && data.getMedalid().equals("1")) {
                medal.setVisibility(View.VISIBLE);
            } else {
                medal.setVisibility(View.GONE);
            }
        }
    }
}
