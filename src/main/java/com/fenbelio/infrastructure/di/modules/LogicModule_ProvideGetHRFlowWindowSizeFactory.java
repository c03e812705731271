/*
 * Hands out GetHRFlowWindowSize objects built by LogicModule.provideGetHRFlowWindowSize from a
 * GetHRFlowWindowSizeInteractor. The factory keeps only the module and the interactor provider,
 * both final, so one factory can serve repeated get() calls. Each call re-resolves the interactor
 * and re-invokes the module.
 */
package com.fenbelio.infrastructure.di.modules;

import com.fenbelio.settings.domain.logic.implementation.GetHRFlowWindowSizeInteractor;
import com.fenbelio.settings.domain.logic.interfaces.GetHRFlowWindowSize;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogicModule_ProvideGetHRFlowWindowSizeFactory
    implements Factory<GetHRFlowWindowSize> {
  private final LogicModule module;

  private final Provider<GetHRFlowWindowSizeInteractor> interactorProvider;

  public LogicModule_ProvideGetHRFlowWindowSizeFactory(
      LogicModule module,
      Provider<GetHRFlowWindowSizeInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public GetHRFlowWindowSize get() {
    return Preconditions.checkNotNull(
        module.provideGetHRFlowWindowSize(interactorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point returning a new factory around the given module and provider; calling it
   * twice yields two separate factories that share those same references.
   */
  public static LogicModule_ProvideGetHRFlowWindowSizeFactory create(LogicModule module,
      Provider<GetHRFlowWindowSizeInteractor> interactorProvider) {
    return new LogicModule_ProvideGetHRFlowWindowSizeFactory(module, interactorProvider);
  }

  public static GetHRFlowWindowSize proxyProvideGetHRFlowWindowSize(LogicModule instance,
      GetHRFlowWindowSizeInteractor interactor) {
    return Preconditions.checkNotNull(instance.provideGetHRFlowWindowSize(interactor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
