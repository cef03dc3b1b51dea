// Stand-in for MVPArms's Dagger-generated ImageModule_ProvideImageLoaderStrategyFactory (com.jess.arms.di.module),
// written from this app's calls (DaggerAppComponent).
package com.jess.arms.di.module;

import com.jess.arms.widget.imageloader.BaseImageLoaderStrategy;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("rawtypes")
public final class ImageModule_ProvideImageLoaderStrategyFactory implements Factory<BaseImageLoaderStrategy> {
    private final ImageModule module;

    public ImageModule_ProvideImageLoaderStrategyFactory(ImageModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public BaseImageLoaderStrategy get() {
        return Preconditions.checkNotNull(
                module.provideImageLoaderStrategy(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<BaseImageLoaderStrategy> create(ImageModule module) {
        return new ImageModule_ProvideImageLoaderStrategyFactory(module);
    }
}
