/*
 * Assembles the GetSessionTime returned by LogicModule.provideGetSessionTimeLive from three
 * inputs: a GetSessionTimeInteractor, a LogSession and a Clock. Each comes from its own provider
 * and is resolved only when get() runs. create() stores the module and the three providers without
 * resolving anything. The static proxy calls the same module method with all three inputs already
 * built, and both routes throw if the module returns null.
 */
package com.fenbelio.infrastructure.di.modules;

import com.fenbelio.dashboard.domain.logic.implementation.Clock;
import com.fenbelio.dashboard.domain.logic.implementation.GetSessionTimeInteractor;
import com.fenbelio.dashboard.domain.logic.interfaces.GetSessionTime;
import com.fenbelio.dashboard.domain.logic.interfaces.LogSession;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogicModule_ProvideGetSessionTimeLiveFactory
    implements Factory<GetSessionTime> {
  private final LogicModule module;
  private final Provider<GetSessionTimeInteractor> interactorProvider;
  private final Provider<LogSession> fileLogProvider;
  /**
   * Third input to the module; like the other two providers, it is asked once per get() call.
   */
  private final Provider<Clock> clockProvider;

  public LogicModule_ProvideGetSessionTimeLiveFactory(
      LogicModule module,
      Provider<GetSessionTimeInteractor> interactorProvider,
      Provider<LogSession> fileLogProvider,
      Provider<Clock> clockProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
    this.fileLogProvider = fileLogProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public GetSessionTime get() {
    return Preconditions.checkNotNull(
        module.provideGetSessionTimeLive(
            interactorProvider.get(), fileLogProvider.get(), clockProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LogicModule_ProvideGetSessionTimeLiveFactory create(
      LogicModule module,
      Provider<GetSessionTimeInteractor> interactorProvider,
      Provider<LogSession> fileLogProvider,
      Provider<Clock> clockProvider) {
    return new LogicModule_ProvideGetSessionTimeLiveFactory(
        module, interactorProvider, fileLogProvider, clockProvider);
  }

  /**
   * Takes the three inputs in the same order as provideGetSessionTimeLive and consults no
   * provider.
   */
  public static GetSessionTime proxyProvideGetSessionTimeLive(
      LogicModule instance,
      GetSessionTimeInteractor interactor,
      LogSession fileLog,
      Clock clock) {
    return Preconditions.checkNotNull(
        instance.provideGetSessionTimeLive(interactor, fileLog, clock),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
