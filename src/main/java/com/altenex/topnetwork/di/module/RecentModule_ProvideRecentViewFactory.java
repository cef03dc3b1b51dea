/*
 * Supplies RecentContract.View by returning the view held by RecentModule.
 */
package com.altenex.topnetwork.di.module;

import com.altenex.topnetwork.mvp.contract.RecentContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RecentModule_ProvideRecentViewFactory implements Factory<RecentContract.View> {
    private final RecentModule module;
    
      public RecentModule_ProvideRecentViewFactory(RecentModule module) {
          
    assert module != null;
    this.module = module;
  
      }

@Override
  public RecentContract.View get() {  
    // This is the same stored instance on every call; checkNotNull throws NullPointerException if
    // that view is null.
    return Preconditions.checkNotNull(
        module.provideRecentView(), "Cannot return null from a non-@Nullable @Provides method");
  

  }

  public static Factory<RecentContract.View> create(RecentModule module) {
    return new RecentModule_ProvideRecentViewFactory(module);
  

  }
}
