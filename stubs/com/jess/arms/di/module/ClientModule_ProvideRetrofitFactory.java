// Stand-in for MVPArms's Dagger-generated ClientModule_ProvideRetrofitFactory (com.jess.arms.di.module),
// written from this app's calls (DaggerAppComponent).
package com.jess.arms.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

public final class ClientModule_ProvideRetrofitFactory implements Factory<Retrofit> {
    private final ClientModule module;
    private final Provider<OkHttpClient> clientProvider;
    private final Provider<HttpUrl> baseUrlProvider;

    public ClientModule_ProvideRetrofitFactory(ClientModule module, Provider<OkHttpClient> clientProvider, Provider<HttpUrl> baseUrlProvider) {
        assert module != null;
        this.module = module;
        assert clientProvider != null;
        this.clientProvider = clientProvider;
        assert baseUrlProvider != null;
        this.baseUrlProvider = baseUrlProvider;
    }

    @Override
    public Retrofit get() {
        return Preconditions.checkNotNull(
                module.provideRetrofit(clientProvider.get(), baseUrlProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<Retrofit> create(ClientModule module, Provider<OkHttpClient> clientProvider, Provider<HttpUrl> baseUrlProvider) {
        return new ClientModule_ProvideRetrofitFactory(module, clientProvider, baseUrlProvider);
    }
}
