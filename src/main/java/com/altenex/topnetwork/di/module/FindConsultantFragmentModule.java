/*
 * Binds the find-consultant fragment's view, supplied when the module is constructed, and a
 * FindConsultantFragmentModel built from the service manager, cache manager, Gson and application.
 * FindConsultantFragmentComponent installs only this module and depends on AppComponent, so those
 * four arguments must be exposed by AppComponent, and the fragment's fields are filled through
 * that component's inject method. Both bindings are activity-scoped, so one component instance
 * reuses a single view and a single model.
 */
package com.altenex.topnetwork.di.module;

import android.app.Application;

import com.altenex.topnetwork.mvp.contract.FindConsultantFragmentContract;
import com.altenex.topnetwork.mvp.model.FindConsultantFragmentModel;
import com.altenex.topnetwork.mvp.model.api.cache.CacheManager;
import com.altenex.topnetwork.mvp.model.api.service.ServiceManager;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

/**
 * ================================================
 *   Dragger提供了很多Module，比如AndroidInjectionModule和AndroidSupportInjectionModule，
 * 这些需要自己去实现。Dagger在图中根据方法的参数来决定调用的方法。提供些参数，由Dagger去完成。
 *
 * ================================================
 */
@Module
public class FindConsultantFragmentModule {

    /**
     * Held for the module's lifetime; the view binding returns exactly this reference, null
     * included.
     */
    private FindConsultantFragmentContract.View view;

    /**
     * 构建FindConsultantFragmentModule时，将FindConsultantFragmentContract.View传入
     *
     * @param view
     */
    public FindConsultantFragmentModule(FindConsultantFragmentContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    FindConsultantFragmentContract.View provideFindConsultantFragmentView() {
        return this.view;
    }

    /** 注意!!!@Provides中的方法参数，这里ServiceManager，CacheManager，Gson，Application 的由以来可以从哪儿来，
     * 此时，你就应该想到Component子Module的关系，子Module进行数据装配，最终返回数据，交给父Component。 父
     * Component中Module依赖于子Module，并且子Module中有参数 ，那么就一定是父Component的父Component为子
     * Component提供数据。
     * Component
     *      --->Module (module 标签的作用是用来装数据)
     *              --->Provide(数据提供)
     * 说白了：有参数的地方一定有依赖！！！
     *
     *
     * @param serviceManager
     * @param cacheManager
     * @param gson
     * @param application
     * @return
     */
    @ActivityScope
    @Provides
    FindConsultantFragmentContract.Model provideFindConsultantFragmentModel(ServiceManager serviceManager,
                                                   CacheManager cacheManager,
                                                   Gson gson,
                                                   Application application) {
        // Builds a new model per call; the activity scope is what keeps one per component.
        return new FindConsultantFragmentModel(serviceManager, cacheManager, gson, application);
    }
}
