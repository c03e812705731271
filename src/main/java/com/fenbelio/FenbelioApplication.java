/*
 * Sets up the app-wide dependency graph when the process starts and acts as the source of the
 * Service injector. onCreate returns early inside the LeakCanary analyzer process. Otherwise it
 * installs leak detection and Crashlytics crash reporting, then builds the AppComponent from its
 * modules and injects this object, so dispatchingServiceInjector is filled before any Service asks
 * for it. setComponent lets a caller swap in a different component and re-injects at once.
 */
package com.fenbelio;

import android.app.Service;
import android.support.multidex.MultiDexApplication;

import com.crashlytics.android.Crashlytics;
import com.squareup.leakcanary.LeakCanary;
import com.fenbelio.infrastructure.di.components.AppComponent;
import com.fenbelio.infrastructure.di.components.DaggerAppComponent;
import com.fenbelio.infrastructure.di.modules.AndroidModule;
import com.fenbelio.infrastructure.di.modules.ApiModule;
import com.fenbelio.infrastructure.di.modules.DataModule;
import com.fenbelio.infrastructure.di.modules.ExecutorModule;
import com.fenbelio.infrastructure.di.modules.FlavorModule;
import com.fenbelio.infrastructure.di.modules.LogicModule;
import com.fenbelio.infrastructure.di.modules.MainModule;
import com.fenbelio.infrastructure.di.modules.PresenterModule;
import com.fenbelio.infrastructure.di.modules.StorageModule;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasServiceInjector;

import io.fabric.sdk.android.Fabric;

import javax.inject.Inject;

public class FenbelioApplication extends MultiDexApplication implements HasServiceInjector {
    @Inject
    DispatchingAndroidInjector<Service> dispatchingServiceInjector;

    protected AppComponent appComponent;

    @Override
    public void onCreate() {
        super.onCreate();

        // The leak analyzer runs in a process of its own; returning here keeps that process from
        // starting crash reporting or building the dependency graph.
        if (LeakCanary.isInAnalyzerProcess(this)) {
            return;
        }

        LeakCanary.install(this);
        Fabric.with(this, new Crashlytics());
        setupComponent();
    }

    private void setupComponent() {
        appComponent = DaggerAppComponent.builder()
                .mainModule(new MainModule(this))
                .executorModule(new ExecutorModule())
                .logicModule(new LogicModule())
                .apiModule(new ApiModule())
                .presenterModule(new PresenterModule())
                .androidModule(new AndroidModule())
                .storageModule(new StorageModule())
                .dataModule(new DataModule())
                .flavorModule(new FlavorModule())
                .build();

        // Injection has to come after build(); until it runs, dispatchingServiceInjector is null
        // and serviceInjector() would hand out null.
        appComponent.inject(this);
    }

    public AppComponent getAppComponent() {
        return appComponent;
    }

    public void setComponent(AppComponent appComponent) {
        // Re-injecting right after the swap keeps dispatchingServiceInjector in step with the new
        // component rather than the one built in onCreate.
        this.appComponent = appComponent;
        this.appComponent.inject(this);
    }

    @Override
    public AndroidInjector<Service> serviceInjector() {
        return dispatchingServiceInjector;
    }
}
