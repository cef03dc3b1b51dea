package com.altenex.topnetwork.di.component;

import com.altenex.topnetwork.di.module.ServicesModule;
import com.altenex.topnetwork.mvp.ui.fragment.ServicesFragment;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

/**
 * ================================================
 *  Component这个注解牵涉到另外三个注解：Inject注解容器，Module注解容器
 * 和Provides（提供者）注解容器，这三个部分也是Dagger2三个核心的部分。
 *
 *   @ActivityScope 是用于说明Component范围
 *
 *   dependencies = AppComponent.class 是说ServicesComponent中拥有了AppComponent的所有功能，
 * 这样就可以获取全局所有功能的方法了。
 *
 * ================================================
 */
@ActivityScope
@Component(dependencies = AppComponent.class,modules = ServicesModule.class)
public interface ServicesComponent {

    /**
     * 给哪个进行注入，哪个就在初始化dagger的时候添加进小括号中
     * @param servicesFragment
     */
    void inject(ServicesFragment servicesFragment);

}
