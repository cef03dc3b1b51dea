/*
 * Assembles the dependency graph for SettingActivity from a SettingModule and the shared
 * AppComponent, both given to the Builder before build(). initialize first creates seven
 * forwarding Factory providers over AppComponent, then the cached model and view, then the cached
 * presenter that takes them. Last comes the members injector, which inject uses to give the
 * activity its presenter. The order matters because every create call keeps the provider field
 * values current at the time it runs.
 */
package com.altenex.topnetwork.di.component;

import android.app.Application;

import com.altenex.topnetwork.di.module.SettingModule;
import com.altenex.topnetwork.di.module.SettingModule_ProvideSettingModelFactory;
import com.altenex.topnetwork.di.module.SettingModule_ProvideSettingViewFactory;
import com.altenex.topnetwork.mvp.contract.SettingContract;
import com.altenex.topnetwork.mvp.model.api.cache.CacheManager;
import com.altenex.topnetwork.mvp.model.api.service.ServiceManager;
import com.altenex.topnetwork.mvp.presenter.SettingPresenter;
import com.altenex.topnetwork.mvp.presenter.SettingPresenter_Factory;
import com.altenex.topnetwork.mvp.ui.activity.SettingActivity;
import com.altenex.topnetwork.mvp.ui.activity.SettingActivity_MembersInjector;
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

/**
 * Component that wires the setting activity. The model, view and presenter are cached per component
 * instance.
 */
public final class DaggerSettingComponent implements SettingComponent {
  /**
   * DoubleCheck-cached, so every get() within one component returns the model made on the first
   * request.
   */
  private Provider<SettingContract.Model> provideSettingModelProvider;

  private Provider<SettingContract.View> provideSettingViewProvider;

  private Provider<Application> ApplicationProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<RxPermissions> rxPermissionsProvider;

  /**
   * Two activities injected through one component both receive this provider's single presenter.
   */
  private Provider<SettingPresenter> settingPresenterProvider;

  private MembersInjector<SettingActivity> settingActivityMembersInjector;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  private DaggerSettingComponent(Builder builder) {
    // Only evaluated when assertions are enabled; build() passes a non-null builder.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Captures builder.appComponent once, at creation, and calls serviceManager() on it for every
    // get() with no caching; a null result throws NullPointerException with the text given.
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
                appComponent.gson(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.ApplicationProvider =
        new Factory<Application>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Application get() {
            return Preconditions.checkNotNull(
                appComponent.Application(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Creating this after its four input providers means create receives assigned fields rather
    // than nulls; the model itself is only made on the first get().
    this.provideSettingModelProvider =
        DoubleCheck.provider(
            SettingModule_ProvideSettingModelFactory.create(
                builder.settingModule,
                serviceManagerProvider,
                cacheManagerProvider,
                gsonProvider,
                ApplicationProvider));

    // The view is supplied by the SettingModule alone, so no AppComponent method is involved.
    this.provideSettingViewProvider =
        DoubleCheck.provider(SettingModule_ProvideSettingViewFactory.create(builder.settingModule));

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

    // MembersInjectors.noOp() leaves the presenter without field injection; it receives model,
    // view, error handler, Application, permissions and image loader through these providers.
    this.settingPresenterProvider =
        DoubleCheck.provider(
            SettingPresenter_Factory.create(
                MembersInjectors.<SettingPresenter>noOp(),
                provideSettingModelProvider,
                provideSettingViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                rxPermissionsProvider,
                imageLoaderProvider));

    // Assigned last because it keeps the presenter provider passed to it.
    this.settingActivityMembersInjector = SettingActivity_MembersInjector.create(settingPresenterProvider);
  }

  @Override
  public void inject(SettingActivity activity) {
    // The first call creates the presenter and caches it in settingPresenterProvider; each later
    // call, for this or another activity, reuses it.
    settingActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private SettingModule settingModule;

    private AppComponent appComponent;

    private Builder() {}

    public SettingComponent build() {
      // Both checks run before the constructor, so a missing SettingModule or AppComponent fails
      // with IllegalStateException and no providers are built.
      if (settingModule == null) {
        throw new IllegalStateException(SettingModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSettingComponent(this);
    }

    public Builder settingModule(SettingModule settingModule) {
      // Null is rejected here with NullPointerException; setting it twice keeps the last module.
      this.settingModule = Preconditions.checkNotNull(settingModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // Setting a different AppComponent after build() affects only components built later, since
      // each Factory copied the old one during construction.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
