/*
 * Singleton-scoped root Dagger component assembled from ten modules. It declares no methods of its
 * own and exposes only what it inherits through FlavorComponent. Fragment- and activity-level
 * components name it as a dependency and call its presenter getters whenever they inject.
 */
package com.fenbelio.infrastructure.di.components;

import com.fenbelio.infrastructure.di.modules.AndroidModule;
import com.fenbelio.infrastructure.di.modules.ApiModule;
import com.fenbelio.infrastructure.di.modules.DataModule;
import com.fenbelio.infrastructure.di.modules.ExecutorModule;
import com.fenbelio.infrastructure.di.modules.FlavorModule;
import com.fenbelio.infrastructure.di.modules.LogicModule;
import com.fenbelio.infrastructure.di.modules.MainModule;
import com.fenbelio.infrastructure.di.modules.PresenterModule;
import com.fenbelio.infrastructure.di.modules.ServiceModule;
import com.fenbelio.infrastructure.di.modules.StorageModule;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = {MainModule.class, ExecutorModule.class, LogicModule.class, ApiModule.class,
        PresenterModule.class, AndroidModule.class, StorageModule.class, DataModule.class,
        ServiceModule.class, FlavorModule.class})
public interface AppComponent extends FlavorComponent {

}
