/*
 * Wires the object graph for the attention fragment. It reads shared objects from a parent
 * AppComponent through thin adapters, builds the fragment's model and view from AttentionModule,
 * and combines all of them into one presenter that inject places into the fragment. Setup goes
 * through builder(), which must receive both the module and the parent component. Within one
 * component instance, the model, view and presenter are each created lazily once and then reused.
 */
package com.altenex.topnetwork.di.component;

import android.app.Application;

import com.altenex.topnetwork.di.module.AttentionModule;
import com.altenex.topnetwork.di.module.AttentionModule_ProvideAttentionModelFactory;
import com.altenex.topnetwork.di.module.AttentionModule_ProvideAttentionViewFactory;
import com.altenex.topnetwork.mvp.contract.AttentionContract;
import com.altenex.topnetwork.mvp.model.api.cache.CacheManager;
import com.altenex.topnetwork.mvp.model.api.service.ServiceManager;
import com.altenex.topnetwork.mvp.presenter.AttentionPresenter;
import com.altenex.topnetwork.mvp.presenter.AttentionPresenter_Factory;
import com.altenex.topnetwork.mvp.ui.fragment.AttentionFragment;
import com.altenex.topnetwork.mvp.ui.fragment.AttentionFragment_MembersInjector;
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

public final class DaggerAttentionComponent implements AttentionComponent {
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> ApplicationProvider;

  private Provider<AttentionContract.Model> provideAttentionModelProvider;

  private Provider<AttentionContract.View> provideAttentionViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<RxPermissions> rxPermissionsProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AttentionPresenter> attentionPresenterProvider;

  private MembersInjector<AttentionFragment> attentionFragmentMembersInjector;

  /**
   * Only Builder.build calls this, after both inputs were checked; the assert is active only with
   * JVM assertions enabled.
   */
  private DaggerAttentionComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Each adapter calls its AppComponent method on every get(), keeps no instance of its own, and
    // throws NullPointerException with this message when the parent yields null.
    this.serviceManagerProvider =
        new Factory<ServiceManager>() {
          // Taken from the builder when initialize runs; build has already ensured it is non-null.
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
    // The model depends on the four adapters above. DoubleCheck makes the first get() build it and
    // every later get() return that same object.
    this.provideAttentionModelProvider =
        DoubleCheck.provider(
            AttentionModule_ProvideAttentionModelFactory.create(
                builder.attentionModule,
                serviceManagerProvider,
                cacheManagerProvider,
                gsonProvider,
                ApplicationProvider));
    // The view is supplied by the AttentionModule instance alone, with no parent object involved.
    this.provideAttentionViewProvider =
        DoubleCheck.provider(
            AttentionModule_ProvideAttentionViewFactory.create(builder.attentionModule));
    // Error handler, permissions and image loader adapters are used only by the presenter, so they
    // only need to precede its assignment.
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
    // noOp means the presenter gets no member injection after construction, only its six factory
    // inputs. Because of the DoubleCheck wrapper, a second inject on this component receives the
    // same presenter.
    this.attentionPresenterProvider =
        DoubleCheck.provider(
            AttentionPresenter_Factory.create(
                MembersInjectors.noOp(),
                provideAttentionModelProvider,
                provideAttentionViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                rxPermissionsProvider,
                imageLoaderProvider));
    // Injects the fragment's members from the scoped presenter provider, so this line must follow
    // the presenter's assignment.
    this.attentionFragmentMembersInjector =
        AttentionFragment_MembersInjector.create(attentionPresenterProvider);
  }

  @Override
  public void inject(AttentionFragment fragment) {
    attentionFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Setters reject null with NullPointerException. build throws IllegalStateException for the
   * first unset input, checking the module before the parent component.
   */
  public static final class Builder {
    private AttentionModule attentionModule;

    private AppComponent appComponent;

    private Builder() {}

    public AttentionComponent build() {
      if (attentionModule == null) {
        throw new IllegalStateException(AttentionModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAttentionComponent(this);
    }

    public Builder attentionModule(AttentionModule attentionModule) {
      this.attentionModule = Preconditions.checkNotNull(attentionModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
