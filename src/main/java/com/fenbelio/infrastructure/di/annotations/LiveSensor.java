package com.fenbelio.infrastructure.di.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * Annotated live sensor
 * */
@Retention(RetentionPolicy.RUNTIME) @Qualifier public @interface LiveSensor {
}
