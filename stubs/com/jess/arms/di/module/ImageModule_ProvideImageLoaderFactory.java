// Stand-in for MVPArms's Dagger-generated ImageModule_ProvideImageLoaderFactory (com.jess.arms.di.module),
// written from this app's calls (DaggerAppComponent).
package com.jess.arms.di.module;

import com.jess.arms.widget.imageloader.BaseImageLoaderStrategy;
import com.jess.arms.widget.imageloader.ImageLoader;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ImageModule_ProvideImageLoaderFactory implements Factory<ImageLoader> {
    private final ImageModule module;
    private final Provider<BaseImageLoaderStrategy> strategyProvider;

    public ImageModule_ProvideImageLoaderFactory(ImageModule module, Provider<BaseImageLoaderStrategy> strategyProvider) {
        assert module != null;
        this.module = module;
        assert strategyProvider != null;
        this.strategyProvider = strategyProvider;
    }

    @Override
    public ImageLoader get() {
        return Preconditions.checkNotNull(
                module.provideImageLoader(strategyProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ImageLoader> create(ImageModule module, Provider<BaseImageLoaderStrategy> strategyProvider) {
        return new ImageModule_ProvideImageLoaderFactory(module, strategyProvider);
    }
}
