/*
 * Supplies a GetCalibrationDataFromFile to Dagger: get pulls a
 * GetCalibrationDataFromFileInteractor from interactorProvider and hands it to
 * LogicModule.provideGetCalibrationDataFromFile. create only wraps the constructor. The static
 * proxy method makes the same module call for a caller that already has an interactor.
 */
package com.fenbelio.infrastructure.di.modules;

import com.fenbelio.home.domain.logic.implementation.GetCalibrationDataFromFileInteractor;
import com.fenbelio.home.domain.logic.interfaces.GetCalibrationDataFromFile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogicModule_ProvideGetCalibrationDataFromFileFactory implements Factory<GetCalibrationDataFromFile> {
  private final LogicModule module;

  private final Provider<GetCalibrationDataFromFileInteractor> interactorProvider;

  public LogicModule_ProvideGetCalibrationDataFromFileFactory(LogicModule module,
      Provider<GetCalibrationDataFromFileInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public GetCalibrationDataFromFile get() {
    // The interactor is resolved before the module method runs, and a null result stops here with
    // a NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.provideGetCalibrationDataFromFile(interactorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LogicModule_ProvideGetCalibrationDataFromFileFactory create(LogicModule module,
      Provider<GetCalibrationDataFromFileInteractor> interactorProvider) {
    return new LogicModule_ProvideGetCalibrationDataFromFileFactory(module, interactorProvider);
  }

  /**
   * Skips the provider entirely but keeps the same null check as get.
   */
  public static GetCalibrationDataFromFile proxyProvideGetCalibrationDataFromFile(LogicModule instance,
      GetCalibrationDataFromFileInteractor interactor) {
    return Preconditions.checkNotNull(
        instance.provideGetCalibrationDataFromFile(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
