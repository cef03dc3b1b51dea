/*
 * Activity-scoped presenter that joins a MessageAutoContract model and view through BasePresenter.
 * It also stores the error handler, the application, the permissions helper and the image loader
 * it receives, and it has no methods besides its constructor.
 */
package com.altenex.topnetwork.mvp.presenter;

import android.app.Application;

import com.altenex.topnetwork.mvp.contract.MessageAutoContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.tbruyelle.rxpermissions.RxPermissions;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class MessageAutoPresenter extends BasePresenter<MessageAutoContract.Model, MessageAutoContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private RxPermissions mRxPermissions;
    private ImageLoader mImageLoader;

    @Inject
    public MessageAutoPresenter(MessageAutoContract.Model model, MessageAutoContract.View rootView
            , RxErrorHandler handler
            , Application application
            , RxPermissions rxPermissions
            , ImageLoader imageLoader) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mRxPermissions = rxPermissions;
        this.mImageLoader = imageLoader;
    }

}
