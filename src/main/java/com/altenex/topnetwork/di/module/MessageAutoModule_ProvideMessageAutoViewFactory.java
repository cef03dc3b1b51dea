/*
 * Supplies MessageAutoContract.View by delegating each get() to the held module's
 * provideMessageAutoView.
 */
package com.altenex.topnetwork.di.module;

import com.altenex.topnetwork.mvp.contract.MessageAutoContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MessageAutoModule_ProvideMessageAutoViewFactory implements Factory<MessageAutoContract.View> {
    private final MessageAutoModule module;
    
      public MessageAutoModule_ProvideMessageAutoViewFactory(MessageAutoModule module) {
          
    assert module != null;
    this.module = module;
  
      }

@Override
  public MessageAutoContract.View get() {  
    // If the module returns null, checkNotNull throws NullPointerException carrying this message,
    // so a missing view fails at lookup time.
    return Preconditions.checkNotNull(
        module.provideMessageAutoView(), "Cannot return null from a non-@Nullable @Provides method");
  

  }

  public static Factory<MessageAutoContract.View> create(MessageAutoModule module) {
    return new MessageAutoModule_ProvideMessageAutoViewFactory(module);
  

  }
}
