/*
 * Builds the object graph behind ServerActivity. Builder.build() requires a ServerModule and an
 * AppComponent, then initialize() links providers in dependency order. Shared infrastructure such
 * as ServiceManager, CacheManager, Gson and Application is pulled from the AppComponent on each
 * request. The module produces the server model and view, and these feed a cached ServerPresenter.
 * inject() hands the activity to a members injector built on that presenter provider.
 */
package com.altenex.topnetwork.di.component;

import android.app.Application;

import com.altenex.topnetwork.di.module.ServerModule;
import com.altenex.topnetwork.di.module.ServerModule_ProvideServerModelFactory;
import com.altenex.topnetwork.di.module.ServerModule_ProvideServerViewFactory;
import com.altenex.topnetwork.mvp.contract.ServerContract;
import com.altenex.topnetwork.mvp.model.api.cache.CacheManager;
import com.altenex.topnetwork.mvp.model.api.service.ServiceManager;
import com.altenex.topnetwork.mvp.presenter.ServerPresenter;
import com.altenex.topnetwork.mvp.presenter.ServerPresenter_Factory;
import com.altenex.topnetwork.mvp.ui.activity.ServerActivity;
import com.altenex.topnetwork.mvp.ui.activity.ServerActivity_MembersInjector;
import com.google.gson.Gson;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.tbruyelle.rxpermissions.RxPermissions;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerServerComponent implements ServerComponent {
  /**
   * These app-level providers, like the RxErrorHandler, RxPermissions and ImageLoader ones further
   * down, wrap the AppComponent without storing results.
   */
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * These two providers and the presenter provider hold one lazily created instance each for this
   * component object.
   */
  private Provider<ServerContract.Model> provideServerModelProvider;

  private Provider<ServerContract.View> provideServerViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<RxPermissions> rxPermissionsProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<ServerPresenter> serverPresenterProvider;

  private MembersInjector<ServerActivity> serverActivityMembersInjector;

  /**
   * Reached only through Builder.build(), so both inputs are known to be non-null by now; the
   * assert is checked only with assertions enabled.
   */
  private DaggerServerComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // The AppComponent reference is read from the builder once, when this factory is created.
    // Every get() then delegates to serviceManager(), and a null return becomes a
    // NullPointerException with the message below.
    this.serviceManagerProvider =
        new Factory<ServiceManager>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceManager get() {
            return Preconditions.checkNotNull(
                appComponent.serviceManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.cacheManagerProvider =
        new Factory<CacheManager>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public CacheManager get() {
            return Preconditions.checkNotNull(
                appComponent.cacheManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.gsonProvider =
        new Factory<Gson>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Gson get() {
            return Preconditions.checkNotNull(
                appComponent.gson(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.applicationProvider =
        new Factory<Application>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Application get() {
            return Preconditions.checkNotNull(
                appComponent.Application(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Assignment order is a precondition: create() receives the current values of the four
    // providers above, so assigning them after this line would pass nulls. DoubleCheck runs the
    // model factory on the first get() only.
    this.provideServerModelProvider =
        DoubleCheck.provider(
            ServerModule_ProvideServerModelFactory.create(
                builder.serverModule,
                serviceManagerProvider,
                cacheManagerProvider,
                gsonProvider,
                applicationProvider));

    // The view is built from the module alone and is cached the same way as the model.
    this.provideServerViewProvider =
        DoubleCheck.provider(ServerModule_ProvideServerViewFactory.create(builder.serverModule));

    this.rxErrorHandlerProvider =
        new Factory<RxErrorHandler>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public RxErrorHandler get() {
            return Preconditions.checkNotNull(
                appComponent.rxErrorHandler(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.rxPermissionsProvider =
        new Factory<RxPermissions>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public RxPermissions get() {
            return Preconditions.checkNotNull(
                appComponent.rxPermissions(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.imageLoaderProvider =
        new Factory<ImageLoader>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ImageLoader get() {
            return Preconditions.checkNotNull(
                appComponent.imageLoader(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // The presenter takes model, view, error handler, application, permissions and image loader in
    // that order. Its noOp members injector sets no fields afterwards, and DoubleCheck makes it
    // one presenter per component.
    this.serverPresenterProvider =
        DoubleCheck.provider(
            ServerPresenter_Factory.create(
                MembersInjectors.<ServerPresenter>noOp(),
                provideServerModelProvider,
                provideServerViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                rxPermissionsProvider,
                imageLoaderProvider));

    // This must come after serverPresenterProvider is set, because create() captures that
    // provider.
    this.serverActivityMembersInjector =
        ServerActivity_MembersInjector.create(serverPresenterProvider);
  }

  @Override
  public void inject(ServerActivity serverActivity) {
    // Repeated calls reuse the same members injector, so every ServerActivity filled by this
    // component draws from one cached presenter.
    serverActivityMembersInjector.injectMembers(serverActivity);
  }

  /**
   * Collects the ServerModule and AppComponent. Setters can be called in either order and
   * repeated; the last non-null value is kept.
   */
  public static final class Builder {
    private ServerModule serverModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked before the AppComponent. For example,
     * builder().serverModule(m).build() passes the first check and then throws
     * IllegalStateException ending in "AppComponent must be set".
     */
    public ServerComponent build() {
      if (serverModule == null) {
        throw new IllegalStateException(ServerModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerServerComponent(this);
    }

    /**
     * Throws NullPointerException immediately on null instead of deferring the error to build(),
     * and returns this so calls chain.
     */
    public Builder serverModule(ServerModule serverModule) {
      this.serverModule = Preconditions.checkNotNull(serverModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
