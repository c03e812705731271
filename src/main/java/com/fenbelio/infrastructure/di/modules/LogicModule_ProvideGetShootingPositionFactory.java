/*
 * Supplies GetShootingPosition by running LogicModule.provideGetShootingPosition on a
 * GetShootingPositionInteractor from the stored provider. The constructor and create() only keep
 * the module and provider. get() does the provider lookup and module call each time and rejects a
 * null result. The static proxy makes the same module call for a caller that passes the interactor
 * itself.
 */
package com.fenbelio.infrastructure.di.modules;

import com.fenbelio.history.domain.logic.implementation.GetShootingPositionInteractor;
import com.fenbelio.history.domain.logic.interfaces.GetShootingPosition;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogicModule_ProvideGetShootingPositionFactory
    implements Factory<GetShootingPosition> {
  private final LogicModule module;
  /**
   * Not used at construction, so building this factory cannot fail because of the interactor.
   */
  private final Provider<GetShootingPositionInteractor> interactorProvider;

  public LogicModule_ProvideGetShootingPositionFactory(
      LogicModule module, Provider<GetShootingPositionInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public GetShootingPosition get() {
    // checkNotNull returns its argument unchanged when it is non-null, so the caller receives
    // exactly the module's object.
    return Preconditions.checkNotNull(
        module.provideGetShootingPosition(interactorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LogicModule_ProvideGetShootingPositionFactory create(
      LogicModule module, Provider<GetShootingPositionInteractor> interactorProvider) {
    return new LogicModule_ProvideGetShootingPositionFactory(module, interactorProvider);
  }

  public static GetShootingPosition proxyProvideGetShootingPosition(
      LogicModule instance, GetShootingPositionInteractor interactor) {
    return Preconditions.checkNotNull(
        instance.provideGetShootingPosition(interactor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
