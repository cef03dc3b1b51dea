/*
 * Presenter for the server tab screen. It hands the model and view to BasePresenter and keeps the
 * error handler, application, permission helper and image loader in its own fields. Under
 * @ActivityScope, one instance lives as long as the component that binds that scope.
 */
package com.altenex.topnetwork.mvp.presenter;

import android.app.Application;

import com.altenex.topnetwork.mvp.contract.ServerTabContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.tbruyelle.rxpermissions.RxPermissions;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class ServerTabPresenter extends BasePresenter<ServerTabContract.Model, ServerTabContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private RxPermissions mRxPermissions;

    /**
     * ServerTabPresenter_Factory calls this constructor with the six provider values in exactly
     * this parameter order.
     */
    @Inject
    public ServerTabPresenter(ServerTabContract.Model model, ServerTabContract.View rootView
            , RxErrorHandler handler, Application application, RxPermissions rxPermissions
            , ImageLoader imageLoader) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mRxPermissions = rxPermissions;
        this.mImageLoader = imageLoader;
    }
}
