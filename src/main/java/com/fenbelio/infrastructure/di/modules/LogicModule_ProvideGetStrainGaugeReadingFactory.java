/*
 * Wraps LogicModule.provideGetStrainGaugeReading as a Factory: each get() fetches a
 * GetStrainGaugeReadingInteractor from its provider, passes it to the module method and returns
 * the result as the GetStrainGaugeReading interface. The module instance and the provider are set
 * at construction and never change.
 */
package com.fenbelio.infrastructure.di.modules;

import com.fenbelio.dashboard.domain.logic.implementation.GetStrainGaugeReadingInteractor;
import com.fenbelio.dashboard.domain.logic.interfaces.GetStrainGaugeReading;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogicModule_ProvideGetStrainGaugeReadingFactory implements Factory<GetStrainGaugeReading> {
  private final LogicModule module;

  private final Provider<GetStrainGaugeReadingInteractor> interactorProvider;

  public LogicModule_ProvideGetStrainGaugeReadingFactory(LogicModule module, Provider<GetStrainGaugeReadingInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override 
  public GetStrainGaugeReading get() {
    // The provider is asked first, and if it throws, the module method is never called. A null
    // return from the module fails here with a NullPointerException.
    return Preconditions.checkNotNull(module.provideGetStrainGaugeReading(interactorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LogicModule_ProvideGetStrainGaugeReadingFactory create(LogicModule module, Provider<GetStrainGaugeReadingInteractor> interactorProvider) {
    return new LogicModule_ProvideGetStrainGaugeReadingFactory(module, interactorProvider);
  }

  /**
   * Makes the same call with the same null check as get(), but uses an interactor the caller
   * passes in directly.
   */
  public static GetStrainGaugeReading proxyProvideGetStrainGaugeReading(LogicModule instance, GetStrainGaugeReadingInteractor interactor) {
    return Preconditions.checkNotNull(instance.provideGetStrainGaugeReading(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
