/*
 * Supplies GetFlowCalibrationValues to Dagger by giving a GetFlowCalibrationValueInteractor to
 * LogicModule.provideGetFlowCalibrationValue. get resolves the interactor from its provider and
 * invokes the module each time, while proxyProvideGetFlowCalibrationValue does the same with an
 * interactor passed in. Both throw a NullPointerException if the module returns null.
 */
package com.fenbelio.infrastructure.di.modules;

import com.fenbelio.settings.domain.logic.implementation.GetFlowCalibrationValueInteractor;
import com.fenbelio.settings.domain.logic.interfaces.GetFlowCalibrationValues;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogicModule_ProvideGetFlowCalibrationValueFactory implements Factory<GetFlowCalibrationValues> {
  private final LogicModule module;

  /**
   * Resolved on each get call, so the factory holds no interactor of its own.
   */
  private final Provider<GetFlowCalibrationValueInteractor> interactorProvider;

  public LogicModule_ProvideGetFlowCalibrationValueFactory(LogicModule module,
      Provider<GetFlowCalibrationValueInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public GetFlowCalibrationValues get() {
    // The interactor is obtained before the module method runs, so failures in building it surface
    // here first.
    return Preconditions.checkNotNull(
        module.provideGetFlowCalibrationValue(interactorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LogicModule_ProvideGetFlowCalibrationValueFactory create(LogicModule module,
      Provider<GetFlowCalibrationValueInteractor> interactorProvider) {
    return new LogicModule_ProvideGetFlowCalibrationValueFactory(module, interactorProvider);
  }

  public static GetFlowCalibrationValues proxyProvideGetFlowCalibrationValue(
      LogicModule instance, GetFlowCalibrationValueInteractor interactor) {
    return Preconditions.checkNotNull(
        instance.provideGetFlowCalibrationValue(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
