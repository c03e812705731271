/*
 * Supplies GetShootingRange from LogicModule.provideGetShootingRange, given a
 * GetShootingRangeInteractor. get() pulls the interactor from the provider when called, calls the
 * module and checks for null. create() is a static shorthand for the constructor. The static proxy
 * lets a caller pass the interactor directly and keeps the same null check.
 */
package com.fenbelio.infrastructure.di.modules;

import com.fenbelio.history.domain.logic.implementation.GetShootingRangeInteractor;
import com.fenbelio.history.domain.logic.interfaces.GetShootingRange;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogicModule_ProvideGetShootingRangeFactory
    implements Factory<GetShootingRange> {
  private final LogicModule module;
  private final Provider<GetShootingRangeInteractor> interactorProvider;

  public LogicModule_ProvideGetShootingRangeFactory(
      LogicModule module, Provider<GetShootingRangeInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public GetShootingRange get() {
    // The factory stores no result, so every get() makes a fresh module call. A null return throws
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.provideGetShootingRange(interactorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LogicModule_ProvideGetShootingRangeFactory create(
      LogicModule module, Provider<GetShootingRangeInteractor> interactorProvider) {
    return new LogicModule_ProvideGetShootingRangeFactory(module, interactorProvider);
  }

  public static GetShootingRange proxyProvideGetShootingRange(
      LogicModule instance, GetShootingRangeInteractor interactor) {
    return Preconditions.checkNotNull(
        instance.provideGetShootingRange(interactor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
