/*
 * Keeps its own list of AdviserData, filled by setDatas (replace) or addAll (append), and binds
 * row i to list entry i through AdviserHolder; every holder gets the same callback passed to the
 * constructor.
 */
package com.altenex.topnetwork.mvp.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.altenex.topnetwork.R;
import com.altenex.topnetwork.mvp.model.entity.AdviserData;
import com.altenex.topnetwork.mvp.ui.ServerTypeCallBack;
import com.altenex.topnetwork.mvp.ui.holder.AdviserHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * List of advisers; a row click goes to the callback through the holder.
 */
public class AdviserAdapter extends RecyclerView.Adapter<AdviserHolder> {
    private List<AdviserData> list = new ArrayList<>();
    private ServerTypeCallBack callBack;

    public AdviserAdapter(ServerTypeCallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * 替换全部数据
     */
    public void setDatas(List<AdviserData> data) {
        // Copies the entries into the adapter's own list, so later changes to the caller's list do
        // not show; null leaves the list empty.
        list.clear();
        if (data != null) {
            list.addAll(data);
        }
        notifyDataSetChanged();
    }

    /**
     * 追加一页数据
     */
    public void addAll(List<AdviserData> data) {
        // A null page adds nothing, but the full refresh still runs.
        if (data != null) {
            list.addAll(data);
        }
        notifyDataSetChanged();
    }

    @Override
    public AdviserHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_adviser, parent, false);
        return new AdviserHolder(view, callBack);
    }

    @Override
    public void onBindViewHolder(AdviserHolder holder, int position) {
        holder.setData(list.get(position));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
