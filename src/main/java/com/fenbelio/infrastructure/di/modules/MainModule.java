/*
 * Exposes the application object passed to the constructor as the component's Context binding.
 */
package com.fenbelio.infrastructure.di.modules;

import android.content.Context;

import com.fenbelio.FenbelioApplication;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class MainModule {

    private FenbelioApplication app;

    public MainModule(FenbelioApplication app) {
        this.app = app;
    }

    @Provides
    @Singleton
    public Context provideApplicationContext() {
        // Because of @Singleton, every Context injection in the component receives this same
        // application instance.
        return app;
    }
}
