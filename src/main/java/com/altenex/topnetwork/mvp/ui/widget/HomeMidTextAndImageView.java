/*
 * Shows a title text above a grid of image items for a home screen section. The layout is inflated
 * once at construction, and callers fill it through setText and setImg, or through setData, which
 * calls both. Each setImg call picks a column count from the list size, swaps in a matching
 * spacing decoration and installs a fresh adapter that forwards item clicks to the caller's
 * listener.
 */
package com.altenex.topnetwork.mvp.ui.widget;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.altenex.topnetwork.R;
import com.altenex.topnetwork.mvp.model.entity.MainBannerEntity;
import com.altenex.topnetwork.mvp.ui.adapter.HomeFragmentMidImageAdapter;
import com.jess.arms.base.DefaultAdapter;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.List;

public class HomeMidTextAndImageView extends AutoLinearLayout {
    private TextView textView;
    private RecyclerView recyclerView;
    /**
     * The spacing decoration currently attached, kept so the next setImg call can remove it before
     * adding a new one.
     */
    private RecyclerView.ItemDecoration itemDecoration;

    @Override
    public void removeViewInLayout(View view) {
        super.removeViewInLayout(view);
    }

    public HomeMidTextAndImageView(Context context) {
        this(context, null);
    }

    public HomeMidTextAndImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeMidTextAndImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        setOrientation(VERTICAL);
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // Inflating with this view as the root attaches the layout's children directly, so the
        // later lookups find them inside this view.
        View v = LayoutInflater.from(context).inflate(R.layout.layout_text_img, this);
        recyclerView = (RecyclerView) v.findViewById(R.id.img_recyclerView);
        textView = (TextView) v.findViewById(R.id.text);
    }

    /**
     * A null text is ignored and the current title stays on screen.
     */
    public void setText(String text) {
        if (text != null) {
            textView.setText(text);
        }
    }

    /**
     * A null or empty list changes nothing, so the previous grid and its click listener stay in
     * place.
     */
    public void setImg(List<MainBannerEntity> urlList, DefaultAdapter.OnRecyclerViewItemClickListener<MainBannerEntity> onRecyclerViewItemClickListener) {
        if (urlList != null && urlList.size() != 0) {
            // Removing the old decoration first stops spacing from stacking when setImg is called
            // more than once on the same view.
            if (itemDecoration != null) {
                recyclerView.removeItemDecoration(itemDecoration);
                itemDecoration = null;
            }

            // Lists of one to three items get one column per item in a single row, for example
            // three items give three columns; four or more use two columns, so five items fill
            // three rows.
            if (urlList.size() < 4) {
                recyclerView.setLayoutManager(new GridLayoutManager(getContext(), urlList.size()));
                itemDecoration = new GridSpacingItemDecoration(urlList.size(), 1, true);
                recyclerView.addItemDecoration(itemDecoration);
            } else {
                recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
                itemDecoration = new GridSpacingItemDecoration(2, 1, true);
                recyclerView.addItemDecoration(itemDecoration);
            }

            // With nested scrolling off, the grid does not take part in nested scrolling and
            // scrolls along with its parent.
            recyclerView.setNestedScrollingEnabled(false);

            HomeFragmentMidImageAdapter adapter = new HomeFragmentMidImageAdapter(urlList);
            adapter.setOnItemClickListener(onRecyclerViewItemClickListener);
            recyclerView.setAdapter(adapter);
        }


    }

    public void setData(String text, List<MainBannerEntity> urlList, DefaultAdapter.OnRecyclerViewItemClickListener<MainBannerEntity> onRecyclerViewItemClickListener) {
        setText(text);
        setImg(urlList, onRecyclerViewItemClickListener);
    }


}
