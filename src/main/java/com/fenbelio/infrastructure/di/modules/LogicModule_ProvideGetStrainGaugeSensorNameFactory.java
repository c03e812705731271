/*
 * Exposes the settings-side GetStrainGaugeSensorName interface by passing a
 * GetStrainGaugeSensorNameInteractor from its provider into
 * LogicModule.provideGetStrainGaugeSensorName. get() is the normal entry point, and create builds
 * the factory from the module and the provider. The static proxy method makes the same module call
 * for a caller that already has an interactor.
 */
package com.fenbelio.infrastructure.di.modules;

import com.fenbelio.settings.domain.logic.implementation.GetStrainGaugeSensorNameInteractor;
import com.fenbelio.settings.domain.logic.interfaces.GetStrainGaugeSensorName;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogicModule_ProvideGetStrainGaugeSensorNameFactory implements Factory<GetStrainGaugeSensorName> {
  private final LogicModule module;

  private final Provider<GetStrainGaugeSensorNameInteractor> interactorProvider;

  public LogicModule_ProvideGetStrainGaugeSensorNameFactory(LogicModule module, Provider<GetStrainGaugeSensorNameInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override 
  public GetStrainGaugeSensorName get() {
    // Nothing is cached here, so repeated calls return whatever the module method returns each
    // time. A null result is rejected with a NullPointerException.
    return Preconditions.checkNotNull(module.provideGetStrainGaugeSensorName(interactorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LogicModule_ProvideGetStrainGaugeSensorNameFactory create(LogicModule module, Provider<GetStrainGaugeSensorNameInteractor> interactorProvider) {
    return new LogicModule_ProvideGetStrainGaugeSensorNameFactory(module, interactorProvider);
  }

  public static GetStrainGaugeSensorName proxyProvideGetStrainGaugeSensorName(LogicModule instance, GetStrainGaugeSensorNameInteractor interactor) {
    return Preconditions.checkNotNull(instance.provideGetStrainGaugeSensorName(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
