/*
 * Binds StartSessionWithDelay for Dagger by passing the interactor from interactorProvider to
 * LogicModule.provideStartSessionWithDelay on each get() call. PresenterModule receives the result
 * as the first argument of DashboardPresenter. create() builds the factory, and the static proxy
 * method does the same module call with an interactor the caller already holds.
 */
package com.fenbelio.infrastructure.di.modules;

import com.fenbelio.dashboard.domain.logic.implementation.StartSessionWithDelayInteractor;
import com.fenbelio.dashboard.domain.logic.interfaces.StartSessionWithDelay;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogicModule_ProvideStartSessionWithDelayFactory
    implements Factory<StartSessionWithDelay> {
  private final LogicModule module;

  private final Provider<StartSessionWithDelayInteractor> interactorProvider;

  public LogicModule_ProvideStartSessionWithDelayFactory(
      LogicModule module, Provider<StartSessionWithDelayInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public StartSessionWithDelay get() {
    // A null from the module method throws a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideStartSessionWithDelay(interactorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LogicModule_ProvideStartSessionWithDelayFactory create(
      LogicModule module, Provider<StartSessionWithDelayInteractor> interactorProvider) {
    return new LogicModule_ProvideStartSessionWithDelayFactory(module, interactorProvider);
  }

  public static StartSessionWithDelay proxyProvideStartSessionWithDelay(
      LogicModule instance, StartSessionWithDelayInteractor startSessionWithDelayInteractor) {
    // Takes an already-built interactor in place of a provider; the same non-null rule holds.
    return Preconditions.checkNotNull(
        instance.provideStartSessionWithDelay(startSessionWithDelayInteractor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
