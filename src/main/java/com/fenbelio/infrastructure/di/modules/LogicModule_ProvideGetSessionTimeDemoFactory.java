/*
 * Makes a GetSessionTime through LogicModule.provideGetSessionTimeDemo, whose input is a
 * GetSessionTimeInteractor drawn from the stored provider. get() performs the lookup and the
 * module call and rejects null. create() just builds the factory from the module and provider, and
 * the static proxy invokes the same module method with an interactor passed in.
 */
package com.fenbelio.infrastructure.di.modules;

import com.fenbelio.dashboard.domain.logic.implementation.GetSessionTimeInteractor;
import com.fenbelio.dashboard.domain.logic.interfaces.GetSessionTime;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogicModule_ProvideGetSessionTimeDemoFactory
    implements Factory<GetSessionTime> {
  private final LogicModule module;
  /**
   * Its type must match the parameter of provideGetSessionTimeDemo, or this class will not
   * compile.
   */
  private final Provider<GetSessionTimeInteractor> interactorProvider;

  public LogicModule_ProvideGetSessionTimeDemoFactory(
      LogicModule module, Provider<GetSessionTimeInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public GetSessionTime get() {
    // The module method runs anew on each get(). A null result throws NullPointerException with
    // the message below.
    return Preconditions.checkNotNull(
        module.provideGetSessionTimeDemo(interactorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LogicModule_ProvideGetSessionTimeDemoFactory create(
      LogicModule module, Provider<GetSessionTimeInteractor> interactorProvider) {
    return new LogicModule_ProvideGetSessionTimeDemoFactory(module, interactorProvider);
  }

  public static GetSessionTime proxyProvideGetSessionTimeDemo(
      LogicModule instance, GetSessionTimeInteractor interactor) {
    return Preconditions.checkNotNull(
        instance.provideGetSessionTimeDemo(interactor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
