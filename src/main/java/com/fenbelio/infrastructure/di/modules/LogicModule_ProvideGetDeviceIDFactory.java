/*
 * Gives Dagger a GetDeviceID made by LogicModule.provideGetDeviceID from a GetDeviceIDInteractor.
 * The stored provider is queried on each get call, and proxyProvideGetDeviceID offers the same
 * conversion for an interactor already at hand.
 */
package com.fenbelio.infrastructure.di.modules;

import com.fenbelio.dashboard.domain.logic.implementation.GetDeviceIDInteractor;
import com.fenbelio.dashboard.domain.logic.interfaces.GetDeviceID;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogicModule_ProvideGetDeviceIDFactory implements Factory<GetDeviceID> {
  private final LogicModule module;

  /**
   * Kept as a provider rather than an instance, which defers building the interactor until get is
   * called.
   */
  private final Provider<GetDeviceIDInteractor> interactorProvider;

  public LogicModule_ProvideGetDeviceIDFactory(LogicModule module,
      Provider<GetDeviceIDInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public GetDeviceID get() {
    // A null from provideGetDeviceID ends in a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideGetDeviceID(interactorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LogicModule_ProvideGetDeviceIDFactory create(LogicModule module,
      Provider<GetDeviceIDInteractor> interactorProvider) {
    return new LogicModule_ProvideGetDeviceIDFactory(module, interactorProvider);
  }

  public static GetDeviceID proxyProvideGetDeviceID(LogicModule instance,
      GetDeviceIDInteractor interactor) {
    return Preconditions.checkNotNull(
        instance.provideGetDeviceID(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
