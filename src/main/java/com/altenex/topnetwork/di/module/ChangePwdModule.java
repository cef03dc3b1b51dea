/*
 * Binds the change-password screen's view, passed in at construction, and a ChangePwdModel built
 * from only the service manager and Gson, unlike the neighbouring modules that also pass a cache
 * manager and the application. The installing component must therefore expose ServiceManager and
 * Gson and be given a module that already holds the view. Both bindings are activity-scoped, so
 * one view and one model are shared inside a component of that scope.
 */
package com.altenex.topnetwork.di.module;

import com.altenex.topnetwork.mvp.contract.ChangePwdContract;
import com.altenex.topnetwork.mvp.model.ChangePwdModel;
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
public class ChangePwdModule {
    /**
     * Assigned only by the constructor; the view binding hands back this exact reference.
     */
    private ChangePwdContract.View view;

    /**
     * 构建ChangePwdModule时，将ChangePwdContract.View的实现类传入。
     *
     * @param view
     */
    public ChangePwdModule(ChangePwdContract.View view) {
        this.view = view;
    }

    /**
     * @ActivityScope 用于标注范围，提供ChangePwdContract的view
     * @return
     */
    @ActivityScope
    @Provides
    ChangePwdContract.View provideChangePwdView(){
        return this.view;
    }

    /**
     * 注意!!!@Provides中的方法参数，这里ServiceManager，Gson 的由以来可以从哪儿来，
     * 此时，你就应该想到Component子Module的关系，子Module进行数据装配，最终返回数据，交给父Component。 父
     * Component中Module依赖于子Module，并且子Module中有参数 ，那么就一定是父Component的父Component为子
     * Component提供数据。
     * Component
     *      --->Module (module 标签的作用是用来装数据)
     *              --->Provide(数据提供)
     * 说白了：有参数的地方一定有依赖！！！
     *
     * @param serviceManager
     * @param gson
     * @return
     */
    @ActivityScope
    @Provides
    ChangePwdContract.Model provideChangePwdModel(ServiceManager serviceManager,
                                                                Gson gson){
        // Creates a new model per call; reuse within a component comes from the scope annotation,
        // not from this method.
        return new ChangePwdModel(serviceManager,gson);
    }

}
