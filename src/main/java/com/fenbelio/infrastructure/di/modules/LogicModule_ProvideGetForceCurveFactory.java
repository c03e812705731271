/*
 * Builds GetForceCurve values on demand by resolving a GetForceCurveInteractor through its
 * provider and passing it to LogicModule.provideGetForceCurve. Nothing is cached here, so each
 * get() triggers a fresh module call.
 */
package com.fenbelio.infrastructure.di.modules;

import com.fenbelio.history.domain.logic.implementation.GetForceCurveInteractor;
import com.fenbelio.history.domain.logic.interfaces.GetForceCurve;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogicModule_ProvideGetForceCurveFactory
    implements Factory<GetForceCurve> {
  /**
   * Holds the module whose provideGetForceCurve method decides which GetForceCurve implementation
   * is returned; it is fixed at construction.
   */
  private final LogicModule module;

  private final Provider<GetForceCurveInteractor> interactorProvider;

  public LogicModule_ProvideGetForceCurveFactory(
      LogicModule module,
      Provider<GetForceCurveInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public GetForceCurve get() {
    return Preconditions.checkNotNull(
        module.provideGetForceCurve(interactorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to the constructor; both arguments are stored as given, and a null module or
   * provider only surfaces as a NullPointerException when get() runs.
   */
  public static LogicModule_ProvideGetForceCurveFactory create(LogicModule module,
      Provider<GetForceCurveInteractor> interactorProvider) {
    return new LogicModule_ProvideGetForceCurveFactory(module, interactorProvider);
  }

  public static GetForceCurve proxyProvideGetForceCurve(LogicModule instance,
      GetForceCurveInteractor interactor) {
    return Preconditions.checkNotNull(instance.provideGetForceCurve(interactor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
