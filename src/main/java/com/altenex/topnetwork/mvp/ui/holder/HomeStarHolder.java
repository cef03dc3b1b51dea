/*
 * Shows a featured adviser card with name, business name and avatar; the views are set by
 * HomeStarHolder_ViewBinding. Glide fetches the avatar into a square target whose edge comes from
 * Utils.comWSize with 130. That target is kept so the next bind of the recycled card can clear it
 * first.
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
import com.altenex.topnetwork.mvp.model.entity.Star;
import com.altenex.topnetwork.mvp.ui.utils.Utils;
import com.jess.arms.base.BaseHolder;

public class HomeStarHolder extends BaseHolder<Star> {


    @BindView(R.id.star_head)
    ImageView starHead;
    @BindView(R.id.star_name)
    TextView starName;
    @BindView(R.id.star_zhiye)
    TextView starZhiye;
    private int imageWidth;
    /**
     * Latest avatar target; it stays null until a bind with a non-null image path.
     */
    private SimpleTarget<GlideDrawable> target;

    public HomeStarHolder(View itemView) {
        super(itemView);
        imageWidth = Utils.comWSize(itemView.getContext(), 130);
    }

    @Override
    public void setData(Star data) {

        // Nothing is written unless the views are bound; starHead stands in for all three because
        // the binding sets and clears them together.
        if (starHead != null) {
            starName.setText("" + data.getAdviserName());
            starZhiye.setText("" + data.getBusinessName());

            // The last bind's avatar request is cancelled, so it cannot paint over this item.
            if (target != null)
                Glide.clear(target);
            // A null path skips Glide and shows the default avatar straight away.
            if (data.getImgPath() != null)
                Glide.with(starHead.getContext())
                        .load(data.getImgPath())
                        .placeholder(R.mipmap.ic_default_avatar)
                        //设置默认加载图片
                        .error(R.mipmap.ic_default_avatar)
                        //设置错误加载图片
                        .into(target = new SimpleTarget<GlideDrawable>(imageWidth, imageWidth) {
                            @Override
                            public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                                starHead.setImageDrawable(resource);
                            }
                        });
            else
                starHead.setImageResource(R.mipmap.ic_default_avatar);
        }

    }
}
