/*
 * Creates the graph that gives a MainFragment its presenter: the Builder takes a MainModule and
 * the AppComponent, initialize wires providers from them, and inject fills the fragment. Seven
 * Factory wrappers forward straight to AppComponent on every get(). The model, view and presenter
 * are wrapped in DoubleCheck, so each is made lazily and only once per component. Each provider
 * must be assigned before any create call that takes it, since create stores the provider
 * reference held at call time.
 */
package com.altenex.topnetwork.di.component;

import android.app.Application;

import com.altenex.topnetwork.di.module.MainModule;
import com.altenex.topnetwork.di.module.MainModule_ProvideMainModelFactory;
import com.altenex.topnetwork.di.module.MainModule_ProvideMainViewFactory;
import com.altenex.topnetwork.mvp.contract.MainContract;
import com.altenex.topnetwork.mvp.model.api.cache.CacheManager;
import com.altenex.topnetwork.mvp.model.api.service.ServiceManager;
import com.altenex.topnetwork.mvp.presenter.MainPresenter;
import com.altenex.topnetwork.mvp.presenter.MainPresenter_Factory;
import com.altenex.topnetwork.mvp.ui.fragment.MainFragment;
import com.altenex.topnetwork.mvp.ui.fragment.MainFragment_MembersInjector;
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
 * Wires a MainFragment to its presenter, model and view, taking shared services from the given
 * AppComponent.
 */
@SuppressWarnings("all")
public final class DaggerMainComponent implements MainComponent {
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Memoized per component; the fragment's presenter reads this provider, so one component means
   * one model.
   */
  private Provider<MainContract.Model> provideMainModelProvider;

  private Provider<MainContract.View> provideMainViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<RxPermissions> rxPermissionsProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<MainPresenter> mainPresenterProvider;

  /**
   * Created from mainPresenterProvider at the end of initialize and used only by inject.
   */
  private MembersInjector<MainFragment> mainFragmentMembersInjector;

  private DaggerMainComponent(Builder builder) {
    // Active only with assertions enabled; the private constructor is reached solely from
    // Builder.build(), which passes this.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Holds its own copy of builder.appComponent taken at creation, so later changes to the
    // builder do not reach this component. No caching happens here: each get() asks AppComponent
    // again, and a null answer throws NullPointerException with the message below.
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

    // Needs the service, cache, Gson and Application providers already assigned above. DoubleCheck
    // keeps the first model it makes and returns it for the rest of this component's life.
    this.provideMainModelProvider =
        DoubleCheck.provider(
            MainModule_ProvideMainModelFactory.create(
                builder.mainModule,
                serviceManagerProvider,
                cacheManagerProvider,
                gsonProvider,
                applicationProvider));

    // Built from the MainModule only; no AppComponent object feeds the view.
    this.provideMainViewProvider =
        DoubleCheck.provider(MainModule_ProvideMainViewFactory.create(builder.mainModule));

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

    // The argument order must match the constructor in MainPresenter_Factory. DoubleCheck gives
    // one presenter per component.
    this.mainPresenterProvider =
        DoubleCheck.provider(
            MainPresenter_Factory.create(
                MembersInjectors.<MainPresenter>noOp(),
                provideMainModelProvider,
                provideMainViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                rxPermissionsProvider,
                imageLoaderProvider));

    // Must follow the presenter provider assignment, as create keeps the provider it is given.
    this.mainFragmentMembersInjector =
        MainFragment_MembersInjector.create(mainPresenterProvider);
  }

  @Override
  public void inject(MainFragment fragment) {
    // The first call for this component makes and caches the presenter; a second fragment injected
    // through the same component gets that same presenter.
    mainFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private MainModule mainModule;

    private AppComponent appComponent;

    private Builder() {}

    public MainComponent build() {
      // These checks run before construction, so a component is never built half-configured; a
      // missing module or AppComponent raises IllegalStateException with the class's canonical
      // name.
      if (mainModule == null) {
        throw new IllegalStateException(MainModule.class.getCanonicalName() + " must be set");
      }

      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }

      return new DaggerMainComponent(this);
    }

    public Builder mainModule(MainModule mainModule) {
      // Rejects null immediately with NullPointerException; a later call overwrites the earlier
      // module.
      this.mainModule = Preconditions.checkNotNull(mainModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // The stored AppComponent is copied into each Factory during build(), so changing it
      // afterwards affects only components built later from this builder.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
