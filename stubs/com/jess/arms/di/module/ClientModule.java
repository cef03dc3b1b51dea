// Stand-in for MVPArms's ClientModule (com.jess.arms.di.module), written from this app's calls.
// Builds the network side from the app's hooks: OkHttp (app interceptors, RequestIntercept as a
// network interceptor, a disk cache), Retrofit (RxJava 1 + Gson), RxCache, RxErrorHandler, RxPermissions.
package com.jess.arms.di.module;

import android.app.Application;

import com.jess.arms.http.GlobeHttpHandler;
import com.jess.arms.http.RequestIntercept;
import com.jess.arms.utils.DataHelper;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.io.File;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import io.rx_cache.internal.RxCache;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.listener.ResponseErroListener;
import okhttp3.Cache;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@Module
public class ClientModule {

    private static final long HTTP_CACHE_SIZE = 10 * 1024 * 1024;

    private final String mBaseUrl;
    private final GlobeHttpHandler mHandler;
    private final Interceptor[] mInterceptors;
    private final ResponseErroListener mErroListener;

    public ClientModule(String baseUrl, GlobeHttpHandler handler, Interceptor[] interceptors, ResponseErroListener erroListener) {
        this.mBaseUrl = baseUrl;
        this.mHandler = handler;
        this.mInterceptors = interceptors;
        this.mErroListener = erroListener;
    }

    @Singleton
    @Provides
    File provideCacheFile(Application application) {
        return DataHelper.getCacheFile(application);
    }

    @Singleton
    @Provides
    Cache provideCache(File cacheFile) {
        return new Cache(cacheFile, HTTP_CACHE_SIZE);
    }

    @Singleton
    @Provides
    Interceptor provideIntercept() {
        return new RequestIntercept(mHandler);
    }

    @Singleton
    @Provides
    OkHttpClient provideClient(Cache cache, Interceptor intercept) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .cache(cache)
                .addNetworkInterceptor(intercept);
        if (mInterceptors != null) {
            for (Interceptor interceptor : mInterceptors) {
                builder.addInterceptor(interceptor);
            }
        }
        return builder.build();
    }

    /** The base URL given at onCreate; null (and so an error at first use) if it does not parse. */
    @Singleton
    @Provides
    HttpUrl provideBaseUrl() {
        return HttpUrl.parse(mBaseUrl);
    }

    @Singleton
    @Provides
    Retrofit provideRetrofit(OkHttpClient client, HttpUrl baseUrl) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    @Singleton
    @Provides
    RxCache provideRxCache(File cacheDir) {
        return new RxCache.Builder().persistence(cacheDir);
    }

    @Singleton
    @Provides
    RxErrorHandler proRxErrorHandler(Application application) {
        return new RxErrorHandler(application, mErroListener);
    }

    @Singleton
    @Provides
    RxPermissions provideRxPermissions(Application application) {
        return new RxPermissions(application);
    }
}
