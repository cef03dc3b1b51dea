/*
 * Presenter for the server screen. It only receives its model, view, error handler, Application,
 * RxPermissions and ImageLoader by injection and keeps them; it declares no methods beyond its
 * constructor.
 */
package com.altenex.topnetwork.mvp.presenter;

import android.app.Application;

import com.altenex.topnetwork.mvp.contract.ServerContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.tbruyelle.rxpermissions.RxPermissions;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class ServerPresenter extends BasePresenter<ServerContract.Model, ServerContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private RxPermissions mRxPermissions;
    private ImageLoader mImageLoader;

    /**
     * Model and view go to BasePresenter; the other four arguments are stored in the private
     * fields above.
     */
    @Inject
    public ServerPresenter(ServerContract.Model model, ServerContract.View rootView
            , RxErrorHandler handler, Application application
            , RxPermissions rxPermissions, ImageLoader imageLoader) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mRxPermissions = rxPermissions;
        this.mImageLoader = imageLoader;
    }
}
