/*
 * Empty Dagger module that contributes no bindings to any component including it.
 */
package com.fenbelio.infrastructure.di.modules;

import dagger.Module;

@Module
public abstract class ServiceModule {

}
