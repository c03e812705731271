/*
 * Supplies LoginToStravaInteractor instances for dependency injection: create stores the two
 * providers, and each get call asks them for an Executor and a UIThread and passes both to a new
 * interactor.
 */
package com.fenbelio.dashboard.domain.logic.implementation;

import com.fenbelio.infrastructure.executor.interfaces.Executor;
import com.fenbelio.infrastructure.executor.interfaces.UIThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginToStravaInteractor_Factory implements Factory<LoginToStravaInteractor> {
  private final Provider<Executor> executorProvider;

  private final Provider<UIThread> uiThreadProvider;

  public LoginToStravaInteractor_Factory(
      Provider<Executor> executorProvider, Provider<UIThread> uiThreadProvider) {
    this.executorProvider = executorProvider;
    this.uiThreadProvider = uiThreadProvider;
  }

  @Override
  public LoginToStravaInteractor get() {
    // A new interactor is built on every call; whether executor and UI thread objects are shared
    // between interactors depends on what the providers return.
    return new LoginToStravaInteractor(executorProvider.get(), uiThreadProvider.get());
  }

  public static LoginToStravaInteractor_Factory create(
      Provider<Executor> executorProvider, Provider<UIThread> uiThreadProvider) {
    return new LoginToStravaInteractor_Factory(executorProvider, uiThreadProvider);
  }
}
