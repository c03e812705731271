/*
 * Supplies GetDemoMode to Dagger by wrapping a GetDemoModeInteractor through
 * LogicModule.provideGetDemoMode. get resolves the interactor from its provider and calls the
 * module on each request, rejecting a null result. create and the constructor only store the two
 * references.
 */
package com.fenbelio.infrastructure.di.modules;

import com.fenbelio.settings.domain.logic.implementation.GetDemoModeInteractor;
import com.fenbelio.settings.domain.logic.interfaces.GetDemoMode;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogicModule_ProvideGetDemoModeFactory implements Factory<GetDemoMode> {
  private final LogicModule module;

  private final Provider<GetDemoModeInteractor> interactorProvider;

  public LogicModule_ProvideGetDemoModeFactory(LogicModule module,
      Provider<GetDemoModeInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public GetDemoMode get() {
    // Order matters here: interactorProvider.get runs first, so any failure while building the
    // interactor is raised before the module method is reached.
    return Preconditions.checkNotNull(
        module.provideGetDemoMode(interactorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LogicModule_ProvideGetDemoModeFactory create(LogicModule module,
      Provider<GetDemoModeInteractor> interactorProvider) {
    return new LogicModule_ProvideGetDemoModeFactory(module, interactorProvider);
  }

  public static GetDemoMode proxyProvideGetDemoMode(LogicModule instance,
      GetDemoModeInteractor interactor) {
    return Preconditions.checkNotNull(
        instance.provideGetDemoMode(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
