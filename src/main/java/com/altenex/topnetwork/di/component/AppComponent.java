/*
 * Declares the app-wide Dagger graph, assembled from five modules, and exposes its shared objects
 * as provision methods. Screen components built with it, such as DaggerLoginComponent, wrap each
 * method in a Factory. That Factory calls the method on every get() and throws if it returns null,
 * so these methods must not return null.
 */
package com.altenex.topnetwork.di.component;

import android.app.Application;

import com.altenex.topnetwork.di.module.CacheModule;
import com.altenex.topnetwork.di.module.ServiceModule;
import com.altenex.topnetwork.mvp.model.api.cache.CacheManager;
import com.altenex.topnetwork.mvp.model.api.service.ServiceManager;
import com.google.gson.Gson;
import com.jess.arms.di.module.AppModule;
import com.jess.arms.di.module.ClientModule;
import com.jess.arms.di.module.ImageModule;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.tbruyelle.rxpermissions.RxPermissions;

import javax.inject.Singleton;

import dagger.Component;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import okhttp3.OkHttpClient;

/**
 * ================================================
 *  全局的Component,其他页面的Component通过 dependencies = AppComponent.class
 * 拿到这里暴露出来的所有对象
 *
 *   @Singleton 每个对象在整个应用中只有一份
 *
 * ================================================
 */
@Singleton
@Component(modules = {AppModule.class, ClientModule.class, ServiceModule.class, ImageModule.class, CacheModule.class})
public interface AppComponent {

    /**
     * Capital A: every Dagger*Component calls appComponent.Application().
     */
    Application Application();

    //服务管理器,retrofitApi
    ServiceManager serviceManager();

    //缓存管理器
    CacheManager cacheManager();

    //Rxjava错误处理管理类
    RxErrorHandler rxErrorHandler();

    // Read by the Login, Main, Setting and User components and passed into each of their presenter
    // factories.
    RxPermissions rxPermissions();

    // A dependent component can reach an object only if it is exposed here as a method; the
    // modules listed above give it nothing else.
    OkHttpClient okHttpClient();

    //图片管理器,用于加载图片的管理类,默认使用glide,使用策略模式,可替换框架
    ImageLoader imageLoader();

    //gson
    Gson gson();
}
