/*
 * Supplies DefaultAdapter's two hooks: the row layout id and a new UserItemHolder for each row
 * view; the infos list passed in goes straight to the DefaultAdapter constructor.
 */
package com.altenex.topnetwork.mvp.ui.adapter;

import android.view.View;

import com.altenex.topnetwork.R;
import com.altenex.topnetwork.mvp.model.entity.User;
import com.altenex.topnetwork.mvp.ui.holder.UserItemHolder;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

/**
 * Adapter for the user list, using the recycle_list layout.
 */
public class UserAdapter extends DefaultAdapter<User> {

    public UserAdapter(List<User> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<User> getHolder(View v) {
        return new UserItemHolder(v);
    }

    @Override
    public int getLayoutId() {
        return R.layout.recycle_list;
    }
}
