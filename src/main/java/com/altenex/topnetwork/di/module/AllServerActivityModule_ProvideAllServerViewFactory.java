/*
 * Exposes the view stored in an AllServerActivityModule as a Factory, asking the module again on
 * every get() and failing with NullPointerException if the module was built with a null view.
 */
package com.altenex.topnetwork.di.module;

import com.altenex.topnetwork.mvp.contract.AllServerContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AllServerActivityModule_ProvideAllServerViewFactory implements Factory<AllServerContract.View> {
    private final AllServerActivityModule module;

    public AllServerActivityModule_ProvideAllServerViewFactory(AllServerActivityModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public AllServerContract.View get() {
        return Preconditions.checkNotNull(
                module.provideAllServerView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Same as calling the constructor; returns the factory behind its interface type.
     */
    public static Factory<AllServerContract.View> create(AllServerActivityModule module) {
        return new AllServerActivityModule_ProvideAllServerViewFactory(module);
    }
}
