/*
 * Supplies GetAthleteInformation by running LogicModule.provideGetAthleteInformation on a
 * GetAthleteInformationInteractor from its provider. A returned null is turned into a
 * NullPointerException, so dependents of this binding can count on a non-null value.
 */
package com.fenbelio.infrastructure.di.modules;

import com.fenbelio.dashboard.domain.logic.implementation.GetAthleteInformationInteractor;
import com.fenbelio.dashboard.domain.logic.interfaces.GetAthleteInformation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogicModule_ProvideGetAthleteInformationFactory implements Factory<GetAthleteInformation> {
  private final LogicModule module;

  /**
   * Resolved lazily inside get, so creating the factory does not touch the interactor.
   */
  private final Provider<GetAthleteInformationInteractor> interactorProvider;

  public LogicModule_ProvideGetAthleteInformationFactory(
      LogicModule module, Provider<GetAthleteInformationInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  /**
   * Runs the provider lookup, the module call and the null check in that order on every call,
   * keeping no copy of the result.
   */
  @Override
  public GetAthleteInformation get() {
    return Preconditions.checkNotNull(
        module.provideGetAthleteInformation(interactorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LogicModule_ProvideGetAthleteInformationFactory create(
      LogicModule module, Provider<GetAthleteInformationInteractor> interactorProvider) {
    return new LogicModule_ProvideGetAthleteInformationFactory(module, interactorProvider);
  }

  /**
   * Mirror of get for an interactor the caller already owns.
   */
  public static GetAthleteInformation proxyProvideGetAthleteInformation(
      LogicModule instance, GetAthleteInformationInteractor interactor) {
    return Preconditions.checkNotNull(
        instance.provideGetAthleteInformation(interactor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
