/*
 * Activity-scoped Dagger component that draws on AppComponent's bindings and exposes the activity
 * Context supplied by ActivityModule.
 */
package com.fenbelio.infrastructure.di.components;

import android.content.Context;

import com.fenbelio.infrastructure.di.annotations.PerActivity;
import com.fenbelio.infrastructure.di.modules.ActivityModule;

import dagger.Component;

@PerActivity
@Component(dependencies = AppComponent.class, modules = ActivityModule.class)
public interface ActivityComponent {

    Context activity();

}
