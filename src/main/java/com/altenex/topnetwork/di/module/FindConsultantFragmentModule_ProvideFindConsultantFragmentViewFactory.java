/*
 * Supplies the View for the consultant-finding fragment contract by returning whatever
 * FindConsultantFragmentModule's provideFindConsultantFragmentView yields, and throws
 * NullPointerException if that is null.
 */
package com.altenex.topnetwork.di.module;

import com.altenex.topnetwork.mvp.contract.FindConsultantFragmentContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FindConsultantFragmentModule_ProvideFindConsultantFragmentViewFactory
    implements Factory<FindConsultantFragmentContract.View> {
  private final FindConsultantFragmentModule module;

  public FindConsultantFragmentModule_ProvideFindConsultantFragmentViewFactory(
      FindConsultantFragmentModule module) {
    // Checked only when Java assertions are enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public FindConsultantFragmentContract.View get() {
    // The module method is called again on every get(), because this class keeps no copy of the
    // view.
    return Preconditions.checkNotNull(
        module.provideFindConsultantFragmentView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FindConsultantFragmentContract.View> create(
      FindConsultantFragmentModule module) {
    return new FindConsultantFragmentModule_ProvideFindConsultantFragmentViewFactory(module);
  }
}
