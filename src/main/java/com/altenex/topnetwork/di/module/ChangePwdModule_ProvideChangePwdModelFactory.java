/*
 * Serves ChangePwdContract.Model to the graph by holding the module plus providers for its two
 * arguments and delegating to the module's binding method. The service manager is fetched before
 * Gson on each call, and a null model is rejected.
 */
package com.altenex.topnetwork.di.module;

import com.altenex.topnetwork.mvp.contract.ChangePwdContract;
import com.altenex.topnetwork.mvp.model.api.service.ServiceManager;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Calls provideChangePwdModel with a ServiceManager and a Gson fetched on each get().
 */
public final class ChangePwdModule_ProvideChangePwdModelFactory
    implements Factory<ChangePwdContract.Model> {
  private final ChangePwdModule module;
  private final Provider<ServiceManager> serviceManagerProvider;
  private final Provider<Gson> gsonProvider;

  public ChangePwdModule_ProvideChangePwdModelFactory(
      ChangePwdModule module,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<Gson> gsonProvider) {

    // Java asserts run only when assertions are enabled, so with them off a null argument is
    // stored and fails first as a NullPointerException inside get().
    assert module != null;
    this.module = module;
    assert serviceManagerProvider != null;
    this.serviceManagerProvider = serviceManagerProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ChangePwdContract.Model get() {
    // Null from the module method becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideChangePwdModel(
            serviceManagerProvider.get(), gsonProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ChangePwdContract.Model> create(
      ChangePwdModule module,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<Gson> gsonProvider) {
    return new ChangePwdModule_ProvideChangePwdModelFactory(
        module, serviceManagerProvider, gsonProvider);
  }
}
