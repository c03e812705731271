/*
 * Produces GetCoordinatesFromFile objects for Dagger by feeding a GetCoordinatesFromFileInteractor
 * into LogicModule.provideGetCoordinatesFromFile. get draws the interactor from the stored
 * provider on every call, while proxyProvideGetCoordinatesFromFile accepts one directly. Both
 * reject a null return from the module.
 */
package com.fenbelio.infrastructure.di.modules;

import com.fenbelio.history.domain.logic.implementation.GetCoordinatesFromFileInteractor;
import com.fenbelio.history.domain.logic.interfaces.GetCoordinatesFromFile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogicModule_ProvideGetCoordinatesFromFileFactory implements Factory<GetCoordinatesFromFile> {
  private final LogicModule module;

  private final Provider<GetCoordinatesFromFileInteractor> interactorProvider;

  /**
   * Stores both arguments without checking them, so a null module surfaces only later, as a
   * NullPointerException in get.
   */
  public LogicModule_ProvideGetCoordinatesFromFileFactory(LogicModule module,
      Provider<GetCoordinatesFromFileInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public GetCoordinatesFromFile get() {
    // Two calls to get invoke the module method twice; any sharing of the returned object comes
    // from the module or the provider, not from this factory.
    return Preconditions.checkNotNull(
        module.provideGetCoordinatesFromFile(interactorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LogicModule_ProvideGetCoordinatesFromFileFactory create(LogicModule module,
      Provider<GetCoordinatesFromFileInteractor> interactorProvider) {
    return new LogicModule_ProvideGetCoordinatesFromFileFactory(module, interactorProvider);
  }

  public static GetCoordinatesFromFile proxyProvideGetCoordinatesFromFile(LogicModule instance,
      GetCoordinatesFromFileInteractor interactor) {
    return Preconditions.checkNotNull(
        instance.provideGetCoordinatesFromFile(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
