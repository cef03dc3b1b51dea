/*
 * Assembles the dependencies for ServerTabFragment. A ServerTabModule and an AppComponent go into
 * the Builder, and build() checks both before initialize() wires the providers.
 * AppComponent-backed providers forward each get() to the AppComponent without caching. The
 * module's model and view, and the presenter built from them, are created once per component
 * instance. inject() fills the fragment through an injector that reads the cached presenter
 * provider.
 */
package com.altenex.topnetwork.di.component;

import android.app.Application;

import com.altenex.topnetwork.di.module.ServerTabModule;
import com.altenex.topnetwork.di.module.ServerTabModule_ProvideServerTabModelFactory;
import com.altenex.topnetwork.di.module.ServerTabModule_ProvideServerTabViewFactory;
import com.altenex.topnetwork.mvp.contract.ServerTabContract;
import com.altenex.topnetwork.mvp.model.api.cache.CacheManager;
import com.altenex.topnetwork.mvp.model.api.service.ServiceManager;
import com.altenex.topnetwork.mvp.presenter.ServerTabPresenter;
import com.altenex.topnetwork.mvp.presenter.ServerTabPresenter_Factory;
import com.altenex.topnetwork.mvp.ui.fragment.ServerTabFragment;
import com.altenex.topnetwork.mvp.ui.fragment.ServerTabFragment_MembersInjector;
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

public final class DaggerServerTabComponent implements ServerTabComponent {
  /**
   * These four providers and the error-handler, permissions and image-loader providers below only
   * forward to the AppComponent.
   */
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Model, view and presenter providers are DoubleCheck-wrapped, so each holds its first result
   * for as long as this component object lives.
   */
  private Provider<ServerTabContract.Model> provideServerTabModelProvider;

  private Provider<ServerTabContract.View> provideServerTabViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<RxPermissions> rxPermissionsProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<ServerTabPresenter> serverTabPresenterProvider;

  private MembersInjector<ServerTabFragment> serverTabFragmentMembersInjector;

  /**
   * Private; Builder.build() is the sole caller and has already verified both inputs. The assert
   * only takes effect when assertions are enabled.
   */
  private DaggerServerTabComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Each anonymous factory keeps its own copy of builder.appComponent taken at this point. A
    // null return from the AppComponent method is rejected with a NullPointerException and this
    // message, so it is never passed on.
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

    // Needs serviceManagerProvider, cacheManagerProvider, gsonProvider and applicationProvider
    // already assigned, because their current values are captured by create(). After the first
    // model is built, later get() calls return it without consulting those providers.
    this.provideServerTabModelProvider =
        DoubleCheck.provider(
            ServerTabModule_ProvideServerTabModelFactory.create(
                builder.serverTabModule,
                serviceManagerProvider,
                cacheManagerProvider,
                gsonProvider,
                applicationProvider));

    // The view comes only from the module and needs no app-level input, but it must be ready
    // before the presenter factory captures it.
    this.provideServerTabViewProvider =
        DoubleCheck.provider(
            ServerTabModule_ProvideServerTabViewFactory.create(builder.serverTabModule));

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

    // The noOp injector means no field injection on the presenter after it is constructed.
    // Application is requested separately here and by the model, since applicationProvider does
    // not cache.
    this.serverTabPresenterProvider =
        DoubleCheck.provider(
            ServerTabPresenter_Factory.create(
                MembersInjectors.<ServerTabPresenter>noOp(),
                provideServerTabModelProvider,
                provideServerTabViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                rxPermissionsProvider,
                imageLoaderProvider));

    // Built last because create() captures the presenter provider assigned just above.
    this.serverTabFragmentMembersInjector =
        ServerTabFragment_MembersInjector.create(serverTabPresenterProvider);
  }

  @Override
  public void inject(ServerTabFragment serverTabFragment) {
    // Several fragments can be injected through one component, and any presenter they receive is
    // the single instance held by serverTabPresenterProvider.
    serverTabFragmentMembersInjector.injectMembers(serverTabFragment);
  }

  /**
   * Accumulates the two inputs. A setter can be called again to replace its value, but not with
   * null.
   */
  public static final class Builder {
    private ServerTabModule serverTabModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * When both inputs are unset, the module check fails first. For example, builder().build()
     * throws IllegalStateException with "com.altenex.topnetwork.di.module.ServerTabModule must be
     * set".
     */
    public ServerTabComponent build() {
      if (serverTabModule == null) {
        throw new IllegalStateException(ServerTabModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerServerTabComponent(this);
    }

    /**
     * A null argument fails here with NullPointerException, before build() is reached. The method
     * returns the builder for chaining.
     */
    public Builder serverTabModule(ServerTabModule serverTabModule) {
      this.serverTabModule = Preconditions.checkNotNull(serverTabModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
