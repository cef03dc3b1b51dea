/*
 * Supplies RegisterEndContract.View by delegating to RegisterEndModule, which returns the view it
 * was constructed with.
 */
package com.altenex.topnetwork.di.module;

import com.altenex.topnetwork.mvp.contract.RegisterEndContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RegisterEndModule_ProvideRegisterEndViewFactory implements Factory<RegisterEndContract.View> {
    private final RegisterEndModule module;
    
      public RegisterEndModule_ProvideRegisterEndViewFactory(RegisterEndModule module) {
          
    assert module != null;
    this.module = module;
  
      }

@Override
  public RegisterEndContract.View get() {  
    // The same view object comes back every time. If the module was built with null, this throws
    // NullPointerException with the given message.
    return Preconditions.checkNotNull(
        module.provideRegisterEndView(), "Cannot return null from a non-@Nullable @Provides method");
  

  }

  public static Factory<RegisterEndContract.View> create(RegisterEndModule module) {
    return new RegisterEndModule_ProvideRegisterEndViewFactory(module);
  

  }
}
