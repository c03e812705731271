/*
 * Binds the GetLocation interface to whatever LogicModule.provideGetLocationDemo builds from a
 * GetLocationFromFileInteractor. The factories for provideGetLocation and provideGetLocationLive
 * also return GetLocation. The three differ only in the module method they call and the interactor
 * type they feed it.
 */
package com.fenbelio.infrastructure.di.modules;

import com.fenbelio.dashboard.domain.logic.implementation.GetLocationFromFileInteractor;
import com.fenbelio.dashboard.domain.logic.interfaces.GetLocation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogicModule_ProvideGetLocationDemoFactory
    implements Factory<GetLocation> {
  private final LogicModule module;

  /**
   * Supplies the file-based interactor and is asked once per get(), so whether each call gets a
   * new or a shared instance depends on this provider.
   */
  private final Provider<GetLocationFromFileInteractor> interactorProvider;

  public LogicModule_ProvideGetLocationDemoFactory(
      LogicModule module,
      Provider<GetLocationFromFileInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public GetLocation get() {
    return Preconditions.checkNotNull(
        module.provideGetLocationDemo(interactorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LogicModule_ProvideGetLocationDemoFactory create(LogicModule module,
      Provider<GetLocationFromFileInteractor> interactorProvider) {
    return new LogicModule_ProvideGetLocationDemoFactory(module, interactorProvider);
  }

  /**
   * Direct call variant that skips the provider but keeps the null check.
   */
  public static GetLocation proxyProvideGetLocationDemo(LogicModule instance,
      GetLocationFromFileInteractor interactor) {
    return Preconditions.checkNotNull(instance.provideGetLocationDemo(interactor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
