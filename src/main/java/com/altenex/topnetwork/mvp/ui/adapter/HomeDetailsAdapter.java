/*
 * Holds its own list of BusinessItem, replaced by setData or extended by addAll, and binds row i
 * to entry i through HomeDetailsHolder; all holders share the callback given to the constructor.
 */
package com.altenex.topnetwork.mvp.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.altenex.topnetwork.R;
import com.altenex.topnetwork.mvp.model.entity.BusinessItem;
import com.altenex.topnetwork.mvp.ui.ServerTypeCallBack;
import com.altenex.topnetwork.mvp.ui.holder.HomeDetailsHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * List of business services; a row click goes to the callback through the holder.
 */
public class HomeDetailsAdapter extends RecyclerView.Adapter<HomeDetailsHolder> {
    private List<BusinessItem> list = new ArrayList<>();
    private ServerTypeCallBack callBack;

    public HomeDetailsAdapter(ServerTypeCallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * 替换全部数据
     */
    public void setData(List<BusinessItem> data) {
        // Clears then copies, so the caller's list is never held; passing null empties the screen,
        // e.g. a list of 5 rows becomes 0.
        list.clear();
        if (data != null) {
            list.addAll(data);
        }
        notifyDataSetChanged();
    }

    /**
     * 追加一页数据
     */
    public void addAll(List<BusinessItem> data) {
        if (data != null) {
            list.addAll(data);
        }
        // notifyDataSetChanged rebinds every row, even when only new rows were appended or nothing
        // was added.
        notifyDataSetChanged();
    }

    @Override
    public HomeDetailsHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_details, parent, false);
        return new HomeDetailsHolder(view, callBack);
    }

    @Override
    public void onBindViewHolder(HomeDetailsHolder holder, int position) {
        holder.setData(list.get(position));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
