/*
 * Wires the change-password screen by building the model, view and presenter for ChangePwdActivity
 * from a ChangePwdModule and the shared objects an AppComponent exposes. The Builder collects both
 * inputs, build() refuses to continue without either, and the private constructor runs
 * initialize() once to link the providers. Application-wide objects are fetched from the
 * AppComponent on each get(). The model, view and presenter are cached, so one component instance
 * hands out a single copy of each. inject() is the only method that touches the activity.
 */
package com.altenex.topnetwork.di.component;

import android.app.Application;

import com.altenex.topnetwork.di.module.ChangePwdModule;
import com.altenex.topnetwork.di.module.ChangePwdModule_ProvideChangePwdModelFactory;
import com.altenex.topnetwork.di.module.ChangePwdModule_ProvideChangePwdViewFactory;
import com.altenex.topnetwork.mvp.contract.ChangePwdContract;
import com.altenex.topnetwork.mvp.model.api.service.ServiceManager;
import com.altenex.topnetwork.mvp.presenter.ChangePwdPresenter;
import com.altenex.topnetwork.mvp.presenter.ChangePwdPresenter_Factory;
import com.altenex.topnetwork.mvp.ui.activity.ChangePwdActivity;
import com.altenex.topnetwork.mvp.ui.activity.ChangePwdActivity_MembersInjector;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerChangePwdComponent implements ChangePwdComponent {
  /**
   * Wrapped in DoubleCheck in initialize(), so the module's model method runs at most once per
   * component, and the presenter receives this same instance.
   */
  private Provider<ChangePwdContract.Model> provideChangePwdModelProvider;

  private Provider<ChangePwdContract.View> provideChangePwdViewProvider;

  /**
   * Not cached: each get() asks the AppComponent again and throws a NullPointerException if it
   * returns null.
   */
  private Provider<Application> ApplicationProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ChangePwdPresenter> changePwdPresenterProvider;

  private MembersInjector<ChangePwdActivity> changePwdActivityMembersInjector;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<Gson> gsonProvider;

  /**
   * Only build() calls this, after both builder fields have been checked; the assert runs only
   * when JVM assertions are enabled.
   */
  private DaggerChangePwdComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: each provider field is read at the moment it is passed to a create() call.
   * The AppComponent-backed providers must therefore be assigned before the model and presenter
   * factories that take them, or those factories would capture null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Each anonymous Factory copies builder.appComponent into its own field when it is created, so
    // later changes to the builder do not reach this component.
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

    // Here the model depends only on ServiceManager and Gson. DoubleCheck caches the first result,
    // so the module's provide method is called at most once.
    this.provideChangePwdModelProvider =
        DoubleCheck.provider(
            ChangePwdModule_ProvideChangePwdModelFactory.create(
                builder.changePwdModule, serviceManagerProvider, gsonProvider));

    this.provideChangePwdViewProvider =
        DoubleCheck.provider(
            ChangePwdModule_ProvideChangePwdViewFactory.create(
                builder.changePwdModule));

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

    // Arguments go into ChangePwdPresenter_Factory.create by position, so they must stay in this
    // order: model, view, Application, then RxErrorHandler. The noOp injector means no member
    // injection is done on the presenter after it is constructed. DoubleCheck makes repeated get()
    // calls return the same presenter.
    this.changePwdPresenterProvider =
        DoubleCheck.provider(
            ChangePwdPresenter_Factory.create(
                MembersInjectors.<ChangePwdPresenter>noOp(),
                provideChangePwdModelProvider,
                provideChangePwdViewProvider,
                ApplicationProvider,
                rxErrorHandlerProvider));

    // The injector holds the cached presenter provider rather than an instance, so no presenter is
    // built until injection asks for one.
    this.changePwdActivityMembersInjector =
        ChangePwdActivity_MembersInjector.create(changePwdPresenterProvider);
  }

  /**
   * Call this only on a built component. Injecting two activities through one component gives both
   * the same presenter and view, because those providers are cached.
   */
  @Override
  public void inject(ChangePwdActivity activity) {
    changePwdActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private ChangePwdModule changePwdModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks both inputs before construction. A missing module or AppComponent throws
     * IllegalStateException naming the class, instead of failing later inside a provider.
     */
    public ChangePwdComponent build() {
      if (changePwdModule == null) {
        throw new IllegalStateException(ChangePwdModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerChangePwdComponent(this);
    }

    /**
     * Rejects null at once through checkNotNull; calling it again replaces the earlier module.
     */
    public Builder changePwdModule(ChangePwdModule changePwdModule) {
      this.changePwdModule = Preconditions.checkNotNull(changePwdModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
