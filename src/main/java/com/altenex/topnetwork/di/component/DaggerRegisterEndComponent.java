/*
 * Connects RegisterEndActivity to its dependencies with Dagger. Builder takes a RegisterEndModule
 * and an AppComponent, and build() throws unless both were given; the private constructor then
 * calls initialize(). initialize() links the AppComponent's shared services and the module's Model
 * and View into the presenter provider that the activity's members injector uses. DoubleCheck
 * caches the Model, View and presenter, so all inject() calls on one component share a single
 * presenter instance.
 */
package com.altenex.topnetwork.di.component;

import android.app.Application;

import com.altenex.topnetwork.di.module.RegisterEndModule;
import com.altenex.topnetwork.di.module.RegisterEndModule_ProvideRegisterEndModelFactory;
import com.altenex.topnetwork.di.module.RegisterEndModule_ProvideRegisterEndViewFactory;
import com.altenex.topnetwork.mvp.contract.RegisterEndContract;
import com.altenex.topnetwork.mvp.model.api.cache.CacheManager;
import com.altenex.topnetwork.mvp.model.api.service.ServiceManager;
import com.altenex.topnetwork.mvp.presenter.RegisterEndPresenter;
import com.altenex.topnetwork.mvp.presenter.RegisterEndPresenter_Factory;
import com.altenex.topnetwork.mvp.ui.activity.RegisterEndActivity;
import com.altenex.topnetwork.mvp.ui.activity.RegisterEndActivity_MembersInjector;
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
public final class DaggerRegisterEndComponent implements RegisterEndComponent {
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<RegisterEndContract.Model> provideRegisterEndModelProvider;

  private Provider<RegisterEndContract.View> provideRegisterEndViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<RxPermissions> rxPermissionsProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<RegisterEndPresenter> registerEndPresenterProvider;

  private MembersInjector<RegisterEndActivity> registerEndActivityMembersInjector;

  /**
   * Construction is possible only through Builder.build(), which has already enforced that both
   * inputs are set. The assert is evaluated only when JVM assertions are switched on.
   */
  private DaggerRegisterEndComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers are created strictly before their consumers, because each create() and
   * DoubleCheck.provider() call reads the field values current at that point. A consumer placed
   * earlier would receive null. No AppComponent accessor is called during this method.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Wraps appComponent.serviceManager() so that every get() asks the AppComponent again rather
    // than caching. A null result raises NullPointerException with this message. The AppComponent
    // reference is taken from the builder once, when the wrapper is built, and the other
    // AppComponent wrappers below repeat this pattern.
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

    // The module's model factory gets the module plus the service manager, cache manager, Gson and
    // Application providers. The first get() through DoubleCheck creates the Model, and later
    // calls return it unchanged for the life of this component.
    this.provideRegisterEndModelProvider =
        DoubleCheck.provider(
            RegisterEndModule_ProvideRegisterEndModelFactory.create(
                builder.registerEndModule,
                serviceManagerProvider,
                cacheManagerProvider,
                gsonProvider,
                applicationProvider));

    // Built from the module with no other inputs, and cached once per component as well.
    this.provideRegisterEndViewProvider =
        DoubleCheck.provider(
            RegisterEndModule_ProvideRegisterEndViewFactory.create(builder.registerEndModule));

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

    // With a no-op members injector, the presenter gets no field injection after its constructor
    // runs. The factory is given the cached Model and View and the error handler, Application,
    // permissions and image loader providers.
    this.registerEndPresenterProvider =
        DoubleCheck.provider(
            RegisterEndPresenter_Factory.create(
                MembersInjectors.<RegisterEndPresenter>noOp(),
                provideRegisterEndModelProvider,
                provideRegisterEndViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                rxPermissionsProvider,
                imageLoaderProvider));

    this.registerEndActivityMembersInjector =
        RegisterEndActivity_MembersInjector.create(registerEndPresenterProvider);
  }

  /**
   * Injects the activity's members through the injector wrapping the presenter provider. Later
   * calls on the same component hand over the presenter already cached by DoubleCheck.
   */
  @Override
  public void inject(RegisterEndActivity activity) {
    registerEndActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private AppComponent appComponent;

    private RegisterEndModule registerEndModule;

    private Builder() {}

    /**
     * The module is validated first, so if neither input was set the exception message is
     * "com.altenex.topnetwork.di.module.RegisterEndModule must be set". A missing AppComponent is
     * reported only once the module is present.
     */
    public RegisterEndComponent build() {
      if (registerEndModule == null) {
        throw new IllegalStateException(RegisterEndModule.class.getCanonicalName() + " must be set");
      }

      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }

      return new DaggerRegisterEndComponent(this);
    }

    /**
     * Throws NullPointerException immediately for a null module. Calling it again replaces the
     * module stored earlier, and it returns the builder so calls can be chained.
     */
    public Builder registerEndModule(RegisterEndModule registerEndModule) {
      this.registerEndModule = Preconditions.checkNotNull(registerEndModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
