/*
 * Wraps AttentionModule's view binding as a Factory: every get() asks the module again and throws
 * NullPointerException if the module holds a null view.
 */
package com.altenex.topnetwork.di.module;

import com.altenex.topnetwork.mvp.contract.AttentionContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AttentionModule_ProvideAttentionViewFactory implements Factory<AttentionContract.View> {
    private final AttentionModule module;

    public AttentionModule_ProvideAttentionViewFactory(AttentionModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public AttentionContract.View get() {
        return Preconditions.checkNotNull(
                module.provideAttentionView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static shortcut for the constructor, returning the Factory type.
     */
    public static Factory<AttentionContract.View> create(AttentionModule module) {
        return new AttentionModule_ProvideAttentionViewFactory(module);
    }
}
