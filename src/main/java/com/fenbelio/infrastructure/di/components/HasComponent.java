/*
 * Lets a class hand out a component of type C to callers.
 */
package com.fenbelio.infrastructure.di.components;

public interface HasComponent<C> {

    C getComponent();
}
