/*
 * Supplies DistancePresenter instances to Dagger by passing a GetDistance and a
 * GetDistanceUnitTransformer to PresenterModule.provideDistancePresenter. Both come from providers
 * captured at construction and are requested again on every get(). The static proxy method takes
 * them directly instead. Either path throws if the module returns null.
 */
package com.fenbelio.infrastructure.di.modules;

import com.fenbelio.dashboard.domain.logic.interfaces.GetDistance;
import com.fenbelio.dashboard.domain.logic.interfaces.GetDistanceUnitTransformer;
import com.fenbelio.dashboard.presenter.DistancePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_ProvideDistancePresenterFactory implements Factory<DistancePresenter> {
  private final PresenterModule module;

  private final Provider<GetDistance> getDistanceProvider;

  private final Provider<GetDistanceUnitTransformer> getDistanceUnitTransformerProvider;

  public PresenterModule_ProvideDistancePresenterFactory(PresenterModule module,
      Provider<GetDistance> getDistanceProvider,
      Provider<GetDistanceUnitTransformer> getDistanceUnitTransformerProvider) {
    // Values are stored as given, and null is not rejected here.
    this.module = module;
    this.getDistanceProvider = getDistanceProvider;
    this.getDistanceUnitTransformerProvider = getDistanceUnitTransformerProvider;
  }

  @Override
  public DistancePresenter get() {
    // GetDistance is requested before the unit transformer. The module method is invoked on each
    // call, and a null result becomes a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideDistancePresenter(getDistanceProvider.get(), getDistanceUnitTransformerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PresenterModule_ProvideDistancePresenterFactory create(PresenterModule module, Provider<GetDistance> getDistanceProvider, Provider<GetDistanceUnitTransformer> getDistanceUnitTransformerProvider) {
    return new PresenterModule_ProvideDistancePresenterFactory(module, getDistanceProvider, getDistanceUnitTransformerProvider);
  }

  public static DistancePresenter proxyProvideDistancePresenter(PresenterModule instance, GetDistance getDistance, GetDistanceUnitTransformer getDistanceUnitTransformer) {
    return Preconditions.checkNotNull(instance.provideDistancePresenter(getDistance, getDistanceUnitTransformer), "Cannot return null from a non-@Nullable @Provides method");
  }
}
