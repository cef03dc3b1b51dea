/*
 * Assembles the dependencies for the automatic message activity: the builder takes a
 * MessageAutoModule and a parent AppComponent, initialize connects them into providers, and inject
 * passes the presenter to an activity. Services owned by the AppComponent are requested from it on
 * every get(). The model, view and presenter are each memoized, so one component yields one
 * instance of each no matter how often inject runs. The constructor wires everything through
 * initialize before the component is returned from build().
 */
package com.altenex.topnetwork.di.component;

import android.app.Application;

import com.altenex.topnetwork.di.module.MessageAutoModule;
import com.altenex.topnetwork.di.module.MessageAutoModule_ProvideMessageAutoModelFactory;
import com.altenex.topnetwork.di.module.MessageAutoModule_ProvideMessageAutoViewFactory;
import com.altenex.topnetwork.mvp.contract.MessageAutoContract;
import com.altenex.topnetwork.mvp.model.api.cache.CacheManager;
import com.altenex.topnetwork.mvp.model.api.service.ServiceManager;
import com.altenex.topnetwork.mvp.presenter.MessageAutoPresenter;
import com.altenex.topnetwork.mvp.presenter.MessageAutoPresenter_Factory;
import com.altenex.topnetwork.mvp.ui.activity.MessageAutoActivity;
import com.altenex.topnetwork.mvp.ui.activity.MessageAutoActivity_MembersInjector;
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

public final class DaggerMessageAutoComponent implements MessageAutoComponent {
  /**
   * Delegates to the AppComponent on every get(); nothing is stored here.
   */
  private Provider<Application> ApplicationProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  /**
   * Memoized: the first request builds the model, and later requests reuse it.
   */
  private Provider<MessageAutoContract.Model> provideMessageAutoModelProvider;

  private Provider<MessageAutoContract.View> provideMessageAutoViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<RxPermissions> rxPermissionsProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  /**
   * Memoized, so repeated injections share one presenter.
   */
  private Provider<MessageAutoPresenter> messageAutoPresenterProvider;

  /**
   * Sets the activity's injectable presenter field from the provider above.
   */
  private MembersInjector<MessageAutoActivity> messageAutoActivityMembersInjector;

  /**
   * Declared last but assigned first in initialize, because the model provider depends on it.
   */
  private Provider<ServiceManager> serviceManagerProvider;

  private DaggerMessageAutoComponent(Builder builder) {
    // Evaluated only when assertions are enabled; build() has already ensured both builder fields
    // are set.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each create call captures the provider objects present at that moment, so the order of
   * assignments below follows the dependencies, and reordering them could hand create a null
   * provider.
   */
  private void initialize(final Builder builder) {

    this.serviceManagerProvider =
        new Factory<ServiceManager>() {
          // Keeps its own reference to the parent, read from the builder when this factory is
          // built.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceManager get() {
            // Turns a null from the parent into a NullPointerException with the message below.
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

    // Wrapped in DoubleCheck: the module's model method runs on the first get() with the four
    // parent-backed providers, and its result is reused afterwards.
    this.provideMessageAutoModelProvider =
        DoubleCheck.provider(
            MessageAutoModule_ProvideMessageAutoModelFactory.create(
                builder.messageAutoModule,
                serviceManagerProvider,
                cacheManagerProvider,
                gsonProvider,
                ApplicationProvider));

    // Memoized, so the model and the presenter see the same view object.
    this.provideMessageAutoViewProvider =
        DoubleCheck.provider(
            MessageAutoModule_ProvideMessageAutoViewFactory.create(builder.messageAutoModule));

    this.rxErrorHandlerProvider =
        new Factory<RxErrorHandler>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public RxErrorHandler get() {
            return Preconditions.checkNotNull(
                appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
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

    // noOp leaves the presenter without further field injection; DoubleCheck keeps a single
    // presenter built from the memoized model and view.
    this.messageAutoPresenterProvider =
        DoubleCheck.provider(
            MessageAutoPresenter_Factory.create(
                MembersInjectors.<MessageAutoPresenter>noOp(),
                provideMessageAutoModelProvider,
                provideMessageAutoViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                rxPermissionsProvider,
                imageLoaderProvider));

    this.messageAutoActivityMembersInjector =
        MessageAutoActivity_MembersInjector.create(messageAutoPresenterProvider);
  }

  @Override
  public void inject(MessageAutoActivity activity) {
    // Injecting two activities through one component gives both the same presenter.
    messageAutoActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private MessageAutoModule messageAutoModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Neither part may be missing; a missing one throws IllegalStateException naming its class
     * before any provider is wired.
     */
    public MessageAutoComponent build() {
      if (messageAutoModule == null) {
        throw new IllegalStateException(
            MessageAutoModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMessageAutoComponent(this);
    }

    public Builder messageAutoModule(MessageAutoModule messageAutoModule) {
      // Rejects null immediately, so build()'s check only reports a setter that was never called.
      this.messageAutoModule = Preconditions.checkNotNull(messageAutoModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // Same null rule; every shared service in initialize is drawn from this parent.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
