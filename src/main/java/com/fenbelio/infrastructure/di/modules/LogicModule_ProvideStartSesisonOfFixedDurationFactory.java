/*
 * Binds StartSessionOfFixedDuration for Dagger by taking a StartSessionOfFixedDurationInteractor
 * from its provider and passing it to LogicModule.provideStartSesisonOfFixedDuration. get() does
 * this on each call, and PresenterModule's provideDashboardPresenter consumes the result as its
 * last constructor argument. create() builds the factory, and the static proxy method does the
 * same call with an interactor the caller already has.
 */
package com.fenbelio.infrastructure.di.modules;

import com.fenbelio.dashboard.domain.logic.implementation.StartSessionOfFixedDurationInteractor;
import com.fenbelio.dashboard.domain.logic.interfaces.StartSessionOfFixedDuration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogicModule_ProvideStartSesisonOfFixedDurationFactory
    implements Factory<StartSessionOfFixedDuration> {
  private final LogicModule module;

  private final Provider<StartSessionOfFixedDurationInteractor> interactorProvider;

  public LogicModule_ProvideStartSesisonOfFixedDurationFactory(
      LogicModule module, Provider<StartSessionOfFixedDurationInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public StartSessionOfFixedDuration get() {
    // interactorProvider.get() runs before the module method on every call; a null return throws a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideStartSesisonOfFixedDuration(interactorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LogicModule_ProvideStartSesisonOfFixedDurationFactory create(
      LogicModule module, Provider<StartSessionOfFixedDurationInteractor> interactorProvider) {
    return new LogicModule_ProvideStartSesisonOfFixedDurationFactory(module, interactorProvider);
  }

  public static StartSessionOfFixedDuration proxyProvideStartSesisonOfFixedDuration(
      LogicModule instance,
      StartSessionOfFixedDurationInteractor startSessionOfFixedDurationInteractor) {
    // No provider is used here, so nothing is resolved lazily; the null check matches get().
    return Preconditions.checkNotNull(
        instance.provideStartSesisonOfFixedDuration(startSessionOfFixedDurationInteractor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
