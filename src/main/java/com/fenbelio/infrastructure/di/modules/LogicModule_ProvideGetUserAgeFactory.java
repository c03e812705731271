/*
 * Yields the GetUserAge dependency by calling LogicModule.provideGetUserAge with an interactor
 * fetched from interactorProvider. Each get call repeats both steps, with no caching here, and
 * wraps the result in checkNotNull so a null becomes a NullPointerException with the quoted
 * message. The static create method builds the factory, and proxyProvideGetUserAge applies the
 * module method plus null check to a caller-supplied interactor.
 */
package com.fenbelio.infrastructure.di.modules;

import com.fenbelio.settings.domain.logic.implementation.GetUserAgeInteractor;
import com.fenbelio.settings.domain.logic.interfaces.GetUserAge;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogicModule_ProvideGetUserAgeFactory implements Factory<GetUserAge> {
  private final LogicModule module;

  private final Provider<GetUserAgeInteractor> interactorProvider;

  public LogicModule_ProvideGetUserAgeFactory(
      LogicModule module, Provider<GetUserAgeInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public GetUserAge get() {
    // If interactorProvider itself throws, the module method is never reached.
    return Preconditions.checkNotNull(
        module.provideGetUserAge(interactorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LogicModule_ProvideGetUserAgeFactory create(
      LogicModule module, Provider<GetUserAgeInteractor> interactorProvider) {
    return new LogicModule_ProvideGetUserAgeFactory(module, interactorProvider);
  }

  public static GetUserAge proxyProvideGetUserAge(
      LogicModule instance, GetUserAgeInteractor interactor) {
    return Preconditions.checkNotNull(
        instance.provideGetUserAge(interactor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
