/*
 * Lists MainBannerEntity images in R.layout.item_img rows and gives each HomeMidImageItemHolder
 * the span count chosen once in the constructor.
 */
package com.altenex.topnetwork.mvp.ui.adapter;

import android.view.View;

import com.altenex.topnetwork.R;
import com.altenex.topnetwork.mvp.model.entity.MainBannerEntity;
import com.altenex.topnetwork.mvp.ui.holder.HomeMidImageItemHolder;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

public class HomeMidImageAdapter extends DefaultAdapter<MainBannerEntity> {
    private int spanCount;
    public HomeMidImageAdapter(List<MainBannerEntity> infos) {
        super(infos);
        // Requires non-null infos; 3 items give spanCount 3, while 4 or more leave it at 0, and
        // later changes to the list do not recompute it.
        if (infos.size() < 4) {
            spanCount = 3;
        }
    }

    @Override
    public BaseHolder<MainBannerEntity> getHolder(View v) {
        return new HomeMidImageItemHolder(v,spanCount);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_img;
    }
}
