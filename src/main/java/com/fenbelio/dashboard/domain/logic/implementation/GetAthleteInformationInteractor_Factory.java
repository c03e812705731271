/*
 * Supplies GetAthleteInformationInteractor instances to Dagger, constructing each one from the
 * Executor and UIThread returned by its two providers.
 */
package com.fenbelio.dashboard.domain.logic.implementation;

import com.fenbelio.infrastructure.executor.interfaces.Executor;
import com.fenbelio.infrastructure.executor.interfaces.UIThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAthleteInformationInteractor_Factory implements Factory<GetAthleteInformationInteractor> {
  private final Provider<Executor> executorProvider;
  private final Provider<UIThread> uiThreadProvider;

  public GetAthleteInformationInteractor_Factory(Provider<Executor> executorProvider, Provider<UIThread> uiThreadProvider) {
    this.executorProvider = executorProvider;
    this.uiThreadProvider = uiThreadProvider;
  }

  @Override
  public GetAthleteInformationInteractor get() {
    // A new interactor is built on each get call, so the token, athlete id and callback held in
    // its fields are never shared between interactors made by this factory.
    return new GetAthleteInformationInteractor(executorProvider.get(), uiThreadProvider.get());
  }

  public static GetAthleteInformationInteractor_Factory create(Provider<Executor> executorProvider, Provider<UIThread> uiThreadProvider) {
    return new GetAthleteInformationInteractor_Factory(executorProvider, uiThreadProvider);
  }
}
