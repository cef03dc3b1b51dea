/*
 * Shows a title above a single horizontal row of star entries. The layout is inflated once, and
 * setData fills it by calling setTitle and then setStar, which installs a horizontal one-row grid,
 * attaches a divider the first time and sets a fresh adapter that forwards item clicks to the
 * caller.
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
import com.altenex.topnetwork.mvp.model.entity.Star;
import com.altenex.topnetwork.mvp.ui.adapter.HomeFragmentStarAdapter;
import com.jess.arms.base.DefaultAdapter;
import com.yqritc.recyclerviewflexibledivider.VerticalDividerItemDecoration;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.List;

public class TitleAndHorRecyclerView extends AutoLinearLayout {

    private TextView titleTv;

    private RecyclerView recyclerView;
    /**
     * Created on the first non-empty setStar call and kept afterwards, so later calls do not add a
     * second divider.
     */
    private RecyclerView.ItemDecoration itemDecoration;

    public TitleAndHorRecyclerView(Context context) {
        this(context, null);
    }

    public TitleAndHorRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleAndHorRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        setOrientation(VERTICAL);
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // Inflating into this view attaches the title and list directly as its children.
        View v = LayoutInflater.from(context).inflate(R.layout.layout_star, this);
        titleTv = v.findViewById(R.id.title);
        recyclerView = v.findViewById(R.id.recyclerView_star);
    }

    /**
     * A null title is ignored and the current text stays.
     */
    public void setTitle(String text) {
        if (text != null) {
            titleTv.setText(text);
        }
    }

    /**
     * A null or empty list changes nothing, so the previous row and its listener remain.
     */
    public void setStar(List<Star> list, DefaultAdapter.OnRecyclerViewItemClickListener<Star> onRecyclerViewItemClickListener) {
        if (list != null && list.size() != 0) {
            // A GridLayoutManager with one span in horizontal orientation lays the items out as a
            // single row that scrolls sideways.
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1, GridLayoutManager.HORIZONTAL, false));

            if (itemDecoration == null) {
                // A 10-pixel divider in the white colour resource separates neighbouring items.
                itemDecoration = new VerticalDividerItemDecoration.Builder(getContext()).colorResId(R.color.white).size(10).build();
                recyclerView.addItemDecoration(itemDecoration);
            }

            HomeFragmentStarAdapter adapter = new HomeFragmentStarAdapter(list);
            adapter.setOnItemClickListener(onRecyclerViewItemClickListener);
            recyclerView.setAdapter(adapter);
        }

    }

    /**
     * The title and the list are applied independently, so a null title still lets a non-empty
     * list update the row.
     */
    public void setData(String text,List<Star> list, DefaultAdapter.OnRecyclerViewItemClickListener<Star> onRecyclerViewItemClickListener){
        setTitle(text);
        setStar(list, onRecyclerViewItemClickListener);
    }





}
