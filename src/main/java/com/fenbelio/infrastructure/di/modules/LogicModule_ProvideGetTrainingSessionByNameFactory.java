/*
 * Resolves GetTrainingSessionByName through LogicModule.provideGetTrainingSessionByName, feeding
 * it the GetTrainingSessionByNameInteractor that interactorProvider yields. Order matters only in
 * that the interactor is obtained before the module method runs; the module's return value is then
 * passed through checkNotNull, which throws a NullPointerException with the quoted message on
 * null. The static create and proxy methods let callers either build this factory or skip it and
 * call the module directly.
 */
package com.fenbelio.infrastructure.di.modules;

import com.fenbelio.history.domain.logic.implementation.GetTrainingSessionByNameInteractor;
import com.fenbelio.history.domain.logic.interfaces.GetTrainingSessionByName;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogicModule_ProvideGetTrainingSessionByNameFactory
    implements Factory<GetTrainingSessionByName> {
  private final LogicModule module;

  private final Provider<GetTrainingSessionByNameInteractor> interactorProvider;

  public LogicModule_ProvideGetTrainingSessionByNameFactory(
      LogicModule module, Provider<GetTrainingSessionByNameInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public GetTrainingSessionByName get() {
    // Nothing is stored between calls, so two get calls may return different objects unless the
    // module or provider reuses one.
    return Preconditions.checkNotNull(
        module.provideGetTrainingSessionByName(interactorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LogicModule_ProvideGetTrainingSessionByNameFactory create(
      LogicModule module, Provider<GetTrainingSessionByNameInteractor> interactorProvider) {
    return new LogicModule_ProvideGetTrainingSessionByNameFactory(module, interactorProvider);
  }

  public static GetTrainingSessionByName proxyProvideGetTrainingSessionByName(
      LogicModule instance, GetTrainingSessionByNameInteractor interactor) {
    return Preconditions.checkNotNull(
        instance.provideGetTrainingSessionByName(interactor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
