/*
 * Satisfies the GetHeartRate binding by feeding a GetHeartRateFromFileInteractor into
 * LogicModule.provideHeartRateDemo. Only that interactor type is requested, so whatever
 * GetHeartRate the module returns is built from it. On each get call the provider is queried, the
 * module is called, and a null result is rejected with a NullPointerException;
 * proxyProvideHeartRateDemo does the same for an interactor passed in directly.
 */
package com.fenbelio.infrastructure.di.modules;

import com.fenbelio.dashboard.domain.logic.implementation.GetHeartRateFromFileInteractor;
import com.fenbelio.dashboard.domain.logic.interfaces.GetHeartRate;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogicModule_ProvideHeartRateDemoFactory implements Factory<GetHeartRate> {
  private final LogicModule module;

  private final Provider<GetHeartRateFromFileInteractor> interactorProvider;

  public LogicModule_ProvideHeartRateDemoFactory(
      LogicModule module, Provider<GetHeartRateFromFileInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public GetHeartRate get() {
    // Because the interactor is fetched per call, its reuse depends on how interactorProvider is
    // scoped.
    return Preconditions.checkNotNull(
        module.provideHeartRateDemo(interactorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LogicModule_ProvideHeartRateDemoFactory create(
      LogicModule module, Provider<GetHeartRateFromFileInteractor> interactorProvider) {
    return new LogicModule_ProvideHeartRateDemoFactory(module, interactorProvider);
  }

  public static GetHeartRate proxyProvideHeartRateDemo(
      LogicModule instance, GetHeartRateFromFileInteractor interactor) {
    return Preconditions.checkNotNull(
        instance.provideHeartRateDemo(interactor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
