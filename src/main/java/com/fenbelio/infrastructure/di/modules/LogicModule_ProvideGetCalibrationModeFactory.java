/*
 * Hands Dagger a GetCalibrationMode built by LogicModule.provideGetCalibrationMode from a
 * GetCalibrationModeInteractor. The module and the interactor provider are fixed at construction,
 * either directly or through create, and each get call resolves the provider before invoking the
 * module.
 */
package com.fenbelio.infrastructure.di.modules;

import com.fenbelio.settings.domain.logic.implementation.GetCalibrationModeInteractor;
import com.fenbelio.settings.domain.logic.interfaces.GetCalibrationMode;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogicModule_ProvideGetCalibrationModeFactory implements Factory<GetCalibrationMode> {
  private final LogicModule module;

  /**
   * Not resolved until get runs, so building the factory does not build the interactor.
   */
  private final Provider<GetCalibrationModeInteractor> interactorProvider;

  public LogicModule_ProvideGetCalibrationModeFactory(LogicModule module,
      Provider<GetCalibrationModeInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public GetCalibrationMode get() {
    return Preconditions.checkNotNull(
        module.provideGetCalibrationMode(interactorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LogicModule_ProvideGetCalibrationModeFactory create(LogicModule module,
      Provider<GetCalibrationModeInteractor> interactorProvider) {
    return new LogicModule_ProvideGetCalibrationModeFactory(module, interactorProvider);
  }

  /**
   * Same module call and null check as get, but with an interactor supplied by the caller.
   */
  public static GetCalibrationMode proxyProvideGetCalibrationMode(LogicModule instance,
      GetCalibrationModeInteractor interactor) {
    return Preconditions.checkNotNull(
        instance.provideGetCalibrationMode(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
