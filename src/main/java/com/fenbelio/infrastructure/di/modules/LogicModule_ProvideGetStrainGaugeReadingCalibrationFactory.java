/*
 * Builds the GetStrainGaugeReading returned by
 * LogicModule.provideGetStrainGaugeReadingCalibration, which takes a
 * GetStrainGaugeReadingFromSensorInteractor, a LogCalibrationData and a ComputeFlow. The three
 * inputs come from separate providers held in fields. They are resolved only inside get() and then
 * handed to the module, whose result must be non-null. create() stores the module and providers
 * without resolving anything. The static proxy runs the same module call with three inputs already
 * built.
 */
package com.fenbelio.infrastructure.di.modules;

import com.fenbelio.dashboard.domain.logic.implementation.GetStrainGaugeReadingFromSensorInteractor;
import com.fenbelio.dashboard.domain.logic.interfaces.ComputeFlow;
import com.fenbelio.dashboard.domain.logic.interfaces.GetStrainGaugeReading;
import com.fenbelio.home.domain.logic.interfaces.LogCalibrationData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogicModule_ProvideGetStrainGaugeReadingCalibrationFactory
    implements Factory<GetStrainGaugeReading> {
  private final LogicModule module;
  private final Provider<GetStrainGaugeReadingFromSensorInteractor> interactorProvider;
  /**
   * Supplies the module's second argument, a LogCalibrationData; it is resolved once per get().
   */
  private final Provider<LogCalibrationData> fileLogProvider;
  /**
   * Supplies the third module argument; its provider is asked last in each get().
   */
  private final Provider<ComputeFlow> computeFlowProvider;

  public LogicModule_ProvideGetStrainGaugeReadingCalibrationFactory(
      LogicModule module,
      Provider<GetStrainGaugeReadingFromSensorInteractor> interactorProvider,
      Provider<LogCalibrationData> fileLogProvider,
      Provider<ComputeFlow> computeFlowProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
    this.fileLogProvider = fileLogProvider;
    this.computeFlowProvider = computeFlowProvider;
  }

  @Override
  public GetStrainGaugeReading get() {
    return Preconditions.checkNotNull(
        module.provideGetStrainGaugeReadingCalibration(
            interactorProvider.get(), fileLogProvider.get(), computeFlowProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LogicModule_ProvideGetStrainGaugeReadingCalibrationFactory create(
      LogicModule module,
      Provider<GetStrainGaugeReadingFromSensorInteractor> interactorProvider,
      Provider<LogCalibrationData> fileLogProvider,
      Provider<ComputeFlow> computeFlowProvider) {
    return new LogicModule_ProvideGetStrainGaugeReadingCalibrationFactory(
        module, interactorProvider, fileLogProvider, computeFlowProvider);
  }

  /**
   * Accepts the three inputs in the module method's parameter order and asks no provider. A null
   * result is rejected just as in get().
   */
  public static GetStrainGaugeReading proxyProvideGetStrainGaugeReadingCalibration(
      LogicModule instance,
      GetStrainGaugeReadingFromSensorInteractor interactor,
      LogCalibrationData fileLog,
      ComputeFlow computeFlow) {
    return Preconditions.checkNotNull(
        instance.provideGetStrainGaugeReadingCalibration(interactor, fileLog, computeFlow),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
