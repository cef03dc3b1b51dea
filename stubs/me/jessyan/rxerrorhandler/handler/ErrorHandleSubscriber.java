// Stand-in for RxErrorHandler's ErrorHandleSubscriber (me.jessyan.rxerrorhandler), written from this app's calls.
// Subclasses handle onNext; every error goes to the app's ResponseErroListener.
package me.jessyan.rxerrorhandler.handler;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import rx.Subscriber;

public abstract class ErrorHandleSubscriber<T> extends Subscriber<T> {

    private final RxErrorHandler mErrorHandler;

    public ErrorHandleSubscriber(RxErrorHandler errorHandler) {
        this.mErrorHandler = errorHandler;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        Exception exception = e instanceof Exception ? (Exception) e : new Exception(e);
        mErrorHandler.getResponseErroListener().handleResponseError(mErrorHandler.getContext(), exception);
    }
}
