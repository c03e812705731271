/*
 * Resolves GetHRMAddress through LogicModule.provideGetHRMAddress, which receives a
 * GetHRMAddressInteractor supplied by interactorProvider.
 */
package com.fenbelio.infrastructure.di.modules;

import com.fenbelio.settings.domain.logic.implementation.GetHRMAddressInteractor;
import com.fenbelio.settings.domain.logic.interfaces.GetHRMAddress;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogicModule_ProvideGetHRMAddressFactory
    implements Factory<GetHRMAddress> {
  private final LogicModule module;

  /**
   * Source of the interactor argument; it is consulted lazily inside get(), not at construction,
   * so no interactor is requested until the first lookup.
   */
  private final Provider<GetHRMAddressInteractor> interactorProvider;

  public LogicModule_ProvideGetHRMAddressFactory(
      LogicModule module,
      Provider<GetHRMAddressInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public GetHRMAddress get() {
    // A null from provideGetHRMAddress becomes a NullPointerException with this message rather
    // than a null reaching the caller.
    return Preconditions.checkNotNull(
        module.provideGetHRMAddress(interactorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LogicModule_ProvideGetHRMAddressFactory create(LogicModule module,
      Provider<GetHRMAddressInteractor> interactorProvider) {
    return new LogicModule_ProvideGetHRMAddressFactory(module, interactorProvider);
  }

  /**
   * Same module call and null rule as get(), for a caller that already holds a
   * GetHRMAddressInteractor.
   */
  public static GetHRMAddress proxyProvideGetHRMAddress(LogicModule instance,
      GetHRMAddressInteractor interactor) {
    return Preconditions.checkNotNull(instance.provideGetHRMAddress(interactor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
