/*
 * Supplies CreateTCXFile by calling LogicModule.provideCreateTCXFile with a
 * CreateTCXFileInteractor taken from its provider. Nothing is stored beyond the two constructor
 * arguments, so one factory can serve any number of get calls.
 */
package com.fenbelio.infrastructure.di.modules;

import com.fenbelio.history.domain.logic.implementation.CreateTCXFileInteractor;
import com.fenbelio.history.domain.logic.interfaces.CreateTCXFile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogicModule_ProvideCreateTCXFileFactory implements Factory<CreateTCXFile> {
  private final LogicModule module;

  private final Provider<CreateTCXFileInteractor> interactorProvider;

  public LogicModule_ProvideCreateTCXFileFactory(
      LogicModule module, Provider<CreateTCXFileInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  /**
   * A null return from provideCreateTCXFile is never passed on; checkNotNull throws
   * NullPointerException with the message below instead.
   */
  @Override
  public CreateTCXFile get() {
    return Preconditions.checkNotNull(
        module.provideCreateTCXFile(interactorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LogicModule_ProvideCreateTCXFileFactory create(
      LogicModule module, Provider<CreateTCXFileInteractor> interactorProvider) {
    return new LogicModule_ProvideCreateTCXFileFactory(module, interactorProvider);
  }

  /**
   * Lets code with a module and an interactor in hand get the same checked result without building
   * a factory.
   */
  public static CreateTCXFile proxyProvideCreateTCXFile(
      LogicModule instance, CreateTCXFileInteractor interactor) {
    return Preconditions.checkNotNull(
        instance.provideCreateTCXFile(interactor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
