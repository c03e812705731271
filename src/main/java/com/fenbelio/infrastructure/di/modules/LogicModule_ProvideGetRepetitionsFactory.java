/*
 * Yields the GetRepetitions that LogicModule.provideGetRepetitions builds from a
 * GetRepetitionsInteractor. Building the factory through create() or the constructor only stores
 * the module and provider. The interactor is obtained when get() runs, and the module's result is
 * then checked for null. The static proxy offers the same module call to a caller holding its own
 * interactor.
 */
package com.fenbelio.infrastructure.di.modules;

import com.fenbelio.guidance.domain.logic.implementation.GetRepetitionsInteractor;
import com.fenbelio.guidance.domain.logic.interfaces.GetRepetitions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LogicModule_ProvideGetRepetitionsFactory
    implements Factory<GetRepetitions> {
  private final LogicModule module;
  /**
   * Lookup is deferred: nothing is asked of this provider until get() runs.
   */
  private final javax.inject.Provider<GetRepetitionsInteractor> interactorProvider;

  public LogicModule_ProvideGetRepetitionsFactory(
      LogicModule module,
      javax.inject.Provider<GetRepetitionsInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public GetRepetitions get() {
    // If provideGetRepetitions returns null, a NullPointerException is thrown here rather than
    // null reaching the caller.
    return Preconditions.checkNotNull(
        module.provideGetRepetitions(interactorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LogicModule_ProvideGetRepetitionsFactory create(
      LogicModule module,
      javax.inject.Provider<GetRepetitionsInteractor> interactorProvider) {
    return new LogicModule_ProvideGetRepetitionsFactory(module, interactorProvider);
  }

  public static GetRepetitions proxyProvideGetRepetitions(
      LogicModule instance, GetRepetitionsInteractor interactor) {
    return Preconditions.checkNotNull(
        instance.provideGetRepetitions(interactor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
