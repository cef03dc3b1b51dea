/*
 * Lists Star items in R.layout.item_star rows; the base DefaultAdapter inflates that layout for
 * each row, and getHolder wraps the view in a new HomeStarHolder, with no other state kept here.
 */
package com.altenex.topnetwork.mvp.ui.adapter;

import android.view.View;

import com.altenex.topnetwork.R;
import com.altenex.topnetwork.mvp.model.entity.Star;
import com.altenex.topnetwork.mvp.ui.holder.HomeStarHolder;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

public class HomeStarAdapter extends DefaultAdapter<Star> {


    public HomeStarAdapter(List<Star> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<Star> getHolder(View v) {
        return new HomeStarHolder(v);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_star;
    }
}
