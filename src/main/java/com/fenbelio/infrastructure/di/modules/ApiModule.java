/*
 * An empty module with no bindings, so including it adds nothing.
 */
package com.fenbelio.infrastructure.di.modules;

@dagger.Module
public class ApiModule {

}
