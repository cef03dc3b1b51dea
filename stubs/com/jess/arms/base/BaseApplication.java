// Stand-in for MVPArms's BaseApplication (com.jess.arms.base), written from this app's calls.
// onCreate builds the three library modules from the app's hooks; the app hands them to its
// Dagger AppComponent.
package com.jess.arms.base;

import android.app.Application;
import android.content.Context;

import com.jess.arms.di.module.AppModule;
import com.jess.arms.di.module.ClientModule;
import com.jess.arms.di.module.ImageModule;
import com.jess.arms.http.GlobeHttpHandler;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErroListener;
import okhttp3.Interceptor;

public abstract class BaseApplication extends Application {

    private static BaseApplication sApplication;

    protected final String TAG = getClass().getSimpleName();

    private AppModule mAppModule;
    private ClientModule mClientModule;
    private ImageModule mImageModule;

    @Override
    public void onCreate() {
        super.onCreate();
        sApplication = this;
        mAppModule = new AppModule(this);
        mClientModule = new ClientModule(getBaseUrl(), getHttpHandler(), getInterceptors(), getResponseErroListener());
        mImageModule = new ImageModule();
    }

    public static Context getContext() {
        return sApplication;
    }

    public AppModule getAppModule() {
        return mAppModule;
    }

    public ClientModule getClientModule() {
        return mClientModule;
    }

    public ImageModule getImageModule() {
        return mImageModule;
    }

    /** The server address Retrofit uses; read once, in onCreate. */
    public abstract String getBaseUrl();

    /** Sees every request and response (RequestIntercept). */
    public abstract GlobeHttpHandler getHttpHandler();

    /** Application interceptors added to the OkHttpClient. */
    protected abstract Interceptor[] getInterceptors();

    /** Receives the errors of ErrorHandleSubscriber. */
    protected abstract ResponseErroListener getResponseErroListener();
}
