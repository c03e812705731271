/*
 * Supplies a GetStrainGaugeSensorAddress to Dagger by passing an interactor from
 * interactorProvider into LogicModule.provideGetBreathingSensorAddress. Instances are built
 * through create or the constructor, and get then resolves the interactor and calls the module on
 * every request. proxyProvideGetBreathingSensorAddress makes the same module call with an
 * interactor the caller already holds.
 */
package com.fenbelio.infrastructure.di.modules;

import com.fenbelio.settings.domain.logic.implementation.GetStrainGaugeSensorAddressInteractor;
import com.fenbelio.settings.domain.logic.interfaces.GetStrainGaugeSensorAddress;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogicModule_ProvideGetBreathingSensorAddressFactory implements Factory<GetStrainGaugeSensorAddress> {
  private final LogicModule module;

  /**
   * Queried afresh inside each get call, so whether the interactor is shared depends on how this
   * provider is scoped.
   */
  private final Provider<GetStrainGaugeSensorAddressInteractor> interactorProvider;

  public LogicModule_ProvideGetBreathingSensorAddressFactory(LogicModule module,
      Provider<GetStrainGaugeSensorAddressInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public GetStrainGaugeSensorAddress get() {
    // If the module method returns null, checkNotNull throws a NullPointerException with this
    // message instead of handing null to the dependent.
    return Preconditions.checkNotNull(
        module.provideGetBreathingSensorAddress(interactorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LogicModule_ProvideGetBreathingSensorAddressFactory create(LogicModule module,
      Provider<GetStrainGaugeSensorAddressInteractor> interactorProvider) {
    return new LogicModule_ProvideGetBreathingSensorAddressFactory(module, interactorProvider);
  }

  public static GetStrainGaugeSensorAddress proxyProvideGetBreathingSensorAddress(
      LogicModule instance, GetStrainGaugeSensorAddressInteractor interactor) {
    return Preconditions.checkNotNull(
        instance.provideGetBreathingSensorAddress(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
