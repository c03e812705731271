/*
 * Runtime-retained javax.inject qualifier marking the Demo variant of a binding.
 */
package com.fenbelio.infrastructure.di.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Retention(RetentionPolicy.RUNTIME) @Qualifier public @interface Demo {
}
