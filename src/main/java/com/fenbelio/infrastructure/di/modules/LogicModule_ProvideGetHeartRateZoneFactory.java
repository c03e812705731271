/*
 * Turns a GetHeartRateZoneInteractor into a GetHeartRateZone via
 * LogicModule.provideGetHeartRateZone. get() pulls the interactor from its provider on each call,
 * while proxyProvideGetHeartRateZone takes one the caller already has. Either way, a null from the
 * module is converted into a NullPointerException with a fixed message.
 */
package com.fenbelio.infrastructure.di.modules;

import com.fenbelio.dashboard.domain.logic.implementation.GetHeartRateZoneInteractor;
import com.fenbelio.dashboard.domain.logic.interfaces.GetHeartRateZone;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogicModule_ProvideGetHeartRateZoneFactory
    implements Factory<GetHeartRateZone> {
  private final LogicModule module;

  /**
   * Final and set once in the constructor; changing the interactor source requires building a new
   * factory through create or the constructor.
   */
  private final Provider<GetHeartRateZoneInteractor> interactorProvider;

  public LogicModule_ProvideGetHeartRateZoneFactory(
      LogicModule module,
      Provider<GetHeartRateZoneInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public GetHeartRateZone get() {
    return Preconditions.checkNotNull(
        module.provideGetHeartRateZone(interactorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LogicModule_ProvideGetHeartRateZoneFactory create(LogicModule module,
      Provider<GetHeartRateZoneInteractor> interactorProvider) {
    return new LogicModule_ProvideGetHeartRateZoneFactory(module, interactorProvider);
  }

  public static GetHeartRateZone proxyProvideGetHeartRateZone(LogicModule instance,
      GetHeartRateZoneInteractor interactor) {
    return Preconditions.checkNotNull(instance.provideGetHeartRateZone(interactor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
