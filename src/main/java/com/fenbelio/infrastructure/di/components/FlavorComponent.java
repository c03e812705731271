/*
 * Adds nothing to MainComponent; AppComponent extends this interface rather than MainComponent.
 */
package com.fenbelio.infrastructure.di.components;

public interface FlavorComponent extends MainComponent {}
