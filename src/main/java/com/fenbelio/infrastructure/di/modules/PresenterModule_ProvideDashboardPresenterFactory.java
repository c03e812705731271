/*
 * Supplies DashboardPresenter instances to Dagger through
 * PresenterModule.provideDashboardPresenter, which takes five collaborators:
 * StartSessionWithDelay, GetAcceleration, GetStrainGaugeReading, Delayed and
 * StartSessionOfFixedDuration. The factory keeps the module and one provider per collaborator.
 * Each get() draws one reference from each of the five providers, then delegates to the module and
 * null-checks the result. The static proxy method runs the same null-checked call for callers that
 * hold ready instances.
 */
package com.fenbelio.infrastructure.di.modules;

import com.fenbelio.dashboard.domain.logic.interfaces.GetAcceleration;
import com.fenbelio.dashboard.domain.logic.interfaces.GetStrainGaugeReading;
import com.fenbelio.dashboard.domain.logic.interfaces.StartSessionOfFixedDuration;
import com.fenbelio.dashboard.domain.logic.interfaces.StartSessionWithDelay;
import com.fenbelio.dashboard.presenter.DashboardPresenter;
import com.fenbelio.infrastructure.executor.interfaces.Delayed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_ProvideDashboardPresenterFactory implements Factory<DashboardPresenter> {
  private final PresenterModule module;

  private final Provider<StartSessionWithDelay> startSessionWithDelayProvider;

  private final Provider<GetAcceleration> getAccelerationProvider;

  private final Provider<GetStrainGaugeReading> getStrainGaugeReadingProvider;

  private final Provider<Delayed> delayedProvider;

  private final Provider<StartSessionOfFixedDuration> startSessionOfFixedDurationProvider;

  /**
   * The five providers and the module are captured here, and create forwards its arguments in this
   * exact order.
   */
  public PresenterModule_ProvideDashboardPresenterFactory(PresenterModule module,
      Provider<StartSessionWithDelay> startSessionWithDelayProvider,
      Provider<GetAcceleration> getAccelerationProvider,
      Provider<GetStrainGaugeReading> getStrainGaugeReadingProvider,
      Provider<Delayed> delayedProvider,
      Provider<StartSessionOfFixedDuration> startSessionOfFixedDurationProvider) {
    this.module = module;
    this.startSessionWithDelayProvider = startSessionWithDelayProvider;
    this.getAccelerationProvider = getAccelerationProvider;
    this.getStrainGaugeReadingProvider = getStrainGaugeReadingProvider;
    this.delayedProvider = delayedProvider;
    this.startSessionOfFixedDurationProvider = startSessionOfFixedDurationProvider;
  }

  @Override
  public DashboardPresenter get() {
    // Delayed sits fourth in the argument list, between the strain gauge reading and the
    // fixed-duration session. Providers are asked in that left-to-right order, and a null
    // presenter throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideDashboardPresenter(startSessionWithDelayProvider.get(), getAccelerationProvider.get(), getStrainGaugeReadingProvider.get(), delayedProvider.get(), startSessionOfFixedDurationProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PresenterModule_ProvideDashboardPresenterFactory create(PresenterModule module, Provider<StartSessionWithDelay> startSessionWithDelayProvider, Provider<GetAcceleration> getAccelerationProvider, Provider<GetStrainGaugeReading> getStrainGaugeReadingProvider, Provider<Delayed> delayedProvider, Provider<StartSessionOfFixedDuration> startSessionOfFixedDurationProvider) {
    return new PresenterModule_ProvideDashboardPresenterFactory(module, startSessionWithDelayProvider, getAccelerationProvider, getStrainGaugeReadingProvider, delayedProvider, startSessionOfFixedDurationProvider);
  }

  /**
   * The Delayed argument is named mainThreadExecutor here, but it fills the same fourth position
   * that get() fills from delayedProvider, so both paths reach the module the same way.
   */
  public static DashboardPresenter proxyProvideDashboardPresenter(PresenterModule instance, StartSessionWithDelay startSessionWithDelay, GetAcceleration getAcceleration, GetStrainGaugeReading getStrainGaugeReading, Delayed mainThreadExecutor, StartSessionOfFixedDuration startSessionOfFixedDuration) {
    return Preconditions.checkNotNull(instance.provideDashboardPresenter(startSessionWithDelay, getAcceleration, getStrainGaugeReading, mainThreadExecutor, startSessionOfFixedDuration), "Cannot return null from a non-@Nullable @Provides method");
  }
}
