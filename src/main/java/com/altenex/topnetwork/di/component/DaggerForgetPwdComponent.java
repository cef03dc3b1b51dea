/*
 * Builds the forgot-password screen's object graph and injects it into ForgetPwdActivity. A
 * ForgetPwdModule supplies the screen's model and view. An AppComponent supplies the shared
 * services, cache, JSON, Application, error handler, permissions and image loader, each re-fetched
 * on every get(). initialize() chains these into a cached model, a cached view and a cached
 * presenter. inject() then hands the presenter provider's result to the activity.
 */
package com.altenex.topnetwork.di.component;

import android.app.Application;

import com.altenex.topnetwork.di.module.ForgetPwdModule;
import com.altenex.topnetwork.di.module.ForgetPwdModule_ProvideForgetPwdModelFactory;
import com.altenex.topnetwork.di.module.ForgetPwdModule_ProvideForgetPwdViewFactory;
import com.altenex.topnetwork.mvp.contract.ForgetPwdContract;
import com.altenex.topnetwork.mvp.model.api.cache.CacheManager;
import com.altenex.topnetwork.mvp.model.api.service.ServiceManager;
import com.altenex.topnetwork.mvp.presenter.ForgetPwdPresenter;
import com.altenex.topnetwork.mvp.presenter.ForgetPwdPresenter_Factory;
import com.altenex.topnetwork.mvp.ui.activity.ForgetPwdActivity;
import com.altenex.topnetwork.mvp.ui.activity.ForgetPwdActivity_MembersInjector;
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

public final class DaggerForgetPwdComponent implements ForgetPwdComponent {
  /**
   * DoubleCheck-wrapped, so the module's model method runs once per component and its result is
   * reused.
   */
  private Provider<ForgetPwdContract.Model> provideForgetPwdModelProvider;

  private Provider<ForgetPwdContract.View> provideForgetPwdViewProvider;

  /**
   * An uncached bridge to the AppComponent. It is shared by the model factory and the presenter
   * factory, so both ask the same AppComponent.
   */
  private Provider<Application> ApplicationProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<RxPermissions> rxPermissionsProvider;

  /**
   * Cached with DoubleCheck, so every activity injected through this component receives the same
   * presenter instance.
   */
  private Provider<ForgetPwdPresenter> forgetPwdPresenterProvider;

  private MembersInjector<ForgetPwdActivity> forgetPwdActivityMembersInjector;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  /**
   * Invoked only by build() once validation has passed; the assert is active only with assertions
   * enabled.
   */
  private DaggerForgetPwdComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers are assigned in dependency order because each create() copies the field value it is
   * given. Swapping the model assignment ahead of the four providers it takes would hand the
   * factory null references.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Holds its own copy of builder.appComponent. On each get() it asks that component for the
    // ServiceManager and throws a NullPointerException if the answer is null.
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

    // Supplies the CacheManager for the model; nothing here stores the result between calls.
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

    // The model is built from the module plus the service, cache, Gson and Application providers.
    // Caching means the module's model method is not called a second time.
    this.provideForgetPwdModelProvider =
        DoubleCheck.provider(
            ForgetPwdModule_ProvideForgetPwdModelFactory.create(
                builder.forgetPwdModule,
                serviceManagerProvider,
                cacheManagerProvider,
                gsonProvider,
                ApplicationProvider));

    // The view depends on the module only; DoubleCheck makes it a single instance per component.
    this.provideForgetPwdViewProvider =
        DoubleCheck.provider(
            ForgetPwdModule_ProvideForgetPwdViewFactory.create(builder.forgetPwdModule));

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

    // Permissions and, below, the image loader reach the presenter directly and are not passed to
    // the model.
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

    // Positional arguments must follow ForgetPwdPresenter_Factory.create exactly: model, view,
    // error handler, Application, permissions, image loader. The noOp injector leaves the
    // presenter without member injection. DoubleCheck creates the presenter lazily on the first
    // request and then reuses it.
    this.forgetPwdPresenterProvider =
        DoubleCheck.provider(
            ForgetPwdPresenter_Factory.create(
                MembersInjectors.<ForgetPwdPresenter>noOp(),
                provideForgetPwdModelProvider,
                provideForgetPwdViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                rxPermissionsProvider,
                imageLoaderProvider));

    // Bound to the cached presenter provider, so repeated injections through this component reuse
    // one presenter.
    this.forgetPwdActivityMembersInjector =
        ForgetPwdActivity_MembersInjector.create(forgetPwdPresenterProvider);
  }

  /**
   * Delegates to the members injector and adds nothing. Calling it before build() is impossible,
   * because the constructor is private.
   */
  @Override
  public void inject(ForgetPwdActivity activity) {
    forgetPwdActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private ForgetPwdModule forgetPwdModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * A component is never constructed with a missing input. An absent module or AppComponent
     * throws IllegalStateException naming that class.
     */
    public ForgetPwdComponent build() {
      if (forgetPwdModule == null) {
        throw new IllegalStateException(ForgetPwdModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerForgetPwdComponent(this);
    }

    /**
     * Null is refused at once; the last module passed in wins.
     */
    public Builder forgetPwdModule(ForgetPwdModule forgetPwdModule) {
      this.forgetPwdModule = Preconditions.checkNotNull(forgetPwdModule);
      return this;
    }

    /**
     * Null-checked here, so build() only has to test whether this was called.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
