package com.fenbelio.infrastructure.di.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * Annotation for connection testing
 */
@Retention(RetentionPolicy.RUNTIME) @Qualifier public @interface TestConnection {
}
