/*
 * Builds the dependency graph for the register-validate screen. The Builder collects a
 * RegisterValidateModule and an AppComponent, and build() passes both to initialize(), which
 * chains providers together. App-wide objects (ServiceManager, CacheManager, Gson, Application,
 * RxErrorHandler, RxPermissions, ImageLoader) are requested from the AppComponent on every get().
 * The module supplies the screen's model and view. Model, view and presenter are each cached once
 * per component instance, and inject() uses the presenter provider to fill a
 * RegisterValidateActivity.
 */
package com.altenex.topnetwork.di.component;

import android.app.Application;

import com.altenex.topnetwork.di.module.RegisterValidateModule;
import com.altenex.topnetwork.di.module.RegisterValidateModule_ProvideRegisterValidateModelFactory;
import com.altenex.topnetwork.di.module.RegisterValidateModule_ProvideRegisterValidateViewFactory;
import com.altenex.topnetwork.mvp.contract.RegisterValidateContract;
import com.altenex.topnetwork.mvp.model.api.cache.CacheManager;
import com.altenex.topnetwork.mvp.model.api.service.ServiceManager;
import com.altenex.topnetwork.mvp.presenter.RegisterValidatePresenter;
import com.altenex.topnetwork.mvp.presenter.RegisterValidatePresenter_Factory;
import com.altenex.topnetwork.mvp.ui.activity.RegisterValidateActivity;
import com.altenex.topnetwork.mvp.ui.activity.RegisterValidateActivity_MembersInjector;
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

public final class DaggerRegisterValidateComponent implements RegisterValidateComponent {
  /**
   * The four providers below and the three after the view provider do no caching, so each get()
   * asks the AppComponent again.
   */
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * The model, view and presenter providers are wrapped in DoubleCheck, so each yields one
   * instance for the life of this component object; calling build() again starts a fresh set.
   */
  private Provider<RegisterValidateContract.Model> provideRegisterValidateModelProvider;

  private Provider<RegisterValidateContract.View> provideRegisterValidateViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<RxPermissions> rxPermissionsProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<RegisterValidatePresenter> registerValidatePresenterProvider;

  private MembersInjector<RegisterValidateActivity> registerValidateActivityMembersInjector;

  /**
   * The constructor is private, so the only way in is Builder.build(), which has already rejected
   * a missing module or AppComponent. The assert fires only when assertions are enabled.
   */
  private DaggerRegisterValidateComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Each app-level factory copies builder.appComponent into its own field when it is created. On
    // get() it calls the matching AppComponent method and turns a null result into a
    // NullPointerException with the message below, so null never reaches the model or presenter.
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

    // The four providers above are passed in as values here, so they must already be assigned;
    // moving this block earlier would hand null providers to the model factory. After the first
    // get(), DoubleCheck returns the stored model without calling the wrapped factory again.
    this.provideRegisterValidateModelProvider =
        DoubleCheck.provider(
            RegisterValidateModule_ProvideRegisterValidateModelFactory.create(
                builder.registerValidateModule,
                serviceManagerProvider,
                cacheManagerProvider,
                gsonProvider,
                applicationProvider));

    // The view depends only on the module, so it needs no app-level provider, but it must exist
    // before the presenter block below.
    this.provideRegisterValidateViewProvider =
        DoubleCheck.provider(
            RegisterValidateModule_ProvideRegisterValidateViewFactory.create(
                builder.registerValidateModule));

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

    // The noOp members injector performs no field injection on the presenter after construction.
    // The applicationProvider is shared with the model factory above, and since it is uncached,
    // each of them triggers its own AppComponent call.
    this.registerValidatePresenterProvider =
        DoubleCheck.provider(
            RegisterValidatePresenter_Factory.create(
                MembersInjectors.<RegisterValidatePresenter>noOp(),
                provideRegisterValidateModelProvider,
                provideRegisterValidateViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                rxPermissionsProvider,
                imageLoaderProvider));

    // The activity injector is created last because it needs the finished presenter provider.
    this.registerValidateActivityMembersInjector =
        RegisterValidateActivity_MembersInjector.create(registerValidatePresenterProvider);
  }

  @Override
  public void inject(RegisterValidateActivity registerValidateActivity) {
    // Can be called for many activities; any presenter supplied comes from the single instance
    // cached by registerValidatePresenterProvider.
    registerValidateActivityMembersInjector.injectMembers(registerValidateActivity);
  }

  /**
   * Holds the two required inputs. Each setter may be called more than once, and the last non-null
   * value wins.
   */
  public static final class Builder {
    private RegisterValidateModule registerValidateModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked first, so when both inputs are missing the message names the module.
     * For example, builder().appComponent(c).build() throws IllegalStateException with
     * "com.altenex.topnetwork.di.module.RegisterValidateModule must be set".
     */
    public RegisterValidateComponent build() {
      if (registerValidateModule == null) {
        throw new IllegalStateException(
            RegisterValidateModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRegisterValidateComponent(this);
    }

    /**
     * Null is rejected here with a NullPointerException at the call site, rather than later in
     * build(). The method returns this for chaining.
     */
    public Builder registerValidateModule(RegisterValidateModule registerValidateModule) {
      this.registerValidateModule = Preconditions.checkNotNull(registerValidateModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
