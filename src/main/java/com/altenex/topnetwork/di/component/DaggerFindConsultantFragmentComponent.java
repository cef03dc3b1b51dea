/*
 * Assembles the consultant-search fragment's dependencies and injects them into
 * FindConsultantFragment. The Builder takes a FindConsultantFragmentModule and an AppComponent.
 * initialize() turns the AppComponent's accessors into providers and feeds them, together with the
 * module, into the model, view and presenter factories. Model and view are cached per component.
 * The presenter provider is not cached, so each presenter request builds a new one on top of the
 * shared model and view.
 */
package com.altenex.topnetwork.di.component;

import android.app.Application;

import com.altenex.topnetwork.di.module.FindConsultantFragmentModule;
import com.altenex.topnetwork.di.module.FindConsultantFragmentModule_ProvideFindConsultantFragmentModelFactory;
import com.altenex.topnetwork.di.module.FindConsultantFragmentModule_ProvideFindConsultantFragmentViewFactory;
import com.altenex.topnetwork.mvp.contract.FindConsultantFragmentContract;
import com.altenex.topnetwork.mvp.model.api.cache.CacheManager;
import com.altenex.topnetwork.mvp.model.api.service.ServiceManager;
import com.altenex.topnetwork.mvp.presenter.FindConsultantFragmentPresenter;
import com.altenex.topnetwork.mvp.presenter.FindConsultantFragmentPresenter_Factory;
import com.altenex.topnetwork.mvp.ui.fragment.FindConsultantFragment;
import com.altenex.topnetwork.mvp.ui.fragment.FindConsultantFragment_MembersInjector;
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

public final class DaggerFindConsultantFragmentComponent implements FindConsultantFragmentComponent {
  private Provider<FindConsultantFragmentContract.Model> provideFindConsultantFragmentModelProvider;

  private Provider<FindConsultantFragmentContract.View> provideFindConsultantFragmentViewProvider;

  private Provider<Application> ApplicationProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  /**
   * Like the other AppComponent-backed providers, this one has no cache and asks the AppComponent
   * again for an image loader on each get().
   */
  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<RxPermissions> rxPermissionsProvider;

  /**
   * Unlike the model and view providers, this one is not wrapped in DoubleCheck. Each get()
   * therefore runs the presenter factory again.
   */
  private Provider<FindConsultantFragmentPresenter> findConsultantFragmentPresenterProvider;

  private MembersInjector<FindConsultantFragment> findConsultantFragmentMembersInjector;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  /**
   * Reached only through build(), which has already checked both builder fields; the assert
   * applies only with assertions enabled.
   */
  private DaggerFindConsultantFragmentComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Returns a fresh, empty Builder. Both the module and the AppComponent must be set on it before
   * build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order is what makes this work. The service, cache, Gson and Application providers
   * are set before the model factory reads them, and the error handler, permissions and image
   * loader providers are set before the presenter factory reads them. Moving a create() call above
   * the assignment it needs would pass null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Captures builder.appComponent once. Each get() delegates to the AppComponent and turns a
    // null answer into a NullPointerException.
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

    // The model receives four providers (ServiceManager, CacheManager, Gson, Application) together
    // with the module. DoubleCheck ensures the module's model method runs at most once, however
    // many presenters are built.
    this.provideFindConsultantFragmentModelProvider =
        DoubleCheck.provider(
            FindConsultantFragmentModule_ProvideFindConsultantFragmentModelFactory.create(
                builder.findConsultantFragmentModule,
                serviceManagerProvider,
                cacheManagerProvider,
                gsonProvider,
                ApplicationProvider));

    // The view comes from the module alone and is cached too, so repeated presenters share one
    // view.
    this.provideFindConsultantFragmentViewProvider =
        DoubleCheck.provider(
            FindConsultantFragmentModule_ProvideFindConsultantFragmentViewFactory.create(
                builder.findConsultantFragmentModule));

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

    // The permissions object is fetched from the AppComponent on each get() and is not stored
    // here.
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

    // The six providers are passed by position and must match
    // FindConsultantFragmentPresenter_Factory.create: model, view, error handler, Application,
    // permissions, then image loader. The noOp injector skips member injection on the presenter.
    // Because there is no DoubleCheck wrapper, two get() calls yield two presenters.
    this.findConsultantFragmentPresenterProvider =
        FindConsultantFragmentPresenter_Factory.create(
            MembersInjectors.<FindConsultantFragmentPresenter>noOp(),
            provideFindConsultantFragmentModelProvider,
            provideFindConsultantFragmentViewProvider,
            rxErrorHandlerProvider,
            ApplicationProvider,
            rxPermissionsProvider,
            imageLoaderProvider);

    // The fragment injector receives the uncached presenter provider, so it takes whatever new
    // presenter that provider builds.
    this.findConsultantFragmentMembersInjector =
        FindConsultantFragment_MembersInjector.create(findConsultantFragmentPresenterProvider);
  }

  /**
   * Delegates to the fragment's members injector and adds no checks of its own. A null fragment is
   * not guarded here.
   */
  @Override
  public void inject(FindConsultantFragment findConsultantFragment) {
    findConsultantFragmentMembersInjector.injectMembers(findConsultantFragment);
  }

  public static final class Builder {
    private FindConsultantFragmentModule findConsultantFragmentModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Fails with IllegalStateException naming the missing class when the module or the
     * AppComponent was never set. Otherwise it returns a component whose providers are already
     * linked.
     */
    public FindConsultantFragmentComponent build() {
      if (findConsultantFragmentModule == null) {
        throw new IllegalStateException(
            FindConsultantFragmentModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFindConsultantFragmentComponent(this);
    }

    /**
     * Stores the module after a null check; a second call overwrites the first.
     */
    public Builder findConsultantFragmentModule(
        FindConsultantFragmentModule findConsultantFragmentModule) {
      this.findConsultantFragmentModule = Preconditions.checkNotNull(findConsultantFragmentModule);
      return this;
    }

    /**
     * Null is rejected right away by checkNotNull, which throws a NullPointerException.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
