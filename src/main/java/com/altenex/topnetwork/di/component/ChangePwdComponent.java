/*
 * Declares the injector for ChangePwdActivity, combining ChangePwdModule with objects exported by
 * AppComponent under the ActivityScope annotation.
 */
package com.altenex.topnetwork.di.component;

import com.altenex.topnetwork.di.module.ChangePwdModule;
import com.altenex.topnetwork.mvp.ui.activity.ChangePwdActivity;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = ChangePwdModule.class, dependencies = AppComponent.class)
public interface ChangePwdComponent {

    void inject(ChangePwdActivity activity);
}
