// Stand-in for MVPArms's BaseHolder (com.jess.arms.base), written from this app's calls.
// Binds the subclass's ButterKnife fields to the item view.
package com.jess.arms.base;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.jess.arms.utils.KnifeUtil;

public abstract class BaseHolder<T> extends RecyclerView.ViewHolder {

    public BaseHolder(View itemView) {
        super(itemView);
        KnifeUtil.bindTarget(this, itemView);
    }

    /** Shows data in the item view. */
    public abstract void setData(T data);
}
