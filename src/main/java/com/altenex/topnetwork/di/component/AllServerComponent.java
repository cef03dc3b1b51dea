/*
 * Declares the injector that supplies an AllServerActivity with its dependencies, using
 * AllServerActivityModule plus objects exported by AppComponent, within activity scope.
 */
package com.altenex.topnetwork.di.component;

import com.altenex.topnetwork.di.module.AllServerActivityModule;
import com.altenex.topnetwork.mvp.ui.activity.AllServerActivity;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = AllServerActivityModule.class, dependencies = AppComponent.class)
public interface AllServerComponent {

    void inject(AllServerActivity activity);
}
