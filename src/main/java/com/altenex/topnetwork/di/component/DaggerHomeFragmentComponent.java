/*
 * Assembles the dependencies for the home fragment: the builder collects a HomeFragmentModule and
 * a parent AppComponent, initialize links them into providers, and inject fills a fragment's
 * fields with a presenter. Shared services come from the AppComponent each time they are
 * requested. The model and view are built once per component, but the presenter is not memoized,
 * so each injection constructs a fresh presenter around the shared model and view. Providers are
 * assigned in dependency order before any of them is used.
 */
package com.altenex.topnetwork.di.component;

import android.app.Application;

import com.altenex.topnetwork.di.module.HomeFragmentModule;
import com.altenex.topnetwork.di.module.HomeFragmentModule_ProvideHomeFragmentModelFactory;
import com.altenex.topnetwork.di.module.HomeFragmentModule_ProvideHomeFragmentViewFactory;
import com.altenex.topnetwork.mvp.contract.HomeFragmentContract;
import com.altenex.topnetwork.mvp.model.api.cache.CacheManager;
import com.altenex.topnetwork.mvp.model.api.service.ServiceManager;
import com.altenex.topnetwork.mvp.presenter.HomeFragmentPresenter;
import com.altenex.topnetwork.mvp.presenter.HomeFragmentPresenter_Factory;
import com.altenex.topnetwork.mvp.ui.fragment.HomeFragment;
import com.altenex.topnetwork.mvp.ui.fragment.HomeFragment_MembersInjector;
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

public final class DaggerHomeFragmentComponent implements HomeFragmentComponent {
  /**
   * Each get() calls the parent component; no instance is cached here.
   */
  private Provider<Application> ApplicationProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  /**
   * Memoized: one model per component, shared by every presenter it creates.
   */
  private Provider<HomeFragmentContract.Model> provideHomeFragmentModelProvider;

  private Provider<HomeFragmentContract.View> provideHomeFragmentViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<RxPermissions> rxPermissionsProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  /**
   * Not wrapped in DoubleCheck, so each get() constructs a new presenter.
   */
  private Provider<HomeFragmentPresenter> homeFragmentPresenterProvider;

  /**
   * Pulls a presenter from the provider above each time a fragment is injected.
   */
  private MembersInjector<HomeFragment> homeFragmentMembersInjector;

  private Provider<ServiceManager> serviceManagerProvider;

  private DaggerHomeFragmentComponent(Builder builder) {
    // Evaluated only when assertions are enabled; build() has already verified the builder's
    // contents.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each create call reads provider fields at that moment, so dependencies are
   * assigned first, and a dependency assigned afterwards would reach create as null.
   */
  private void initialize(final Builder builder) {

    this.serviceManagerProvider =
        new Factory<ServiceManager>() {
          // Holds its own reference to the parent, taken from the builder when this factory is
          // created.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceManager get() {
            // A null from the parent becomes a NullPointerException carrying the message below.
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

    // The first get() calls the module with the four parent-backed providers; DoubleCheck then
    // returns that same model for the rest of this component's life.
    this.provideHomeFragmentModelProvider =
        DoubleCheck.provider(
            HomeFragmentModule_ProvideHomeFragmentModelFactory.create(
                builder.homeFragmentModule,
                serviceManagerProvider,
                cacheManagerProvider,
                gsonProvider,
                ApplicationProvider));

    // Memoized as well, so the view stays the same object across presenters.
    this.provideHomeFragmentViewProvider =
        DoubleCheck.provider(
            HomeFragmentModule_ProvideHomeFragmentViewFactory.create(builder.homeFragmentModule));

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

    // The presenter receives no field injection after construction (noOp), and without memoization
    // every get() runs the constructor again with the same model and view.
    this.homeFragmentPresenterProvider =
        HomeFragmentPresenter_Factory.create(
            MembersInjectors.<HomeFragmentPresenter>noOp(),
            provideHomeFragmentModelProvider,
            provideHomeFragmentViewProvider,
            rxErrorHandlerProvider,
            ApplicationProvider,
            rxPermissionsProvider,
            imageLoaderProvider);

    this.homeFragmentMembersInjector =
        HomeFragment_MembersInjector.create(homeFragmentPresenterProvider);
  }

  @Override
  public void inject(HomeFragment fragment) {
    // Injecting two fragments from one component gives each its own presenter, yet both share the
    // single model and view.
    homeFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private HomeFragmentModule homeFragmentModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both the module and the parent component are required; a missing one fails with
     * IllegalStateException naming its class.
     */
    public HomeFragmentComponent build() {
      if (homeFragmentModule == null) {
        throw new IllegalStateException(
            HomeFragmentModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerHomeFragmentComponent(this);
    }

    public Builder homeFragmentModule(HomeFragmentModule homeFragmentModule) {
      // Null is rejected at once, so build() only reports a setter that was never called.
      this.homeFragmentModule = Preconditions.checkNotNull(homeFragmentModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // The parent is the source of every shared service wired in initialize.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
