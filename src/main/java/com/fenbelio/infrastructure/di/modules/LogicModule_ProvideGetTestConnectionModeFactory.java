/*
 * Supplies the settings-side GetTestConnectionMode by passing a GetTestConnectionModeInteractor
 * from its provider into LogicModule.provideGetTestConnectionMode. get() is the path taken through
 * the factory, and create builds one from a module and a provider. The static proxy method makes
 * the same module call with an interactor the caller already has.
 */
package com.fenbelio.infrastructure.di.modules;

import com.fenbelio.settings.domain.logic.implementation.GetTestConnectionModeInteractor;
import com.fenbelio.settings.domain.logic.interfaces.GetTestConnectionMode;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogicModule_ProvideGetTestConnectionModeFactory implements Factory<GetTestConnectionMode> {
  private final LogicModule module;

  private final Provider<GetTestConnectionModeInteractor> interactorProvider;

  public LogicModule_ProvideGetTestConnectionModeFactory(LogicModule module, Provider<GetTestConnectionModeInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override 
  public GetTestConnectionMode get() {
    // Fetches the interactor again on every call and throws a NullPointerException if the module
    // returns null.
    return Preconditions.checkNotNull(module.provideGetTestConnectionMode(interactorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LogicModule_ProvideGetTestConnectionModeFactory create(LogicModule module, Provider<GetTestConnectionModeInteractor> interactorProvider) {
    return new LogicModule_ProvideGetTestConnectionModeFactory(module, interactorProvider);
  }

  public static GetTestConnectionMode proxyProvideGetTestConnectionMode(LogicModule instance, GetTestConnectionModeInteractor interactor) {
    return Preconditions.checkNotNull(instance.provideGetTestConnectionMode(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
