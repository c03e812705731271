/*
 * Creates HrBrPresenter objects through PresenterModule.provideHrBrPresenter, from
 * GetStrainGaugeReading, GetBreathRate and GetHRFlowWindowSize values. The factory stores the
 * module and three Providers when it is built. On every get call it resolves all three, then
 * throws NullPointerException with the message below if the module returns null.
 * proxyProvideHrBrPresenter runs the same module call and check on instances the caller passes in.
 */
package com.fenbelio.infrastructure.di.modules;

import com.fenbelio.dashboard.domain.logic.interfaces.GetBreathRate;
import com.fenbelio.dashboard.domain.logic.interfaces.GetStrainGaugeReading;
import com.fenbelio.dashboard.presenter.HrBrPresenter;
import com.fenbelio.settings.domain.logic.interfaces.GetHRFlowWindowSize;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_ProvideHrBrPresenterFactory implements Factory<HrBrPresenter> {
  private final PresenterModule module;

  private final Provider<GetStrainGaugeReading> getStrainGaugeReadingProvider;

  private final Provider<GetBreathRate> getBreathRateProvider;

  private final Provider<GetHRFlowWindowSize> getHRFlowWindowSizeProvider;

  /**
   * No null checks happen here. A missing module or Provider is noticed only when get dereferences
   * it.
   */
  public PresenterModule_ProvideHrBrPresenterFactory(
      PresenterModule module,
      Provider<GetStrainGaugeReading> getStrainGaugeReadingProvider,
      Provider<GetBreathRate> getBreathRateProvider,
      Provider<GetHRFlowWindowSize> getHRFlowWindowSizeProvider) {
    this.module = module;
    this.getStrainGaugeReadingProvider = getStrainGaugeReadingProvider;
    this.getBreathRateProvider = getBreathRateProvider;
    this.getHRFlowWindowSizeProvider = getHRFlowWindowSizeProvider;
  }

  @Override
  public HrBrPresenter get() {
    // Lookups go strain gauge, then breath rate, then window size. If one throws, neither the rest
    // nor the module method runs, and no earlier result is reused.
    return Preconditions.checkNotNull(
            module.provideHrBrPresenter(
                getStrainGaugeReadingProvider.get(), getBreathRateProvider.get(), getHRFlowWindowSizeProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PresenterModule_ProvideHrBrPresenterFactory create(
      PresenterModule module,
      Provider<GetStrainGaugeReading> getStrainGaugeReadingProvider,
      Provider<GetBreathRate> getBreathRateProvider,
      Provider<GetHRFlowWindowSize> getHRFlowWindowSizeProvider) {
    return new PresenterModule_ProvideHrBrPresenterFactory(
        module, getStrainGaugeReadingProvider, getBreathRateProvider, getHRFlowWindowSizeProvider);
  }

  public static HrBrPresenter proxyProvideHrBrPresenter(
      PresenterModule instance,
      GetStrainGaugeReading getStrainGaugeReading,
      GetBreathRate getBreathRate,
      GetHRFlowWindowSize getHRFlowWindowSize) {
    // Uses the same message as get, so a null from the module looks identical whichever path was
    // used.
    return Preconditions.checkNotNull(
            instance.provideHrBrPresenter(getStrainGaugeReading, getBreathRate, getHRFlowWindowSize),
            "Cannot return null from a non-@Nullable @Provides method");
  }
}
