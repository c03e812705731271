/*
 * Provides GetDistanceUnit to Dagger by handing a GetDistanceUnitInteractor from
 * interactorProvider to LogicModule.provideGetDistanceUnit. get repeats that on each call and
 * refuses a null result, while proxyProvideGetDistanceUnit does the same for an interactor already
 * resolved.
 */
package com.fenbelio.infrastructure.di.modules;

import com.fenbelio.settings.domain.logic.implementation.GetDistanceUnitInteractor;
import com.fenbelio.settings.domain.logic.interfaces.GetDistanceUnit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogicModule_ProvideGetDistanceUnitFactory implements Factory<GetDistanceUnit> {
  private final LogicModule module;

  /**
   * Resolved lazily, only when get is called.
   */
  private final Provider<GetDistanceUnitInteractor> interactorProvider;

  public LogicModule_ProvideGetDistanceUnitFactory(LogicModule module,
      Provider<GetDistanceUnitInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public GetDistanceUnit get() {
    // Each call invokes the module method again; any reuse of the returned object is up to the
    // module or the provider's scope.
    return Preconditions.checkNotNull(
        module.provideGetDistanceUnit(interactorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LogicModule_ProvideGetDistanceUnitFactory create(LogicModule module,
      Provider<GetDistanceUnitInteractor> interactorProvider) {
    return new LogicModule_ProvideGetDistanceUnitFactory(module, interactorProvider);
  }

  public static GetDistanceUnit proxyProvideGetDistanceUnit(LogicModule instance,
      GetDistanceUnitInteractor interactor) {
    return Preconditions.checkNotNull(
        instance.provideGetDistanceUnit(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
