/*
 * Builds the application-wide object graph and exposes it through the AppComponent accessors that
 * child components read. From an AppModule and a ClientModule it derives the Application, HTTP
 * cache, OkHttp client, Retrofit, the common service and cache wrappers, the error handler, the
 * permissions helper, the image loader and Gson. Every provider is wrapped in DoubleCheck, so each
 * object is built lazily on first request and then reused for the life of this component.
 * Construction goes through builder(). build supplies default service, cache and image modules but
 * refuses to proceed without the app and client modules.
 */
package com.altenex.topnetwork.di.component;

import android.app.Application;

import com.altenex.topnetwork.di.module.CacheModule;
import com.altenex.topnetwork.di.module.CacheModule_ProvideCommonCacheFactory;
import com.altenex.topnetwork.di.module.ServiceModule;
import com.altenex.topnetwork.di.module.ServiceModule_ProvideCommonServiceFactory;
import com.altenex.topnetwork.mvp.model.api.cache.CacheManager;
import com.altenex.topnetwork.mvp.model.api.cache.CacheManager_Factory;
import com.altenex.topnetwork.mvp.model.api.cache.CommonCache;
import com.altenex.topnetwork.mvp.model.api.service.CommonService;
import com.altenex.topnetwork.mvp.model.api.service.ServiceManager;
import com.altenex.topnetwork.mvp.model.api.service.ServiceManager_Factory;
import com.google.gson.Gson;
import com.jess.arms.di.module.AppModule;
import com.jess.arms.di.module.AppModule_ProvideApplicationFactory;
import com.jess.arms.di.module.AppModule_ProvideGsonFactory;
import com.jess.arms.di.module.ClientModule;
import com.jess.arms.di.module.ClientModule_ProRxErrorHandlerFactory;
import com.jess.arms.di.module.ClientModule_ProvideBaseUrlFactory;
import com.jess.arms.di.module.ClientModule_ProvideCacheFactory;
import com.jess.arms.di.module.ClientModule_ProvideCacheFileFactory;
import com.jess.arms.di.module.ClientModule_ProvideClientFactory;
import com.jess.arms.di.module.ClientModule_ProvideInterceptFactory;
import com.jess.arms.di.module.ClientModule_ProvideRetrofitFactory;
import com.jess.arms.di.module.ClientModule_ProvideRxCacheFactory;
import com.jess.arms.di.module.ClientModule_ProvideRxPermissionsFactory;
import com.jess.arms.di.module.ImageModule;
import com.jess.arms.di.module.ImageModule_ProvideImageLoaderFactory;
import com.jess.arms.di.module.ImageModule_ProvideImageLoaderStrategyFactory;
import com.jess.arms.widget.imageloader.BaseImageLoaderStrategy;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.tbruyelle.rxpermissions.RxPermissions;

import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import io.rx_cache.internal.RxCache;

