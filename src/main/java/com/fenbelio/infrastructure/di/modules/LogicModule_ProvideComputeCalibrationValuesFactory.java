/*
 * Supplies ComputeCalibrationValues: get takes a ComputeCalibrationValuesInteractor from its
 * Provider, hands it to LogicModule.provideComputeCalibrationValues and returns the result only if
 * it is not null. The module and provider are set once at construction. Every later get call
 * reruns both, since the factory stores nothing it produced.
 */
package com.fenbelio.infrastructure.di.modules;

import com.fenbelio.home.domain.logic.implementation.ComputeCalibrationValuesInteractor;
import com.fenbelio.home.domain.logic.interfaces.ComputeCalibrationValues;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogicModule_ProvideComputeCalibrationValuesFactory
    implements Factory<ComputeCalibrationValues> {
  private final LogicModule module;

  private final Provider<ComputeCalibrationValuesInteractor> interactorProvider;

  public LogicModule_ProvideComputeCalibrationValuesFactory(
      LogicModule module, Provider<ComputeCalibrationValuesInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  /**
   * A null from the module surfaces as NullPointerException carrying the message below, not as a
   * null return.
   */
  @Override
  public ComputeCalibrationValues get() {
    return Preconditions.checkNotNull(
        module.provideComputeCalibrationValues(interactorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LogicModule_ProvideComputeCalibrationValuesFactory create(
      LogicModule module, Provider<ComputeCalibrationValuesInteractor> interactorProvider) {
    return new LogicModule_ProvideComputeCalibrationValuesFactory(module, interactorProvider);
  }

  /**
   * Skips the provider for callers already holding an interactor; the null check stays the same.
   */
  public static ComputeCalibrationValues proxyProvideComputeCalibrationValues(
      LogicModule instance, ComputeCalibrationValuesInteractor interactor) {
    return Preconditions.checkNotNull(
        instance.provideComputeCalibrationValues(interactor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
