/*
 * Provides LogoutStrava from LogicModule.provideLogoutStrava, giving it the LogoutStravaInteractor
 * that interactorProvider returns. The module and provider are fixed at construction, so one
 * factory instance always consults the same pair. Each get call resolves the interactor, calls the
 * module, and throws a NullPointerException if the result is null; proxyProvideLogoutStrava
 * applies the same steps to a caller-held interactor.
 */
package com.fenbelio.infrastructure.di.modules;

import com.fenbelio.dashboard.domain.logic.implementation.LogoutStravaInteractor;
import com.fenbelio.dashboard.domain.logic.interfaces.LogoutStrava;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogicModule_ProvideLogoutStravaFactory implements Factory<LogoutStrava> {
  private final LogicModule module;

  private final Provider<LogoutStravaInteractor> interactorProvider;

  public LogicModule_ProvideLogoutStravaFactory(
      LogicModule module, Provider<LogoutStravaInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public LogoutStrava get() {
    // The interactor is requested per call, so its identity follows the provider's scope.
    return Preconditions.checkNotNull(
        module.provideLogoutStrava(interactorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LogicModule_ProvideLogoutStravaFactory create(
      LogicModule module, Provider<LogoutStravaInteractor> interactorProvider) {
    return new LogicModule_ProvideLogoutStravaFactory(module, interactorProvider);
  }

  public static LogoutStrava proxyProvideLogoutStrava(
      LogicModule instance, LogoutStravaInteractor interactor) {
    return Preconditions.checkNotNull(
        instance.provideLogoutStrava(interactor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
