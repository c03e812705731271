/*
 * Builds an HRFlowPresenter by passing GetStrainGaugeReading, GetFlow and GetHRFlowWindowSize
 * values to PresenterModule.provideHRFlowPresenter. create and the constructor only capture the
 * module and three Providers. get resolves all three on every call and checks that the module did
 * not return null, throwing NullPointerException with a fixed message if it did.
 * proxyProvideHRFlowPresenter applies the same check to instances the caller supplies.
 */
package com.fenbelio.infrastructure.di.modules;

import com.fenbelio.dashboard.domain.logic.interfaces.GetFlow;
import com.fenbelio.dashboard.domain.logic.interfaces.GetStrainGaugeReading;
import com.fenbelio.dashboard.presenter.HRFlowPresenter;
import com.fenbelio.settings.domain.logic.interfaces.GetHRFlowWindowSize;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The fields never change after construction, so one factory can serve repeated get calls. No
 * presenter is stored, so each call runs the module method again.
 */
public final class PresenterModule_ProvideHRFlowPresenterFactory implements Factory<HRFlowPresenter> {
  private final PresenterModule module;

  private final Provider<GetStrainGaugeReading> getStrainGaugeReadingProvider;

  private final Provider<GetFlow> getFlowProvider;

  private final Provider<GetHRFlowWindowSize> getHRFlowWindowSizeProvider;

  public PresenterModule_ProvideHRFlowPresenterFactory(
      PresenterModule module,
      Provider<GetStrainGaugeReading> getStrainGaugeReadingProvider,
      Provider<GetFlow> getFlowProvider,
      Provider<GetHRFlowWindowSize> getHRFlowWindowSizeProvider) {
    this.module = module;
    this.getStrainGaugeReadingProvider = getStrainGaugeReadingProvider;
    this.getFlowProvider = getFlowProvider;
    this.getHRFlowWindowSizeProvider = getHRFlowWindowSizeProvider;
  }

  @Override
  public HRFlowPresenter get() {
    // The window size dependency is read on each call together with the others, in left-to-right
    // order. The factory does not remember values from earlier calls.
    return Preconditions.checkNotNull(
            module.provideHRFlowPresenter(
                getStrainGaugeReadingProvider.get(), getFlowProvider.get(), getHRFlowWindowSizeProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PresenterModule_ProvideHRFlowPresenterFactory create(
      PresenterModule module,
      Provider<GetStrainGaugeReading> getStrainGaugeReadingProvider,
      Provider<GetFlow> getFlowProvider,
      Provider<GetHRFlowWindowSize> getHRFlowWindowSizeProvider) {
    return new PresenterModule_ProvideHRFlowPresenterFactory(
        module, getStrainGaugeReadingProvider, getFlowProvider, getHRFlowWindowSizeProvider);
  }

  public static HRFlowPresenter proxyProvideHRFlowPresenter(
      PresenterModule instance,
      GetStrainGaugeReading getStrainGaugeReading,
      GetFlow getFlow,
      GetHRFlowWindowSize getHRFlowWindowSize) {
    return Preconditions.checkNotNull(
            instance.provideHRFlowPresenter(getStrainGaugeReading, getFlow, getHRFlowWindowSize),
            "Cannot return null from a non-@Nullable @Provides method");
  }
}
