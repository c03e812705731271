/*
 * Creates GetHeartRate instances through LogicModule.provideGetHeartRate, giving it a
 * GetHeartRateInteractor taken from interactorProvider. LogicModule_ProvideGetHeartRateLiveFactory
 * also yields GetHeartRate, but through provideGetHeartRateLive and three dependencies. Which
 * implementation a consumer gets depends on which of the two factories is wired to it.
 */
package com.fenbelio.infrastructure.di.modules;

import com.fenbelio.dashboard.domain.logic.implementation.GetHeartRateInteractor;
import com.fenbelio.dashboard.domain.logic.interfaces.GetHeartRate;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogicModule_ProvideGetHeartRateFactory
    implements Factory<GetHeartRate> {
  private final LogicModule module;

  private final Provider<GetHeartRateInteractor> interactorProvider;

  public LogicModule_ProvideGetHeartRateFactory(
      LogicModule module,
      Provider<GetHeartRateInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public GetHeartRate get() {
    // The interactor is fetched fresh from the provider on each call, then the module result is
    // null-checked before it is returned.
    return Preconditions.checkNotNull(
        module.provideGetHeartRate(interactorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LogicModule_ProvideGetHeartRateFactory create(LogicModule module,
      Provider<GetHeartRateInteractor> interactorProvider) {
    return new LogicModule_ProvideGetHeartRateFactory(module, interactorProvider);
  }

  public static GetHeartRate proxyProvideGetHeartRate(LogicModule instance,
      GetHeartRateInteractor interactor) {
    return Preconditions.checkNotNull(instance.provideGetHeartRate(interactor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
