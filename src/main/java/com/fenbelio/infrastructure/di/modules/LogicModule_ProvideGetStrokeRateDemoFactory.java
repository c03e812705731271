/*
 * Supplies the demo GetStrokeRate by giving LogicModule.provideGetStrokeRateDemo a
 * GetStrokeRateFromFileInteractor from the injected provider. get() fetches the interactor, calls
 * the module and rejects a null result. The static proxy method does the same with an interactor
 * the caller already holds, and create wraps the constructor.
 */
package com.fenbelio.infrastructure.di.modules;

import com.fenbelio.dashboard.domain.logic.implementation.GetStrokeRateFromFileInteractor;
import com.fenbelio.dashboard.domain.logic.interfaces.GetStrokeRate;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogicModule_ProvideGetStrokeRateDemoFactory implements Factory<GetStrokeRate> {
  private final LogicModule module;

  private final Provider<GetStrokeRateFromFileInteractor> interactorProvider;

  public LogicModule_ProvideGetStrokeRateDemoFactory(LogicModule module, Provider<GetStrokeRateFromFileInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override 
  public GetStrokeRate get() {
    // A NullPointerException with this message is thrown when the module method returns null.
    return Preconditions.checkNotNull(module.provideGetStrokeRateDemo(interactorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LogicModule_ProvideGetStrokeRateDemoFactory create(LogicModule module, Provider<GetStrokeRateFromFileInteractor> interactorProvider) {
    return new LogicModule_ProvideGetStrokeRateDemoFactory(module, interactorProvider);
  }

  public static GetStrokeRate proxyProvideGetStrokeRateDemo(LogicModule instance, GetStrokeRateFromFileInteractor interactor) {
    return Preconditions.checkNotNull(instance.provideGetStrokeRateDemo(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
