// Stand-in for RxErrorHandler's ResponseErroListener (me.jessyan.rxerrorhandler), written from this app's calls.
package me.jessyan.rxerrorhandler.handler.listener;

import android.content.Context;

public interface ResponseErroListener {

    void handleResponseError(Context context, Exception e);
}
