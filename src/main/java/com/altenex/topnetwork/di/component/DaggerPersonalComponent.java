/*
 * Wires RecentFragment's dependencies with Dagger. A Builder collects a PersonalModule and an
 * AppComponent, build() checks that both are set, and the constructor runs initialize() to chain
 * providers together. Shared services such as Gson, the error handler and the image loader come
 * from the AppComponent, while the module supplies the contract Model and View; all of them feed
 * the presenter factory. Model, View and presenter are wrapped in DoubleCheck, so one component
 * instance hands the same presenter to every inject() call.
 */
package com.altenex.topnetwork.di.component;

import android.app.Application;

import com.altenex.topnetwork.di.module.PersonalModule;
import com.altenex.topnetwork.di.module.PersonalModule_ProvidePersonalModelFactory;
import com.altenex.topnetwork.di.module.PersonalModule_ProvidePersonalViewFactory;
import com.altenex.topnetwork.mvp.contract.PersonalContract;
import com.altenex.topnetwork.mvp.model.api.cache.CacheManager;
import com.altenex.topnetwork.mvp.model.api.service.ServiceManager;
import com.altenex.topnetwork.mvp.presenter.PersonalPresenter;
import com.altenex.topnetwork.mvp.presenter.PersonalPresenter_Factory;
import com.altenex.topnetwork.mvp.ui.activity.PersonalActivity;
import com.altenex.topnetwork.mvp.ui.activity.PersonalActivity_MembersInjector;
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

@SuppressWarnings("all")
public final class DaggerPersonalComponent implements PersonalComponent {
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<PersonalContract.Model> providePersonalModelProvider;

  private Provider<PersonalContract.View> providePersonalViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<RxPermissions> rxPermissionsProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<PersonalPresenter> personalPresenterProvider;

  private MembersInjector<PersonalActivity> personalActivityMembersInjector;

  /**
   * Private, so instances come only from Builder.build(), which has already rejected a missing
   * module or AppComponent. The assert runs only when JVM assertions are enabled.
   */
  private DaggerPersonalComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Fields are assigned in dependency order because each create() call receives the current value
   * of earlier fields. Moving a consumer above a provider it takes would hand it null. No
   * AppComponent accessor is called here; each one runs only inside a provider's get().
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Adapts an AppComponent accessor into a Provider. The AppComponent is captured from the
    // builder once, and every get() calls serviceManager() again with no caching. If the accessor
    // returns null, get() throws NullPointerException with this message. The other
    // AppComponent-backed factories in this method work the same way.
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

    // The model factory gets the module plus four AppComponent-backed providers. DoubleCheck makes
    // the first get() build the Model, and every later get() on this component returns that same
    // object.
    this.providePersonalModelProvider =
        DoubleCheck.provider(
            PersonalModule_ProvidePersonalModelFactory.create(
                builder.personalModule,
                serviceManagerProvider,
                cacheManagerProvider,
                gsonProvider,
                applicationProvider));

    // The View needs only the module and is cached the same way.
    this.providePersonalViewProvider =
        DoubleCheck.provider(PersonalModule_ProvidePersonalViewFactory.create(builder.personalModule));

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

    // The no-op members injector means no fields of the presenter are injected after construction.
    // The Model, View, error handler, Application, permissions and image loader providers are
    // passed in the order the presenter factory takes them.
    this.personalPresenterProvider =
        DoubleCheck.provider(
            PersonalPresenter_Factory.create(
                MembersInjectors.<PersonalPresenter>noOp(),
                providePersonalModelProvider,
                providePersonalViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                rxPermissionsProvider,
                imageLoaderProvider));

    this.personalActivityMembersInjector =
        PersonalActivity_MembersInjector.create(personalPresenterProvider);
  }

  /**
   * Sets the activity's injected members from the presenter provider. Repeated calls on one
   * component reuse the cached presenter instead of building another.
   */
  @Override
  public void inject(PersonalActivity activity) {
    personalActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private AppComponent appComponent;

    private PersonalModule personalModule;

    private Builder() {}

    /**
     * The module is checked before the AppComponent, so when both are unset the error names the
     * module, e.g. "com.altenex.topnetwork.di.module.PersonalModule must be set".
     */
    public PersonalComponent build() {
      if (personalModule == null) {
        throw new IllegalStateException(PersonalModule.class.getCanonicalName() + " must be set");
      }

      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }

      return new DaggerPersonalComponent(this);
    }

    /**
     * Rejects null at once with NullPointerException rather than waiting for build(). A second
     * call replaces the earlier module.
     */
    public Builder personalModule(PersonalModule personalModule) {
      this.personalModule = Preconditions.checkNotNull(personalModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
