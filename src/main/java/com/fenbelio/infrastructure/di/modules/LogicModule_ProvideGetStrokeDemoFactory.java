/*
 * Returns the demo GetStroke by passing a GetStrokeFromSensorInteractor to
 * LogicModule.provideGetStrokeDemo. The dependency is the same sensor interactor type that the
 * live stroke factory takes, but no LogSession is supplied here.
 */
package com.fenbelio.infrastructure.di.modules;

import com.fenbelio.dashboard.domain.logic.implementation.GetStrokeFromSensorInteractor;
import com.fenbelio.dashboard.domain.logic.interfaces.GetStroke;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogicModule_ProvideGetStrokeDemoFactory implements Factory<GetStroke> {
  private final LogicModule module;

  private final Provider<GetStrokeFromSensorInteractor> interactorProvider;

  public LogicModule_ProvideGetStrokeDemoFactory(LogicModule module, Provider<GetStrokeFromSensorInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override 
  public GetStroke get() {
    // Fetches the interactor, calls the module method and throws a NullPointerException if the
    // module returns null.
    return Preconditions.checkNotNull(module.provideGetStrokeDemo(interactorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LogicModule_ProvideGetStrokeDemoFactory create(LogicModule module, Provider<GetStrokeFromSensorInteractor> interactorProvider) {
    return new LogicModule_ProvideGetStrokeDemoFactory(module, interactorProvider);
  }

  /**
   * Skips the provider, so the caller's interactor goes straight to the module method.
   */
  public static GetStroke proxyProvideGetStrokeDemo(LogicModule instance, GetStrokeFromSensorInteractor interactor) {
    return Preconditions.checkNotNull(instance.provideGetStrokeDemo(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
