/*
 * Binds the GetTheme interface to whatever LogicModule.provideGetTheme returns. Each get call
 * first pulls a GetThemeInteractor from interactorProvider, then hands it to the module, and
 * rejects a null result with a NullPointerException. The two static methods give separate entry
 * points: create builds the factory from a module and provider, while proxyProvideGetTheme runs
 * the module method directly on an interactor the caller already has.
 */
package com.fenbelio.infrastructure.di.modules;

import com.fenbelio.settings.domain.logic.implementation.GetThemeInteractor;
import com.fenbelio.settings.domain.logic.interfaces.GetTheme;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogicModule_ProvideGetThemeFactory implements Factory<GetTheme> {
  private final LogicModule module;

  private final Provider<GetThemeInteractor> interactorProvider;

  public LogicModule_ProvideGetThemeFactory(
      LogicModule module, Provider<GetThemeInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public GetTheme get() {
    // The interactor is fetched on every call, so whether it is shared depends on how
    // interactorProvider is scoped.
    return Preconditions.checkNotNull(
        module.provideGetTheme(interactorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LogicModule_ProvideGetThemeFactory create(
      LogicModule module, Provider<GetThemeInteractor> interactorProvider) {
    return new LogicModule_ProvideGetThemeFactory(module, interactorProvider);
  }

  public static GetTheme proxyProvideGetTheme(LogicModule instance, GetThemeInteractor interactor) {
    return Preconditions.checkNotNull(
        instance.provideGetTheme(interactor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
