/*
 * A tab page whose layout depends on a "state" string argument: initView picks one of four
 * layouts, message and activity-launch calls go through UiUtils, and the other view callbacks do
 * nothing. setupFragmentComponent builds the Dagger component that injects the ServerTabPresenter
 * into the base fragment.
 */
package com.altenex.topnetwork.mvp.ui.fragment;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;

import com.altenex.topnetwork.R;
import com.altenex.topnetwork.di.component.AppComponent;
import com.altenex.topnetwork.di.component.DaggerServerTabComponent;
import com.altenex.topnetwork.di.module.ServerTabModule;
import com.altenex.topnetwork.mvp.contract.ServerTabContract;
import com.altenex.topnetwork.mvp.presenter.ServerTabPresenter;
import com.altenex.topnetwork.mvp.ui.common.WEFragment;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;

public class ServerTabFragment extends WEFragment<ServerTabPresenter> implements ServerTabContract.View {

    public static ServerTabFragment newInstance() {
        return new ServerTabFragment();
    }
    @Override
    protected void setupFragmentComponent(AppComponent appComponent) {
        DaggerServerTabComponent
                .builder()
                .appComponent(appComponent)
                .serverTabModule(new ServerTabModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected View initView() {//state: one注册 two账户 three充值
        // A fragment from newInstance has no arguments, and so no "state".
        String state=getArguments()!=null?getArguments().getString("state"):null;
        // Matching is exact and case-sensitive: "one" gives fragment_server_regiter, "two"
        // fragment_server_account, "three" fragment_server_pay; any other value, such as "ONE",
        // falls through to fragment_server_service.
        if(state!=null&&state.equals("one")){
            // Inflating with a null parent and attachToRoot false returns the bare view, so no
            // container's layout params are applied to its root at this point.
            return LayoutInflater.from(getActivity()).inflate(R.layout.fragment_server_regiter,null,false);
        }else if(state!=null&&state.equals("two")){
            return LayoutInflater.from(getActivity()).inflate(R.layout.fragment_server_account,null,false);
        }else if(state!=null&&state.equals("three")){
            return LayoutInflater.from(getActivity()).inflate(R.layout.fragment_server_pay,null,false);
        }else{
            return LayoutInflater.from(getActivity()).inflate(R.layout.fragment_server_service,null,false);
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // checkNotNull throws NullPointerException on a null message before any snackbar is shown.
        Preconditions.checkNotNull(message);
        UiUtils.SnackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // A null intent is refused the same way; otherwise the intent is started from the hosting
        // activity.
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(getActivity(), intent);
    }

    @Override
    public void killMyself() {

    }
}
