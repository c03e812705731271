/*
 * Supplies a GetStrainGaugeReading by asking LogicModule's provideGetStrainGaugeReadingDemo for
 * one and feeding it a GetStrainGaugeReadingFromFileInteractor taken from the injected provider.
 * The usual path is through get(). The static proxy method lets a caller that already holds an
 * interactor skip the provider. Both paths reject a null result from the module.
 */
package com.fenbelio.infrastructure.di.modules;

import com.fenbelio.dashboard.domain.logic.implementation.GetStrainGaugeReadingFromFileInteractor;
import com.fenbelio.dashboard.domain.logic.interfaces.GetStrainGaugeReading;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogicModule_ProvideGetStrainGaugeReadingDemoFactory implements Factory<GetStrainGaugeReading> {
  private final LogicModule module;

  /**
   * This provider is asked again on every get(), so whether the interactor is shared depends on
   * how the provider is scoped.
   */
  private final Provider<GetStrainGaugeReadingFromFileInteractor> interactorProvider;

  public LogicModule_ProvideGetStrainGaugeReadingDemoFactory(LogicModule module, Provider<GetStrainGaugeReadingFromFileInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override 
  public GetStrainGaugeReading get() {
    // If the module method returns null, this throws a NullPointerException with the given message
    // instead of passing null on to the consumer.
    return Preconditions.checkNotNull(module.provideGetStrainGaugeReadingDemo(interactorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LogicModule_ProvideGetStrainGaugeReadingDemoFactory create(LogicModule module, Provider<GetStrainGaugeReadingFromFileInteractor> interactorProvider) {
    return new LogicModule_ProvideGetStrainGaugeReadingDemoFactory(module, interactorProvider);
  }

  public static GetStrainGaugeReading proxyProvideGetStrainGaugeReadingDemo(LogicModule instance, GetStrainGaugeReadingFromFileInteractor interactor) {
    return Preconditions.checkNotNull(instance.provideGetStrainGaugeReadingDemo(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
