/*
 * Builds GetAcceleration from two inputs, a GetAccelerationInteractor and a LogSession, by passing
 * both to LogicModule.provideGetAcceleration. Both providers are queried on every get call, the
 * interactor first and the log second, following Java's left-to-right argument evaluation. A null
 * from the module raises NullPointerException.
 */
package com.fenbelio.infrastructure.di.modules;

import com.fenbelio.dashboard.domain.logic.implementation.GetAccelerationInteractor;
import com.fenbelio.dashboard.domain.logic.interfaces.GetAcceleration;
import com.fenbelio.dashboard.domain.logic.interfaces.LogSession;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogicModule_ProvideGetAccelerationFactory implements Factory<GetAcceleration> {
  private final LogicModule module;

  private final Provider<GetAccelerationInteractor> interactorProvider;

  /**
   * Supplies the LogSession passed as the second argument of provideGetAcceleration.
   */
  private final Provider<LogSession> fileLogProvider;

  public LogicModule_ProvideGetAccelerationFactory(
      LogicModule module,
      Provider<GetAccelerationInteractor> interactorProvider,
      Provider<LogSession> fileLogProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
    this.fileLogProvider = fileLogProvider;
  }

  @Override
  public GetAcceleration get() {
    return Preconditions.checkNotNull(
        module.provideGetAcceleration(interactorProvider.get(), fileLogProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Argument order matches the constructor: module, interactor provider, then log provider.
   */
  public static LogicModule_ProvideGetAccelerationFactory create(
      LogicModule module,
      Provider<GetAccelerationInteractor> interactorProvider,
      Provider<LogSession> fileLogProvider) {
    return new LogicModule_ProvideGetAccelerationFactory(
        module, interactorProvider, fileLogProvider);
  }

  /**
   * Takes the resolved interactor and log directly, so neither provider is involved; the null
   * check is unchanged.
   */
  public static GetAcceleration proxyProvideGetAcceleration(
      LogicModule instance, GetAccelerationInteractor interactor, LogSession fileLog) {
    return Preconditions.checkNotNull(
        instance.provideGetAcceleration(interactor, fileLog),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
