/*
 * Supplies ForgetPwdContract.View by delegating each get() to
 * ForgetPwdModule.provideForgetPwdView, and throws NullPointerException with the stated message
 * when that method returns null.
 */
package com.altenex.topnetwork.di.module;

import com.altenex.topnetwork.mvp.contract.ForgetPwdContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ForgetPwdModule_ProvideForgetPwdViewFactory
    implements Factory<ForgetPwdContract.View> {
  private final ForgetPwdModule module;

  public ForgetPwdModule_ProvideForgetPwdViewFactory(ForgetPwdModule module) {
    // Enforced only when Java assertions are enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public ForgetPwdContract.View get() {
    // No view is stored here; the module's field is read again on every call.
    return Preconditions.checkNotNull(
        module.provideForgetPwdView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ForgetPwdContract.View> create(ForgetPwdModule module) {
    return new ForgetPwdModule_ProvideForgetPwdViewFactory(module);
  }
}
