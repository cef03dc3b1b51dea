/*
 * A white, vertically padded container that shows a grid of option entries. Each setData call
 * discards the previous grid and builds a new non-nested-scrolling RecyclerView with the requested
 * span count. Item clicks are passed to the registered OnOptionItemClickListener with a flag that
 * marks the entry whose business id is "-1".
 */
package com.altenex.topnetwork.mvp.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.GridLayoutManager;
import android.util.AttributeSet;
import android.view.View;

import com.altenex.topnetwork.mvp.model.entity.MainBannerEntity;
import com.altenex.topnetwork.mvp.ui.adapter.HomeFragmentOptionAdapter;
import com.jess.arms.base.DefaultAdapter;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.List;

public class RecyclerMoreView extends AutoLinearLayout {

    /**
     * Read at click time, so it can be set before or after setData and still receives clicks on
     * the current grid.
     */
    private OnOptionItemClickListener listener;

    public void setOnOptionItemClickListener(OnOptionItemClickListener listener) {
        this.listener = listener;
    }

    public RecyclerMoreView(Context context) {
        this(context, null);
    }

    public RecyclerMoreView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecyclerMoreView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setOrientation(VERTICAL);
        setBackgroundColor(Color.WHITE);
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        // Padding is 20 pixels at the top and bottom, with none at the sides.
        setPadding(0, 20, 0, 20);
        setLayoutParams(layoutParams);
    }


    public void setData(List<MainBannerEntity> list, int spanCount) {
        // Clearing the children first means repeated calls replace the grid instead of stacking
        // new grids below the old one.
        removeAllViews();
        InterceptNestedScollingRecyclerView recyclerView = new InterceptNestedScollingRecyclerView(getContext());
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), spanCount));
        // Rows are separated by a 10-pixel white horizontal divider.
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getContext()).color(Color.WHITE).size(10).build());
        HomeFragmentOptionAdapter adapter = new HomeFragmentOptionAdapter(list);
        adapter.setOnItemClickListener(new DefaultAdapter.OnRecyclerViewItemClickListener<MainBannerEntity>() {
            @Override
            public void onItemClick(View view, MainBannerEntity data, int position) {
                // Clicks are dropped when no listener is set.
                if (listener != null) {
                    // The business id is compared with equals, so each entry needs a non-null id;
                    // "-1" marks the entry reported with isAll set to true.
                    if (data.getBusinessId().equals("-1")) {
                        listener.optionItemClick(true, view, data, position);
                    } else {
                        listener.optionItemClick(false, view, data, position);
                    }
                }
            }
        });
        recyclerView.setAdapter(adapter);
        addView(recyclerView);
    }

    /**
     * Callback for option clicks; isAll is true only for the entry whose business id is "-1".
     */
    public interface OnOptionItemClickListener {
        void optionItemClick(boolean isAll, View view, MainBannerEntity data, int position);
    }
}
