// Stand-in for RxErrorHandler's RxErrorHandler (me.jessyan.rxerrorhandler), written from this app's calls.
// Holds the app context and the app's listener that ErrorHandleSubscriber reports errors to.
package me.jessyan.rxerrorhandler.core;

import android.content.Context;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErroListener;

public final class RxErrorHandler {

    private final Context mContext;
    private final ResponseErroListener mResponseErroListener;

    public RxErrorHandler(Context context, ResponseErroListener responseErroListener) {
        this.mContext = context;
        this.mResponseErroListener = responseErroListener;
    }

    public Context getContext() {
        return mContext;
    }

    public ResponseErroListener getResponseErroListener() {
        return mResponseErroListener;
    }
}
