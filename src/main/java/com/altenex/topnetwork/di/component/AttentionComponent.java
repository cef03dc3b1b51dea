/*
 * Declares the injector that supplies an AttentionFragment with its dependencies from
 * AttentionModule and the parent AppComponent, scoped with ActivityScope.
 */
package com.altenex.topnetwork.di.component;

import com.altenex.topnetwork.di.module.AttentionModule;
import com.altenex.topnetwork.mvp.ui.fragment.AttentionFragment;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = AttentionModule.class, dependencies = AppComponent.class)
public interface AttentionComponent {

    void inject(AttentionFragment fragment);
}
