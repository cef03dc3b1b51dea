/*
 * Supplies PersonalContract.View by asking PersonalModule for the view it was built with.
 */
package com.altenex.topnetwork.di.module;

import com.altenex.topnetwork.mvp.contract.PersonalContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PersonalModule_ProvidePersonalViewFactory implements Factory<PersonalContract.View> {
    private final PersonalModule module;
    
      public PersonalModule_ProvidePersonalViewFactory(PersonalModule module) {
          
    assert module != null;
    this.module = module;
  
      }

@Override
  public PersonalContract.View get() {  
    // The module returns its stored field, so every call yields the same view instance. A module
    // built with a null view makes this throw NullPointerException.
    return Preconditions.checkNotNull(
        module.providePersonalView(), "Cannot return null from a non-@Nullable @Provides method");
  

  }

  public static Factory<PersonalContract.View> create(PersonalModule module) {
    return new PersonalModule_ProvidePersonalViewFactory(module);
  

  }
}
