/*
 * Wires the object graph for the all-server activity. Shared objects (service and cache managers,
 * Gson, the Application, error handler, permissions helper, image loader) are pulled from a parent
 * AppComponent and combined with the module's model and view into a presenter, which inject hands
 * to the activity. Instances come from builder(), and build needs both the module and the parent
 * component. The model, view and presenter are each created once per component instance, on first
 * use, and reused afterwards.
 */
package com.altenex.topnetwork.di.component;

import android.app.Application;

import com.altenex.topnetwork.di.module.AllServerActivityModule;
import com.altenex.topnetwork.di.module.AllServerActivityModule_ProvideAllServerModelFactory;
import com.altenex.topnetwork.di.module.AllServerActivityModule_ProvideAllServerViewFactory;
import com.altenex.topnetwork.mvp.contract.AllServerContract;
import com.altenex.topnetwork.mvp.model.api.cache.CacheManager;
import com.altenex.topnetwork.mvp.model.api.service.ServiceManager;
import com.altenex.topnetwork.mvp.presenter.AllServerPresenter;
import com.altenex.topnetwork.mvp.presenter.AllServerPresenter_Factory;
import com.altenex.topnetwork.mvp.ui.activity.AllServerActivity;
import com.altenex.topnetwork.mvp.ui.activity.AllServerActivity_MembersInjector;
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

public final class DaggerAllServerComponent implements AllServerComponent {
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> ApplicationProvider;

  private Provider<AllServerContract.Model> provideAllServerModelProvider;

  private Provider<AllServerContract.View> provideAllServerViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<RxPermissions> rxPermissionsProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AllServerPresenter> allServerPresenterProvider;

  private MembersInjector<AllServerActivity> allServerActivityMembersInjector;

  /**
   * Only reachable from Builder.build, which has already rejected missing inputs; the assert fires
   * only when JVM assertions are enabled.
   */
  private DaggerAllServerComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Adapters over the parent component: each get() calls the matching AppComponent method,
    // caches nothing here, and throws NullPointerException with this message if the parent returns
    // null.
    this.serviceManagerProvider =
        new Factory<ServiceManager>() {
          // Read from the builder when initialize runs, after build has checked that it is
          // non-null.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceManager get() {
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
    // The model needs the four parent-backed providers assigned above. DoubleCheck builds it on
    // the first get() and returns that same object on every later call, so two inject calls share
    // one model.
    this.provideAllServerModelProvider =
        DoubleCheck.provider(
            AllServerActivityModule_ProvideAllServerModelFactory.create(
                builder.allServerActivityModule,
                serviceManagerProvider,
                cacheManagerProvider,
                gsonProvider,
                ApplicationProvider));
    // The view comes only from the module instance passed to the builder; no parent object is
    // involved.
    this.provideAllServerViewProvider =
        DoubleCheck.provider(
            AllServerActivityModule_ProvideAllServerViewFactory.create(
                builder.allServerActivityModule));
    // These three adapters feed only the presenter, so they can be set after the model and view
    // but must precede it.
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
                appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
          }
        };
    // MembersInjectors.noOp() means no member injection runs on the presenter after construction;
    // every input arrives through the factory. Because of the DoubleCheck wrapper, one presenter
    // serves all inject calls on this component.
    this.allServerPresenterProvider =
        DoubleCheck.provider(
            AllServerPresenter_Factory.create(
                MembersInjectors.noOp(),
                provideAllServerModelProvider,
                provideAllServerViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                rxPermissionsProvider,
                imageLoaderProvider));
    // Reads the presenter through the scoped provider, so this must come after the presenter
    // assignment.
    this.allServerActivityMembersInjector =
        AllServerActivity_MembersInjector.create(allServerPresenterProvider);
  }

  @Override
  public void inject(AllServerActivity activity) {
    allServerActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Each setter rejects null at once with NullPointerException. build throws IllegalStateException
   * naming whichever input is still unset, checking the module before the parent component.
   */
  public static final class Builder {
    private AllServerActivityModule allServerActivityModule;

    private AppComponent appComponent;

    private Builder() {}

    public AllServerComponent build() {
      if (allServerActivityModule == null) {
        throw new IllegalStateException(
            AllServerActivityModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAllServerComponent(this);
    }

    public Builder allServerActivityModule(AllServerActivityModule allServerActivityModule) {
      this.allServerActivityModule = Preconditions.checkNotNull(allServerActivityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
