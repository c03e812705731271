/*
 * Provides GetLoggedUser through LogicModule.provideGetLoggedUser, which receives a
 * GetLoggedUserInteractor drawn from interactorProvider each time get() is called. A null answer
 * from the module is turned into a NullPointerException carrying the fixed message. Holders of
 * this factory therefore get either a non-null GetLoggedUser or an exception.
 */
package com.fenbelio.infrastructure.di.modules;

import com.fenbelio.dashboard.domain.logic.implementation.GetLoggedUserInteractor;
import com.fenbelio.dashboard.domain.logic.interfaces.GetLoggedUser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogicModule_ProvideGetLoggedUserFactory
    implements Factory<GetLoggedUser> {
  private final LogicModule module;

  private final Provider<GetLoggedUserInteractor> interactorProvider;

  public LogicModule_ProvideGetLoggedUserFactory(
      LogicModule module,
      Provider<GetLoggedUserInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public GetLoggedUser get() {
    return Preconditions.checkNotNull(
        module.provideGetLoggedUser(interactorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LogicModule_ProvideGetLoggedUserFactory create(LogicModule module,
      Provider<GetLoggedUserInteractor> interactorProvider) {
    return new LogicModule_ProvideGetLoggedUserFactory(module, interactorProvider);
  }

  /**
   * Static path for code that already holds the module and the interactor; it allocates no factory
   * and keeps no state.
   */
  public static GetLoggedUser proxyProvideGetLoggedUser(LogicModule instance,
      GetLoggedUserInteractor interactor) {
    return Preconditions.checkNotNull(instance.provideGetLoggedUser(interactor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
