/*
 * Supplies RegisterContract.View by calling RegisterModule.provideRegisterView on each get().
 */
package com.altenex.topnetwork.di.module;

import com.altenex.topnetwork.mvp.contract.RegisterContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RegisterModule_ProvideRegisterViewFactory implements Factory<RegisterContract.View> {
    private final RegisterModule module;
    
      public RegisterModule_ProvideRegisterViewFactory(RegisterModule module) {
          
    assert module != null;
    this.module = module;
  
      }

@Override
  public RegisterContract.View get() {  
    // A null view from the module causes checkNotNull to throw NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(
        module.provideRegisterView(), "Cannot return null from a non-@Nullable @Provides method");
  

  }

  public static Factory<RegisterContract.View> create(RegisterModule module) {
    return new RegisterModule_ProvideRegisterViewFactory(module);
  

  }
}
