/*
 * Supplies the Model for the consultant-finding fragment contract by delegating to a
 * FindConsultantFragmentModule. The constructor keeps the module and four providers. Each get()
 * asks every provider for a value, passes the four values to the module's
 * provideFindConsultantFragmentModel, and rejects a null result. Nothing is cached here, so every
 * get() call gathers its arguments anew and runs the module method again.
 */
package com.altenex.topnetwork.di.module;

import android.app.Application;

import com.altenex.topnetwork.mvp.contract.FindConsultantFragmentContract;
import com.altenex.topnetwork.mvp.model.api.cache.CacheManager;
import com.altenex.topnetwork.mvp.model.api.service.ServiceManager;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FindConsultantFragmentModule_ProvideFindConsultantFragmentModelFactory implements Factory<FindConsultantFragmentContract.Model> {
  private final FindConsultantFragmentModule module;

  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public FindConsultantFragmentModule_ProvideFindConsultantFragmentModelFactory(
      FindConsultantFragmentModule module,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // These assert statements only run when Java assertions are enabled; with them off, a null
    // argument is stored without any complaint.
    assert module != null;
    this.module = module;
    assert serviceManagerProvider != null;
    this.serviceManagerProvider = serviceManagerProvider;
    assert cacheManagerProvider != null;
    this.cacheManagerProvider = cacheManagerProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public FindConsultantFragmentContract.Model get() {
    // Java evaluates arguments left to right, so the providers are queried in the order service
    // manager, cache manager, Gson, then application. A null from the module makes checkNotNull
    // throw NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.provideFindConsultantFragmentModel(
            serviceManagerProvider.get(),
            cacheManagerProvider.get(),
            gsonProvider.get(),
            applicationProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point that does the same as the constructor and returns the instance typed as the
   * Factory interface.
   */
  public static Factory<FindConsultantFragmentContract.Model> create(
      FindConsultantFragmentModule module,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new FindConsultantFragmentModule_ProvideFindConsultantFragmentModelFactory(
        module,
        serviceManagerProvider,
        cacheManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
