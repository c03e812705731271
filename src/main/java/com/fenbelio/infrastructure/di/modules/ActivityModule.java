/*
 * Supplies the activity it was built with as the Context, under the per-activity scope annotation.
 */
package com.fenbelio.infrastructure.di.modules;

import android.content.Context;

import com.fenbelio.infrastructure.base.ui.activity.BaseActivity;
import com.fenbelio.infrastructure.di.annotations.PerActivity;

import dagger.Provides;

@dagger.Module
public class ActivityModule {

    /**
     * Held for the module's whole lifetime; every Context this module provides is this same
     * activity.
     */
    private final BaseActivity activity;

    public ActivityModule(BaseActivity activity) {
        this.activity = activity;
    }

    @PerActivity @Provides Context provideActivityContext() {
        return activity;
    }

}
