/*
 * Makes a GetSessionTime through LogicModule.provideGetSessionTime, whose input is a
 * GetSessionTimeDemoInteractor obtained from the stored provider. get() fetches that interactor,
 * calls the module and checks the result for null. create() only stores the two references, and
 * the static proxy calls the module with an interactor the caller already has.
 */
package com.fenbelio.infrastructure.di.modules;

import com.fenbelio.dashboard.domain.logic.implementation.GetSessionTimeDemoInteractor;
import com.fenbelio.dashboard.domain.logic.interfaces.GetSessionTime;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogicModule_ProvideGetSessionTimeFactory implements Factory<GetSessionTime> {
  private final LogicModule module;
  /**
   * Its type must agree with the parameter of provideGetSessionTime; changing one without the
   * other breaks the build.
   */
  private final Provider<GetSessionTimeDemoInteractor> interactorProvider;

  public LogicModule_ProvideGetSessionTimeFactory(
      LogicModule module, Provider<GetSessionTimeDemoInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public GetSessionTime get() {
    return Preconditions.checkNotNull(
        module.provideGetSessionTime(interactorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LogicModule_ProvideGetSessionTimeFactory create(
      LogicModule module, Provider<GetSessionTimeDemoInteractor> interactorProvider) {
    return new LogicModule_ProvideGetSessionTimeFactory(module, interactorProvider);
  }

  /**
   * For callers that build the interactor themselves; applies the same null check as get().
   */
  public static GetSessionTime proxyProvideGetSessionTime(
      LogicModule instance, GetSessionTimeDemoInteractor interactor) {
    return Preconditions.checkNotNull(
        instance.provideGetSessionTime(interactor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
