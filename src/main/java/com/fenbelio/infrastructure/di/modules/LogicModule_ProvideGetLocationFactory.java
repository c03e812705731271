/*
 * Yields GetLocation by giving LogicModule.provideGetLocation a GetLocationInteractor obtained
 * from interactorProvider, and throws instead of returning null.
 */
package com.fenbelio.infrastructure.di.modules;

import com.fenbelio.dashboard.domain.logic.implementation.GetLocationInteractor;
import com.fenbelio.dashboard.domain.logic.interfaces.GetLocation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogicModule_ProvideGetLocationFactory
    implements Factory<GetLocation> {
  private final LogicModule module;

  /**
   * Declared with the concrete GetLocationInteractor type, while get() returns the GetLocation
   * interface that the module method exposes.
   */
  private final Provider<GetLocationInteractor> interactorProvider;

  public LogicModule_ProvideGetLocationFactory(
      LogicModule module,
      Provider<GetLocationInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public GetLocation get() {
    return Preconditions.checkNotNull(
        module.provideGetLocation(interactorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Creates a fresh factory on each call; nothing is resolved until get() runs.
   */
  public static LogicModule_ProvideGetLocationFactory create(LogicModule module,
      Provider<GetLocationInteractor> interactorProvider) {
    return new LogicModule_ProvideGetLocationFactory(module, interactorProvider);
  }

  /**
   * Lets a caller that holds a module and an interactor obtain the GetLocation without a provider,
   * keeping the same null check.
   */
  public static GetLocation proxyProvideGetLocation(LogicModule instance,
      GetLocationInteractor interactor) {
    return Preconditions.checkNotNull(instance.provideGetLocation(interactor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
