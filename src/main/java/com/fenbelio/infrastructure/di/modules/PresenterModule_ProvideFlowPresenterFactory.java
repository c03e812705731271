/*
 * Supplies FlowPresenter instances to Dagger through PresenterModule.provideFlowPresenter, whose
 * six inputs are a GetStrainGaugeReading, a GetFlow, a GetBreathRate, a GetBreathingPatterns, a
 * GetHeartRateZone and a GetHRV. The module and one provider per input are fixed at construction.
 * Each get() pulls one instance from every provider, passes them positionally to the module, and
 * throws if the presenter comes back null. The static proxy method does the same with instances
 * the caller already holds.
 */
package com.fenbelio.infrastructure.di.modules;

import com.fenbelio.dashboard.domain.logic.interfaces.GetBreathRate;
import com.fenbelio.dashboard.domain.logic.interfaces.GetBreathingPatterns;
import com.fenbelio.dashboard.domain.logic.interfaces.GetFlow;
import com.fenbelio.dashboard.domain.logic.interfaces.GetHRV;
import com.fenbelio.dashboard.domain.logic.interfaces.GetHeartRateZone;
import com.fenbelio.dashboard.domain.logic.interfaces.GetStrainGaugeReading;
import com.fenbelio.dashboard.presenter.FlowPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_ProvideFlowPresenterFactory implements Factory<FlowPresenter> {
  private final PresenterModule module;

  private final Provider<GetStrainGaugeReading> getStrainGaugeReadingProvider;

  private final Provider<GetFlow> getFlowProvider;

  private final Provider<GetBreathRate> getBreathRateProvider;

  private final Provider<GetBreathingPatterns> getBreathingPatternsProvider;

  private final Provider<GetHeartRateZone> getHeartRateZoneProvider;

  private final Provider<GetHRV> getHRVProvider;

  /**
   * Argument order matches create and the field list. Each provider type is distinct, so a swapped
   * argument would not compile.
   */
  public PresenterModule_ProvideFlowPresenterFactory(PresenterModule module,
      Provider<GetStrainGaugeReading> getStrainGaugeReadingProvider,
      Provider<GetFlow> getFlowProvider, Provider<GetBreathRate> getBreathRateProvider,
      Provider<GetBreathingPatterns> getBreathingPatternsProvider,
      Provider<GetHeartRateZone> getHeartRateZoneProvider, Provider<GetHRV> getHRVProvider) {
    // Assignments perform no checks, so a null provider is discovered only at get().
    this.module = module;
    this.getStrainGaugeReadingProvider = getStrainGaugeReadingProvider;
    this.getFlowProvider = getFlowProvider;
    this.getBreathRateProvider = getBreathRateProvider;
    this.getBreathingPatternsProvider = getBreathingPatternsProvider;
    this.getHeartRateZoneProvider = getHeartRateZoneProvider;
    this.getHRVProvider = getHRVProvider;
  }

  @Override
  public FlowPresenter get() {
    // Providers are queried left to right, with the strain gauge reading first and GetHRV last. An
    // exception from any of them stops the later providers and the module call.
    return Preconditions.checkNotNull(
        module.provideFlowPresenter(getStrainGaugeReadingProvider.get(), getFlowProvider.get(), getBreathRateProvider.get(), getBreathingPatternsProvider.get(), getHeartRateZoneProvider.get(), getHRVProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PresenterModule_ProvideFlowPresenterFactory create(PresenterModule module, Provider<GetStrainGaugeReading> getStrainGaugeReadingProvider, Provider<GetFlow> getFlowProvider, Provider<GetBreathRate> getBreathRateProvider, Provider<GetBreathingPatterns> getBreathingPatternsProvider, Provider<GetHeartRateZone> getHeartRateZoneProvider, Provider<GetHRV> getHRVProvider) {
    return new PresenterModule_ProvideFlowPresenterFactory(module, getStrainGaugeReadingProvider, getFlowProvider, getBreathRateProvider, getBreathingPatternsProvider, getHeartRateZoneProvider, getHRVProvider);
  }

  /**
   * Lets callers bypass the providers entirely. The module receives the six arguments in the order
   * given, and a null result throws NullPointerException.
   */
  public static FlowPresenter proxyProvideFlowPresenter(PresenterModule instance, GetStrainGaugeReading getStrainGaugeReading, GetFlow getFlow, GetBreathRate getBreathRate, GetBreathingPatterns getBreathingPatterns, GetHeartRateZone getHeartRateZone, GetHRV getHRV) {
    return Preconditions.checkNotNull(instance.provideFlowPresenter(getStrainGaugeReading, getFlow, getBreathRate, getBreathingPatterns, getHeartRateZone, getHRV), "Cannot return null from a non-@Nullable @Provides method");
  }
}
