/*
 * Activity-scoped Dagger component needing AppComponent and ActivityModule; its inject and Context
 * methods come from MainFragmentComponent.
 */
package com.fenbelio.infrastructure.di.components;

import com.fenbelio.infrastructure.di.annotations.PerActivity;
import com.fenbelio.infrastructure.di.modules.ActivityModule;

import dagger.Component;

@PerActivity
@Component(dependencies = AppComponent.class, modules = ActivityModule.class)
public interface FragmentComponent extends MainFragmentComponent {

}
