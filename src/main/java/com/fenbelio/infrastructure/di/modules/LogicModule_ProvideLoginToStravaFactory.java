/*
 * Supplies LoginToStrava by handing a LoginToStravaInteractor, resolved through
 * interactorProvider, to LogicModule.provideLoginToStrava. Resolution happens anew on each get
 * call, and checkNotNull turns a null module result into a NullPointerException with the quoted
 * message. The static create method wraps a module and provider in a new factory, while
 * proxyProvideLoginToStrava calls the module method directly with an interactor the caller
 * supplies.
 */
package com.fenbelio.infrastructure.di.modules;

import com.fenbelio.dashboard.domain.logic.implementation.LoginToStravaInteractor;
import com.fenbelio.dashboard.domain.logic.interfaces.LoginToStrava;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogicModule_ProvideLoginToStravaFactory implements Factory<LoginToStrava> {
  private final LogicModule module;

  private final Provider<LoginToStravaInteractor> interactorProvider;

  public LogicModule_ProvideLoginToStravaFactory(
      LogicModule module, Provider<LoginToStravaInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public LoginToStrava get() {
    // Any exception from the provider or module propagates to whoever asked for the dependency.
    return Preconditions.checkNotNull(
        module.provideLoginToStrava(interactorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LogicModule_ProvideLoginToStravaFactory create(
      LogicModule module, Provider<LoginToStravaInteractor> interactorProvider) {
    return new LogicModule_ProvideLoginToStravaFactory(module, interactorProvider);
  }

  public static LoginToStrava proxyProvideLoginToStrava(
      LogicModule instance, LoginToStravaInteractor interactor) {
    return Preconditions.checkNotNull(
        instance.provideLoginToStrava(interactor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
