/*
 * Assembles the dependencies for the home details activity: the builder collects a
 * HomeDetailsModule and a parent AppComponent, initialize wires them into a chain of providers,
 * and inject hands the resulting presenter to an activity. Shared services (ServiceManager,
 * CacheManager, Gson, Application, RxErrorHandler, RxPermissions, ImageLoader) are fetched from
 * the AppComponent on every request. The model, view and presenter are each built once and reused
 * for the life of this component. Providers are wired in dependency order inside initialize, which
 * the constructor runs once, so inject only works on a fully built component.
 */
package com.altenex.topnetwork.di.component;

import android.app.Application;

import com.altenex.topnetwork.di.module.HomeDetailsModule;
import com.altenex.topnetwork.di.module.HomeDetailsModule_ProvideHomeDetailsModelFactory;
import com.altenex.topnetwork.di.module.HomeDetailsModule_ProvideHomeDetailsViewFactory;
import com.altenex.topnetwork.mvp.contract.HomeDetailsContract;
import com.altenex.topnetwork.mvp.model.api.cache.CacheManager;
import com.altenex.topnetwork.mvp.model.api.service.ServiceManager;
import com.altenex.topnetwork.mvp.presenter.HomeDetailsPresenter;
import com.altenex.topnetwork.mvp.presenter.HomeDetailsPresenter_Factory;
import com.altenex.topnetwork.mvp.ui.activity.HomeDetailsActivity;
import com.altenex.topnetwork.mvp.ui.activity.HomeDetailsActivity_MembersInjector;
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

public final class DaggerHomeDetailsComponent implements HomeDetailsComponent {
  /**
   * Backed by the AppComponent: each get() asks the parent again rather than keeping its own copy.
   */
  private Provider<Application> ApplicationProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  /**
   * Memoized, so it holds the single model instance this component hands out.
   */
  private Provider<HomeDetailsContract.Model> provideHomeDetailsModelProvider;

  private Provider<HomeDetailsContract.View> provideHomeDetailsViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<RxPermissions> rxPermissionsProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  /**
   * Memoized, so every inject call on this component receives the same presenter.
   */
  private Provider<HomeDetailsPresenter> homeDetailsPresenterProvider;

  /**
   * Writes the presenter into the activity's injectable fields.
   */
  private MembersInjector<HomeDetailsActivity> homeDetailsActivityMembersInjector;

  private Provider<ServiceManager> serviceManagerProvider;

  private DaggerHomeDetailsComponent(Builder builder) {
    // Evaluated only when assertions are enabled; a builder reaching here has already passed
    // build()'s checks.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * A provider must be assigned before any create call that takes it, because create receives the
   * field's current value, and a field not yet assigned would be passed as null.
   */
  private void initialize(final Builder builder) {

    this.serviceManagerProvider =
        new Factory<ServiceManager>() {
          // Captures the parent component when the factory is created, so later changes to the
          // builder do not affect it.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceManager get() {
            // If the parent returns null, this throws NullPointerException with the message below
            // instead of passing null into the model.
            return Preconditions.checkNotNull(
                appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.cacheManagerProvider =
        new Factory<CacheManager>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public CacheManager get() {
            return Preconditions.checkNotNull(
                appComponent.cacheManager(), "Cannot return null from a non-@Nullable component method");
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

    this.ApplicationProvider =
        new Factory<Application>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Application get() {
            return Preconditions.checkNotNull(
                appComponent.Application(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // DoubleCheck makes the module's model method run at most once: the first get() builds the
    // model from the four parent-backed providers, and later calls return that same object.
    this.provideHomeDetailsModelProvider =
        DoubleCheck.provider(
            HomeDetailsModule_ProvideHomeDetailsModelFactory.create(
                builder.homeDetailsModule,
                serviceManagerProvider,
                cacheManagerProvider,
                gsonProvider,
                ApplicationProvider));

    // Also memoized, so every request receives the same view object that the module supplies.
    this.provideHomeDetailsViewProvider =
        DoubleCheck.provider(
            HomeDetailsModule_ProvideHomeDetailsViewFactory.create(builder.homeDetailsModule));

    this.rxErrorHandlerProvider =
        new Factory<RxErrorHandler>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public RxErrorHandler get() {
            return Preconditions.checkNotNull(
                appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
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
                appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // noOp means the presenter gets nothing injected after its constructor; its model and view
    // come from the memoized providers above.
    this.homeDetailsPresenterProvider =
        DoubleCheck.provider(
            HomeDetailsPresenter_Factory.create(
                MembersInjectors.<HomeDetailsPresenter>noOp(),
                provideHomeDetailsModelProvider,
                provideHomeDetailsViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                rxPermissionsProvider,
                imageLoaderProvider));

    this.homeDetailsActivityMembersInjector =
        HomeDetailsActivity_MembersInjector.create(homeDetailsPresenterProvider);
  }

  @Override
  public void inject(HomeDetailsActivity activity) {
    // Injecting two activities through the same component gives both the same presenter instance.
    homeDetailsActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private HomeDetailsModule homeDetailsModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both parts are required; a missing one fails here with IllegalStateException naming its
     * class, rather than later during injection.
     */
    public HomeDetailsComponent build() {
      if (homeDetailsModule == null) {
        throw new IllegalStateException(
            HomeDetailsModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerHomeDetailsComponent(this);
    }

    public Builder homeDetailsModule(HomeDetailsModule homeDetailsModule) {
      // Null is rejected immediately, so build()'s check only catches a setter that was never
      // called.
      this.homeDetailsModule = Preconditions.checkNotNull(homeDetailsModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // Same null rule as the module setter; the parent supplies every shared service used in
      // initialize.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
