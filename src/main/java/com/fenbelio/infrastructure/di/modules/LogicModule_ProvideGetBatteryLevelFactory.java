/*
 * Exposes the GetBatteryLevel interface by passing a GetBatteryLevelInteractor to
 * LogicModule.provideGetBatteryLevel and checking that the result is not null.
 */
package com.fenbelio.infrastructure.di.modules;

import com.fenbelio.settings.domain.logic.implementation.GetBatteryLevelInteractor;
import com.fenbelio.settings.domain.logic.interfaces.GetBatteryLevel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogicModule_ProvideGetBatteryLevelFactory implements Factory<GetBatteryLevel> {
  private final LogicModule module;

  /**
   * Asked for an interactor once per get, never at construction.
   */
  private final Provider<GetBatteryLevelInteractor> interactorProvider;

  public LogicModule_ProvideGetBatteryLevelFactory(
      LogicModule module, Provider<GetBatteryLevelInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  /**
   * Returns whatever provideGetBatteryLevel builds; if that is null, Preconditions.checkNotNull
   * throws NullPointerException with the message below.
   */
  @Override
  public GetBatteryLevel get() {
    return Preconditions.checkNotNull(
        module.provideGetBatteryLevel(interactorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same effect as calling the constructor directly.
   */
  public static LogicModule_ProvideGetBatteryLevelFactory create(
      LogicModule module, Provider<GetBatteryLevelInteractor> interactorProvider) {
    return new LogicModule_ProvideGetBatteryLevelFactory(module, interactorProvider);
  }

  /**
   * Used when the interactor is at hand; it goes through the same null check as get.
   */
  public static GetBatteryLevel proxyProvideGetBatteryLevel(
      LogicModule instance, GetBatteryLevelInteractor interactor) {
    return Preconditions.checkNotNull(
        instance.provideGetBatteryLevel(interactor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
