/*
 * Fills one adviser row of a RecyclerView. The constructor scales the item with AutoUtils, looks
 * up its views by id and fixes a square avatar size. setData writes the name, speciality, review
 * figures and medal into those views, then starts an avatar load. The holder keeps the last Glide
 * target between binds, so a recycled row can cancel an image that is still loading. Tapping the
 * row's linear layout reports the adviser's aid to the ServerTypeCallBack with type code 2.
 */
package com.altenex.topnetwork.mvp.ui.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.altenex.topnetwork.R;
import com.altenex.topnetwork.app.WEApplication;
import com.altenex.topnetwork.mvp.model.entity.AdviserData;
import com.altenex.topnetwork.mvp.ui.ServerTypeCallBack;
import com.altenex.topnetwork.mvp.ui.utils.Utils;
import com.altenex.topnetwork.mvp.ui.widget.CircleRingImageView;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.utils.AutoUtils;

public class AdviserHolder extends RecyclerView.ViewHolder {
    CircleRingImageView imgHead;
    TextView txtName;
    TextView txtGood;
    TextView txtAcceptance;
    ImageView imgGold;
    AutoLinearLayout llAdviser;
    private WEApplication application;
    private ServerTypeCallBack callBack;
    /**
     * Edge length in pixels requested from Glide for the avatar, taken from Utils.comWSize with
     * 85; the same value serves as both width and height.
     */
    private int imageWidth;
    /**
     * Target of the avatar request started by the latest setData; it stays null until the first
     * bind with a non-null image path.
     */
    private SimpleTarget<GlideDrawable> target;

    public AdviserHolder(View itemView, ServerTypeCallBack callBack) {
        super(itemView);
        AutoUtils.autoSize(itemView);
        this.callBack = callBack;
        imgHead = (CircleRingImageView) itemView.findViewById(R.id.img_head_adviser);
        txtName = (TextView) itemView.findViewById(R.id.txt_name);
        txtGood = (TextView) itemView.findViewById(R.id.txt_good);
        txtAcceptance = (TextView) itemView.findViewById(R.id.txt_acceptance);
        imgGold = (ImageView) itemView.findViewById(R.id.img_gold);
        llAdviser = (AutoLinearLayout) itemView.findViewById(R.id.ll_adviser);
        imageWidth = Utils.comWSize(itemView.getContext(), 85);
    }

    public void setData(final AdviserData data) {
        if (data != null) {
            txtName.setText(data.getAdviserName() != null ? data.getAdviserName() : "");
            // A null or empty speciality shows as a dash after the label.
            txtGood.setText("擅长:" + ((data.getGood_field() != null && !data.getGood_field().equals("")) ? data.getGood_field() : "-"));
            // Builds the text as count plus reviews label, a bar, then rate plus percent sign and
            // positive label. A count of 0 or less, or a null or empty rate, becomes a dash: 12
            // and "98" give 12条评论 | 98%好评, while 0 and "" give -条评论 | -好评.
            txtAcceptance.setText((data.getReviewNum() > 0 ? data.getReviewNum() : "-") + "条评论 | "
                    + ((data.getGoodReview() != null && !data.getGoodReview().equals("")) ? data.getGoodReview() + "%" : "-") + "好评");
            // The last bind's avatar request is cancelled, so it cannot paint over this adviser.
            if (target != null)
                Glide.clear(target);
            // With no path, no request is made and the default avatar is set at once.
            if (data.getImagePath() != null)
                Glide.with(imgHead.getContext())
                        .load(data.getImagePath())
                        .placeholder(R.mipmap.ic_default_avatar)
                        //设置默认加载图片
                        .error(R.mipmap.ic_default_avatar)
                        //设置错误加载图片
                        .into(target = new SimpleTarget<GlideDrawable>(imageWidth, imageWidth) {
                            @Override
                            public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                                imgHead.setImageDrawable(resource);
                            }
                        });
            else
                imgHead.setImageResource(R.mipmap.ic_default_avatar);
            // Only medal values 0 and 1 change the badge; any other value leaves the visibility
            // from an earlier bind of this recycled row.
            if (data.getMedal() == 0) {
                imgGold.setVisibility(View.GONE);
            } else if (data.getMedal() == 1) {
                imgGold.setVisibility(View.VISIBLE);
            }
            // Each bind replaces the previous listener, so a click reports the adviser bound last.
            llAdviser.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    callBack.serverType(2, data.getAid());
                }
            });
        }
    }

}
