package com.fenbelio.infrastructure.di.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * Annotation for an Activity scope.
 */
@Scope @Retention(RetentionPolicy.RUNTIME) public @interface PerActivity {
}