import java.io.File;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import okhttp3.Cache;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DaggerAppComponent implements AppComponent {
  /**
   * Fields are declared in a different order from their assignment; only the order inside
   * initialize matters.
   */
  private Provider<HttpUrl> provideBaseUrlProvider;

  private Provider<Interceptor> provideInterceptProvider;

  private Provider<File> provideCacheFileProvider;

  private Provider<Cache> provideCacheProvider;

  private Provider<OkHttpClient> provideClientProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<CommonService> provideCommonServiceProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<RxCache> provideRxCacheProvider;

  private Provider<CommonCache> provideCommonCacheProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<RxErrorHandler> proRxErrorHandlerProvider;

  private Provider<Application> provideApplicationProvider;

  private Provider<RxPermissions> provideRxPermissionsProvider;

  private Provider<BaseImageLoaderStrategy> provideImageLoaderStrategyProvider;

  private Provider<ImageLoader> provideImageLoaderProvider;

  private Provider<Gson> provideGsonProvider;

  /**
   * Reached only through Builder.build, so every module field is already non-null here; the assert
   * runs only with JVM assertions on.
   */
  private DaggerAppComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Root of several chains: the cache file, the error handler and the permissions helper all
    // receive this single Application instance.
    this.provideApplicationProvider =
        DoubleCheck.provider(AppModule_ProvideApplicationFactory.create(builder.appModule));
    // One File instance feeds both the OkHttp Cache below and RxCache further down, because the
    // DoubleCheck wrapper hands the same object to each.
    this.provideCacheFileProvider =
        DoubleCheck.provider(
            ClientModule_ProvideCacheFileFactory.create(
                builder.clientModule, provideApplicationProvider));
    this.provideCacheProvider =
        DoubleCheck.provider(
            ClientModule_ProvideCacheFactory.create(
                builder.clientModule, provideCacheFileProvider));
    this.provideInterceptProvider =
        DoubleCheck.provider(ClientModule_ProvideInterceptFactory.create(builder.clientModule));
    // The client combines the HTTP cache with the interceptor. It is the same instance that
    // okHttpClient() returns and that Retrofit is built on.
    this.provideClientProvider =
        DoubleCheck.provider(
            ClientModule_ProvideClientFactory.create(
                builder.clientModule, provideCacheProvider, provideInterceptProvider));
    this.provideBaseUrlProvider =
        DoubleCheck.provider(ClientModule_ProvideBaseUrlFactory.create(builder.clientModule));
    // Retrofit joins the client with the base URL. The first serviceManager() call walks this
    // whole chain in turn: Application, cache file, Cache, interceptor, client, base URL,
    // Retrofit, CommonService, then ServiceManager.
    this.provideRetrofitProvider =
        DoubleCheck.provider(
            ClientModule_ProvideRetrofitFactory.create(
                builder.clientModule, provideClientProvider, provideBaseUrlProvider));
    this.provideCommonServiceProvider =
        DoubleCheck.provider(
            ServiceModule_ProvideCommonServiceFactory.create(
                builder.serviceModule, provideRetrofitProvider));
    // noOp: ServiceManager gets CommonService only through its constructor, and no member
    // injection follows.
    this.serviceManagerProvider =
        DoubleCheck.provider(
            ServiceManager_Factory.create(MembersInjectors.noOp(), provideCommonServiceProvider));
    // Second branch from the shared cache file: RxCache, then CommonCache from the cache module,
    // then CacheManager with no member injection.
    this.provideRxCacheProvider =
        DoubleCheck.provider(
            ClientModule_ProvideRxCacheFactory.create(
                builder.clientModule, provideCacheFileProvider));
    this.provideCommonCacheProvider =
        DoubleCheck.provider(
            CacheModule_ProvideCommonCacheFactory.create(
                builder.cacheModule, provideRxCacheProvider));
    this.cacheManagerProvider =
        DoubleCheck.provider(
            CacheManager_Factory.create(MembersInjectors.noOp(), provideCommonCacheProvider));
    // Both the error handler and the permissions helper are built by the client module from the
    // Application alone.
    this.proRxErrorHandlerProvider =
        DoubleCheck.provider(
            ClientModule_ProRxErrorHandlerFactory.create(
                builder.clientModule, provideApplicationProvider));
    this.provideRxPermissionsProvider =
        DoubleCheck.provider(
            ClientModule_ProvideRxPermissionsFactory.create(
                builder.clientModule, provideApplicationProvider));
    // Image loading has its own chain with no link to the network objects: the strategy comes from
    // the image module, then the loader wraps it.
    this.provideImageLoaderStrategyProvider =
        DoubleCheck.provider(
            ImageModule_ProvideImageLoaderStrategyFactory.create(builder.imageModule));
    this.provideImageLoaderProvider =
        DoubleCheck.provider(
            ImageModule_ProvideImageLoaderFactory.create(
                builder.imageModule, provideImageLoaderStrategyProvider));
    // Gson depends only on the app module, so its position in this list does not affect other
    // providers.
    this.provideGsonProvider =
        DoubleCheck.provider(AppModule_ProvideGsonFactory.create(builder.appModule));
  }

  @Override
  public Application Application() {
    return provideApplicationProvider.get();
  }

  @Override
  public ServiceManager serviceManager() {
    return serviceManagerProvider.get();
  }

  @Override
  public CacheManager cacheManager() {
    return cacheManagerProvider.get();
  }

  @Override
  public RxErrorHandler rxErrorHandler() {
    return proRxErrorHandlerProvider.get();
  }

  @Override
  public RxPermissions rxPermissions() {
    return provideRxPermissionsProvider.get();
  }

  @Override
  public OkHttpClient okHttpClient() {
    return provideClientProvider.get();
  }

  @Override
  public ImageLoader imageLoader() {
    return provideImageLoaderProvider.get();
  }

  @Override
  public Gson gson() {
    return provideGsonProvider.get();
  }

  /**
   * Setters reject null immediately with NullPointerException; build then checks required modules
   * and fills in the optional ones.
   */
  public static final class Builder {
    private AppModule appModule;

    private ClientModule clientModule;

    private ServiceModule serviceModule;

    private ImageModule imageModule;

    private CacheModule cacheModule;

    private Builder() {}

    public AppComponent build() {
      // The app and client modules have no default. A missing one throws IllegalStateException
      // naming its class, and the app module is checked first.
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      if (clientModule == null) {
        throw new IllegalStateException(ClientModule.class.getCanonicalName() + " must be set");
      }
      // The service, cache and image modules are optional. When they are left unset, build creates
      // them with their no-argument constructors before the component is made.
      if (serviceModule == null) {
        this.serviceModule = new ServiceModule();
      }
      if (cacheModule == null) {
        this.cacheModule = new CacheModule();
      }
      if (imageModule == null) {
        this.imageModule = new ImageModule();
      }
      return new DaggerAppComponent(this);
    }

    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder clientModule(ClientModule clientModule) {
      this.clientModule = Preconditions.checkNotNull(clientModule);
      return this;
    }

    public Builder serviceModule(ServiceModule serviceModule) {
      this.serviceModule = Preconditions.checkNotNull(serviceModule);
      return this;
    }

    public Builder imageModule(ImageModule imageModule) {
      this.imageModule = Preconditions.checkNotNull(imageModule);
      return this;
    }

    public Builder cacheModule(CacheModule cacheModule) {
      this.cacheModule = Preconditions.checkNotNull(cacheModule);
      return this;
    }
  }
}
