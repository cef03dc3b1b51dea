/*
 * Presenter for the user list screen. During construction it wraps its own user list in a
 * UserAdapter and hands that adapter to the view, so the view must accept setAdapter before the
 * presenter is fully built.
 */
package com.altenex.topnetwork.mvp.presenter;

import com.altenex.topnetwork.mvp.contract.UserContract;
import com.altenex.topnetwork.mvp.model.entity.User;
import com.altenex.topnetwork.mvp.ui.adapter.UserAdapter;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class UserPresenter extends BasePresenter<UserContract.Model, UserContract.View> {
    /**
     * The list is initialised at declaration, which runs before the constructor body, so
     * UserAdapter never receives a null list.
     */
    private List<User> mUsers = new ArrayList<>();
    private int lastUserId = 1;
    private RxErrorHandler mErrorHandler;
    private RxPermissions mRxPermissions;

    private DefaultAdapter mAdapter;

    @Inject
    public UserPresenter(UserContract.Model model, UserContract.View rootView
            , RxErrorHandler handler, RxPermissions rxPermissions) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mRxPermissions = rxPermissions;
        this.mAdapter = new UserAdapter(mUsers);
        // This call comes after super(model, rootView), the only step in this constructor that can
        // have set mRootView.
        mRootView.setAdapter(mAdapter);
    }

    public void requestUsers(final boolean pullToRefresh) {

    }
}
