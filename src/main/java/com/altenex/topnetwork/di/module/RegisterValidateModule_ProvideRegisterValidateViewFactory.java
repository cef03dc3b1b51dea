/*
 * Supplies RegisterValidateContract.View by asking RegisterValidateModule for the view instance it
 * received at construction.
 */
package com.altenex.topnetwork.di.module;

import com.altenex.topnetwork.mvp.contract.RegisterValidateContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RegisterValidateModule_ProvideRegisterValidateViewFactory implements Factory<RegisterValidateContract.View> {
    private final RegisterValidateModule module;
    
      public RegisterValidateModule_ProvideRegisterValidateViewFactory(RegisterValidateModule module) {
          
    assert module != null;
    this.module = module;
  
      }

@Override
  public RegisterValidateContract.View get() {  
    // Because the module returns its stored field, repeated calls return the identical view. If
    // that field is null, checkNotNull throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideRegisterValidateView(), "Cannot return null from a non-@Nullable @Provides method");
  

  }

  public static Factory<RegisterValidateContract.View> create(RegisterValidateModule module) {
    return new RegisterValidateModule_ProvideRegisterValidateViewFactory(module);
  

  }
}
