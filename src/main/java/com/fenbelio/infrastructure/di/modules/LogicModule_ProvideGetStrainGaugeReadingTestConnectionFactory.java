/*
 * Produces the GetStrainGaugeReading for test-connection use by calling
 * LogicModule.provideGetStrainGaugeReadingTestConnection with a
 * GetStrainGaugeReadingFromSensorInteractor. It takes the same sensor interactor type as the live
 * factory but passes only that one dependency. The module method here gets no HRV, breath-rate or
 * logging collaborators.
 */
package com.fenbelio.infrastructure.di.modules;

import com.fenbelio.dashboard.domain.logic.implementation.GetStrainGaugeReadingFromSensorInteractor;
import com.fenbelio.dashboard.domain.logic.interfaces.GetStrainGaugeReading;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogicModule_ProvideGetStrainGaugeReadingTestConnectionFactory implements Factory<GetStrainGaugeReading> {
  private final LogicModule module;

  private final Provider<GetStrainGaugeReadingFromSensorInteractor> interactorProvider;

  public LogicModule_ProvideGetStrainGaugeReadingTestConnectionFactory(LogicModule module, Provider<GetStrainGaugeReadingFromSensorInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override 
  public GetStrainGaugeReading get() {
    // Each call fetches the interactor again and calls the module method again. A null from the
    // module becomes a NullPointerException.
    return Preconditions.checkNotNull(module.provideGetStrainGaugeReadingTestConnection(interactorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LogicModule_ProvideGetStrainGaugeReadingTestConnectionFactory create(LogicModule module, Provider<GetStrainGaugeReadingFromSensorInteractor> interactorProvider) {
    return new LogicModule_ProvideGetStrainGaugeReadingTestConnectionFactory(module, interactorProvider);
  }

  /**
   * A static path that skips the provider, for callers that already hold an interactor.
   */
  public static GetStrainGaugeReading proxyProvideGetStrainGaugeReadingTestConnection(LogicModule instance, GetStrainGaugeReadingFromSensorInteractor interactor) {
    return Preconditions.checkNotNull(instance.provideGetStrainGaugeReadingTestConnection(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
