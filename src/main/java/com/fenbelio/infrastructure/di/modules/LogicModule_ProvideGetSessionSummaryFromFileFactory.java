/*
 * Provides GetSessionSummaryFromFile by passing a GetSessionSummaryFromFileInteractor to
 * LogicModule.provideGetSessionSummaryFromFile. get() is the live path: it asks the provider,
 * calls the module and insists on a non-null result. create() is a plain static constructor for
 * wiring. The static proxy repeats the module call and null check for an interactor the caller
 * supplies.
 */
package com.fenbelio.infrastructure.di.modules;

import com.fenbelio.history.domain.logic.implementation.GetSessionSummaryFromFileInteractor;
import com.fenbelio.history.domain.logic.interfaces.GetSessionSummaryFromFile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogicModule_ProvideGetSessionSummaryFromFileFactory
    implements Factory<GetSessionSummaryFromFile> {
  private final LogicModule module;
  /**
   * Read only inside get(). Whether each read returns the same interactor depends on how the
   * provider is bound.
   */
  private final Provider<GetSessionSummaryFromFileInteractor> interactorProvider;

  public LogicModule_ProvideGetSessionSummaryFromFileFactory(
      LogicModule module,
      Provider<GetSessionSummaryFromFileInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public GetSessionSummaryFromFile get() {
    return Preconditions.checkNotNull(
        module.provideGetSessionSummaryFromFile(interactorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LogicModule_ProvideGetSessionSummaryFromFileFactory create(
      LogicModule module,
      Provider<GetSessionSummaryFromFileInteractor> interactorProvider) {
    return new LogicModule_ProvideGetSessionSummaryFromFileFactory(
        module, interactorProvider);
  }

  /**
   * Skips the provider entirely; the caller owns the interactor it passes.
   */
  public static GetSessionSummaryFromFile proxyProvideGetSessionSummaryFromFile(
      LogicModule instance, GetSessionSummaryFromFileInteractor interactor) {
    return Preconditions.checkNotNull(
        instance.provideGetSessionSummaryFromFile(interactor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
