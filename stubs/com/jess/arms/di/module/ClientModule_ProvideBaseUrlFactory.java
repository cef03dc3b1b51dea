// Stand-in for MVPArms's Dagger-generated ClientModule_ProvideBaseUrlFactory (com.jess.arms.di.module),
// written from this app's calls (DaggerAppComponent).
package com.jess.arms.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import okhttp3.HttpUrl;

public final class ClientModule_ProvideBaseUrlFactory implements Factory<HttpUrl> {
    private final ClientModule module;

    public ClientModule_ProvideBaseUrlFactory(ClientModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public HttpUrl get() {
        return Preconditions.checkNotNull(
                module.provideBaseUrl(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<HttpUrl> create(ClientModule module) {
        return new ClientModule_ProvideBaseUrlFactory(module);
    }
}
