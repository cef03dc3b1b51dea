/*
 * Wires UserActivity to its presenter from a UserModule and the shared AppComponent, both required
 * by the Builder. Unlike the other screen components here, it draws only four objects from
 * AppComponent: the service and cache managers for the model, and the error handler and
 * permissions for the presenter. Forwarding Factory providers query AppComponent on each get(),
 * while the model, view and presenter are memoized per component. inject passes the activity to a
 * members injector built over the presenter provider.
 */
package com.altenex.topnetwork.di.component;

import com.altenex.topnetwork.di.module.UserModule;
import com.altenex.topnetwork.di.module.UserModule_ProvideUserModelFactory;
import com.altenex.topnetwork.di.module.UserModule_ProvideUserViewFactory;
import com.altenex.topnetwork.mvp.contract.UserContract;
import com.altenex.topnetwork.mvp.model.api.cache.CacheManager;
import com.altenex.topnetwork.mvp.model.api.service.ServiceManager;
import com.altenex.topnetwork.mvp.presenter.UserPresenter;
import com.altenex.topnetwork.mvp.presenter.UserPresenter_Factory;
import com.altenex.topnetwork.mvp.ui.activity.UserActivity;
import com.altenex.topnetwork.mvp.ui.activity.UserActivity_MembersInjector;
import com.tbruyelle.rxpermissions.RxPermissions;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Component that wires the user-list screen. Each instance holds its own cached model, view and
 * presenter, so two built components give two separate presenters.
 */
public final class DaggerUserComponent implements UserComponent {
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<UserContract.Model> provideUserModelProvider;

  private Provider<UserContract.View> provideUserViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<RxPermissions> rxPermissionsProvider;

  /**
   * The single presenter for this component, created on the first get() and handed to every
   * UserActivity injected through it.
   */
  private Provider<UserPresenter> userPresenterProvider;

  private MembersInjector<UserActivity> userActivityMembersInjector;

  private DaggerUserComponent(Builder builder) {
    // Checked only with assertions enabled; build() passes itself, so it is not null here.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Keeps a copy of builder.appComponent taken at creation and asks it again on each get(); a
    // null reply throws NullPointerException with this message.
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

    // DoubleCheck builds the model once per component and returns that same instance on every
    // later get(). This model takes only the service and cache managers.
    this.provideUserModelProvider =
        DoubleCheck.provider(
            UserModule_ProvideUserModelFactory.create(
                builder.userModule, serviceManagerProvider, cacheManagerProvider));

    // Built from the UserModule alone, then cached per component by DoubleCheck.
    this.provideUserViewProvider =
        DoubleCheck.provider(UserModule_ProvideUserViewFactory.create(builder.userModule));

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

    // Takes four providers, all assigned above: the model and view, plus the error handler and
    // permissions from AppComponent. The noOp injector means no field injection runs on the
    // presenter.
    this.userPresenterProvider =
        DoubleCheck.provider(
            UserPresenter_Factory.create(
                MembersInjectors.<UserPresenter>noOp(),
                provideUserModelProvider,
                provideUserViewProvider,
                rxErrorHandlerProvider,
                rxPermissionsProvider));

    // The injector reads userPresenterProvider, so that provider must already be assigned at this
    // point.
    this.userActivityMembersInjector = UserActivity_MembersInjector.create(userPresenterProvider);
  }

  @Override
  public void inject(UserActivity activity) {
    // On the first call the presenter provider creates the presenter; later calls, for this or
    // another activity, get the cached one.
    userActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private UserModule userModule;

    private AppComponent appComponent;

    private Builder() {}

    public UserComponent build() {
      // Fails with IllegalStateException naming the missing class before any provider is created,
      // so a half-set builder never yields a component.
      if (userModule == null) {
        throw new IllegalStateException(UserModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerUserComponent(this);
    }

    public Builder userModule(UserModule userModule) {
      // A null module throws NullPointerException here; calling again replaces the previous
      // module.
      this.userModule = Preconditions.checkNotNull(userModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // Changing the AppComponent after build() does not reach an existing component, because its
      // Factory providers copied the old reference.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
