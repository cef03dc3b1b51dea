/*
 * Presenter for the services screen. It passes the model and view to BasePresenter and stores the
 * error handler, application, permission helper and image loader for its own use. @ActivityScope
 * ties one instance to the lifetime of the component that binds that scope.
 */
package com.altenex.topnetwork.mvp.presenter;

import android.app.Application;

import com.altenex.topnetwork.mvp.contract.ServicesContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.tbruyelle.rxpermissions.RxPermissions;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class ServicesPresenter extends BasePresenter<ServicesContract.Model, ServicesContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private RxPermissions mRxPermissions;

    /**
     * ServicesPresenter_Factory calls this constructor, passing the six provider values in this
     * same parameter order.
     */
    @Inject
    public ServicesPresenter(ServicesContract.Model model, ServicesContract.View rootView
            , RxErrorHandler handler, Application application, RxPermissions rxPermissions
            , ImageLoader imageLoader) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mRxPermissions = rxPermissions;
        this.mImageLoader = imageLoader;
    }
}
