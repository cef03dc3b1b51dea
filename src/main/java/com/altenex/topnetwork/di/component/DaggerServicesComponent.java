/*
 * Creates the dependency graph for ServicesFragment. The Builder takes a ServicesModule and an
 * AppComponent, and build() refuses to proceed until both are present. initialize() then connects
 * providers in dependency order. Infrastructure objects come from the AppComponent on each
 * request, while the module produces the services model and view. These are cached together with
 * the ServicesPresenter for one component instance. inject() passes the fragment to a members
 * injector built on the presenter provider.
 */
package com.altenex.topnetwork.di.component;

import android.app.Application;

import com.altenex.topnetwork.di.module.ServicesModule;
import com.altenex.topnetwork.di.module.ServicesModule_ProvideServicesModelFactory;
import com.altenex.topnetwork.di.module.ServicesModule_ProvideServicesViewFactory;
import com.altenex.topnetwork.mvp.contract.ServicesContract;
import com.altenex.topnetwork.mvp.model.api.cache.CacheManager;
import com.altenex.topnetwork.mvp.model.api.service.ServiceManager;
import com.altenex.topnetwork.mvp.presenter.ServicesPresenter;
import com.altenex.topnetwork.mvp.presenter.ServicesPresenter_Factory;
import com.altenex.topnetwork.mvp.ui.fragment.ServicesFragment;
import com.altenex.topnetwork.mvp.ui.fragment.ServicesFragment_MembersInjector;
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

public final class DaggerServicesComponent implements ServicesComponent {
  /**
   * This group and the RxErrorHandler, RxPermissions and ImageLoader providers are plain
   * pass-throughs with no stored result.
   */
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Wrapped below in DoubleCheck along with the view and presenter providers, giving one instance
   * each per component object.
   */
  private Provider<ServicesContract.Model> provideServicesModelProvider;

  private Provider<ServicesContract.View> provideServicesViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<RxPermissions> rxPermissionsProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<ServicesPresenter> servicesPresenterProvider;

  private MembersInjector<ServicesFragment> servicesFragmentMembersInjector;

  /**
   * build() is the only caller, so both builder inputs are non-null here. The assert does nothing
   * unless assertions are enabled.
   */
  private DaggerServicesComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // The factory captures builder.appComponent once at creation. Each get() calls
    // serviceManager() and converts a null result into a NullPointerException carrying this
    // message.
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

    // The providers passed here are read at this moment, so all four must be assigned above this
    // block or create() would receive nulls. The first get() builds the model, and later calls
    // return that same object.
    this.provideServicesModelProvider =
        DoubleCheck.provider(
            ServicesModule_ProvideServicesModelFactory.create(
                builder.servicesModule,
                serviceManagerProvider,
                cacheManagerProvider,
                gsonProvider,
                applicationProvider));

    // Only the module is needed to create the view, which is also cached per component.
    this.provideServicesViewProvider =
        DoubleCheck.provider(
            ServicesModule_ProvideServicesViewFactory.create(builder.servicesModule));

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

    // No fields are injected into the presenter after construction, because of the noOp injector.
    // Since applicationProvider is uncached, the presenter and the model each fetch Application
    // from the AppComponent on their own.
    this.servicesPresenterProvider =
        DoubleCheck.provider(
            ServicesPresenter_Factory.create(
                MembersInjectors.<ServicesPresenter>noOp(),
                provideServicesModelProvider,
                provideServicesViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                rxPermissionsProvider,
                imageLoaderProvider));

    // Must follow the presenter provider assignment, because create() captures its value.
    this.servicesFragmentMembersInjector =
        ServicesFragment_MembersInjector.create(servicesPresenterProvider);
  }

  @Override
  public void inject(ServicesFragment servicesFragment) {
    // Every ServicesFragment injected through this component gets any presenter from the one
    // instance cached by servicesPresenterProvider.
    servicesFragmentMembersInjector.injectMembers(servicesFragment);
  }

  /**
   * Stores the module and AppComponent until build(). A later call to the same setter replaces the
   * earlier value.
   */
  public static final class Builder {
    private ServicesModule servicesModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Validation order decides the message. For example, builder().servicesModule(m).build()
     * clears the first check and then throws IllegalStateException ending in "AppComponent must be
     * set".
     */
    public ServicesComponent build() {
      if (servicesModule == null) {
        throw new IllegalStateException(ServicesModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerServicesComponent(this);
    }

    /**
     * Fails fast with NullPointerException on null, so build() never sees a null it was handed,
     * and returns this for chaining.
     */
    public Builder servicesModule(ServicesModule servicesModule) {
      this.servicesModule = Preconditions.checkNotNull(servicesModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
