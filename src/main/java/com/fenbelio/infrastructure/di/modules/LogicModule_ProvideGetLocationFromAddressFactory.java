/*
 * Supplies GetLocationFromAddress objects: on each get(), a GetLocationFromAddressInteractor is
 * taken from the provider and handed to LogicModule.provideGetLocationFromAddress, whose result
 * must be non-null. create builds the factory from a module and a provider.
 * proxyProvideGetLocationFromAddress performs the same module call without any provider.
 */
package com.fenbelio.infrastructure.di.modules;

import com.fenbelio.history.domain.logic.implementation.GetLocationFromAddressInteractor;
import com.fenbelio.history.domain.logic.interfaces.GetLocationFromAddress;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogicModule_ProvideGetLocationFromAddressFactory
    implements Factory<GetLocationFromAddress> {
  /**
   * The module instance owns the choice of implementation; this class only forwards to
   * provideGetLocationFromAddress and never inspects the result beyond the null test.
   */
  private final LogicModule module;

  private final Provider<GetLocationFromAddressInteractor> interactorProvider;

  public LogicModule_ProvideGetLocationFromAddressFactory(
      LogicModule module,
      Provider<GetLocationFromAddressInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public GetLocationFromAddress get() {
    // Exceptions thrown by the provider or by the module method pass straight through to the
    // caller.
    return Preconditions.checkNotNull(
        module.provideGetLocationFromAddress(interactorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LogicModule_ProvideGetLocationFromAddressFactory create(LogicModule module,
      Provider<GetLocationFromAddressInteractor> interactorProvider) {
    return new LogicModule_ProvideGetLocationFromAddressFactory(module, interactorProvider);
  }

  public static GetLocationFromAddress proxyProvideGetLocationFromAddress(LogicModule instance,
      GetLocationFromAddressInteractor interactor) {
    return Preconditions.checkNotNull(instance.provideGetLocationFromAddress(interactor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
