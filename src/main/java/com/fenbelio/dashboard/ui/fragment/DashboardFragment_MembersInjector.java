/*
 * Fills a DashboardFragment's twelve presenter fields and its Delayed field from thirteen
 * providers. The providers are fixed when the object is built, either directly or through create.
 * Each injectMembers call asks every provider for one value and stores it through the matching
 * static inject method. Those static methods assign the fragment's non-private fields directly and
 * can also be called one at a time, so the fragment's field names and types must match them.
 */
package com.fenbelio.dashboard.ui.fragment;

import com.fenbelio.dashboard.presenter.DashboardPresenter;
import com.fenbelio.dashboard.presenter.DistancePresenter;
import com.fenbelio.dashboard.presenter.FlowPresenter;
import com.fenbelio.dashboard.presenter.ForceCurvePresenter;
import com.fenbelio.dashboard.presenter.HeartRatePresenter;
import com.fenbelio.dashboard.presenter.HrBrPresenter;
import com.fenbelio.dashboard.presenter.PacePresenter;
import com.fenbelio.dashboard.presenter.StrokeRatePresenter;
import com.fenbelio.dashboard.presenter.TimePresenter;
import com.fenbelio.dashboard.presenter.TwoSensorsPresenter;
import com.fenbelio.guidance.presenter.GuidancePresenter;
import com.fenbelio.guidance.presenter.RepetitionsPresenter;
import com.fenbelio.infrastructure.executor.interfaces.Delayed;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DashboardFragment_MembersInjector implements MembersInjector<DashboardFragment> {
  /**
   * Each provider field is read only in injectMembers. Whether get returns a fresh presenter or a
   * shared one depends on the Provider implementation passed in.
   */
  private final Provider<DashboardPresenter> dashboardPresenterProvider;

  private final Provider<HeartRatePresenter> heartRatePresenterProvider;

  private final Provider<StrokeRatePresenter> strokeRatePresenterProvider;

  private final Provider<TimePresenter> timePresenterProvider;

  private final Provider<PacePresenter> pacePresenterProvider;

  private final Provider<DistancePresenter> distancePresenterProvider;

  private final Provider<FlowPresenter> flowPresenterProvider;

  private final Provider<ForceCurvePresenter> forceCurvePresenterProvider;

  private final Provider<HrBrPresenter> hrBrPresenterProvider;

  private final Provider<TwoSensorsPresenter> twoSensorsPresenterProvider;

  private final Provider<GuidancePresenter> guidancePresenterProvider;

  private final Provider<RepetitionsPresenter> repetitionsPresenterProvider;

  private final Provider<Delayed> delayedProvider;

  /**
   * Stores the providers without calling them, so no presenter or Delayed value is obtained until
   * injectMembers runs.
   */
  public DashboardFragment_MembersInjector(Provider<DashboardPresenter> dashboardPresenterProvider,
      Provider<HeartRatePresenter> heartRatePresenterProvider,
      Provider<StrokeRatePresenter> strokeRatePresenterProvider,
      Provider<TimePresenter> timePresenterProvider, Provider<PacePresenter> pacePresenterProvider,
      Provider<DistancePresenter> distancePresenterProvider,
      Provider<FlowPresenter> flowPresenterProvider,
      Provider<ForceCurvePresenter> forceCurvePresenterProvider,
      Provider<HrBrPresenter> hrBrPresenterProvider,
      Provider<TwoSensorsPresenter> twoSensorsPresenterProvider,
      Provider<GuidancePresenter> guidancePresenterProvider,
      Provider<RepetitionsPresenter> repetitionsPresenterProvider,
      Provider<Delayed> delayedProvider) {
    this.dashboardPresenterProvider = dashboardPresenterProvider;
    this.heartRatePresenterProvider = heartRatePresenterProvider;
    this.strokeRatePresenterProvider = strokeRatePresenterProvider;
    this.timePresenterProvider = timePresenterProvider;
    this.pacePresenterProvider = pacePresenterProvider;
    this.distancePresenterProvider = distancePresenterProvider;
    this.flowPresenterProvider = flowPresenterProvider;
    this.forceCurvePresenterProvider = forceCurvePresenterProvider;
    this.hrBrPresenterProvider = hrBrPresenterProvider;
    this.twoSensorsPresenterProvider = twoSensorsPresenterProvider;
    this.guidancePresenterProvider = guidancePresenterProvider;
    this.repetitionsPresenterProvider = repetitionsPresenterProvider;
    this.delayedProvider = delayedProvider;
  }

  /**
   * Static factory that returns the same injector the constructor would build, typed as the
   * MembersInjector interface.
   */
  public static MembersInjector<DashboardFragment> create(
      Provider<DashboardPresenter> dashboardPresenterProvider,
      Provider<HeartRatePresenter> heartRatePresenterProvider,
      Provider<StrokeRatePresenter> strokeRatePresenterProvider,
      Provider<TimePresenter> timePresenterProvider, Provider<PacePresenter> pacePresenterProvider,
      Provider<DistancePresenter> distancePresenterProvider,
      Provider<FlowPresenter> flowPresenterProvider,
      Provider<ForceCurvePresenter> forceCurvePresenterProvider,
      Provider<HrBrPresenter> hrBrPresenterProvider,
      Provider<TwoSensorsPresenter> twoSensorsPresenterProvider,
      Provider<GuidancePresenter> guidancePresenterProvider,
      Provider<RepetitionsPresenter> repetitionsPresenterProvider,
      Provider<Delayed> delayedProvider) {
    return new DashboardFragment_MembersInjector(dashboardPresenterProvider,
        heartRatePresenterProvider, strokeRatePresenterProvider, timePresenterProvider,
        pacePresenterProvider, distancePresenterProvider, flowPresenterProvider,
        forceCurvePresenterProvider, hrBrPresenterProvider, twoSensorsPresenterProvider,
        guidancePresenterProvider, repetitionsPresenterProvider, delayedProvider);
  }

  /**
   * Fills the fields in a fixed order, dashboard presenter first and Delayed last. Calling it
   * again on the same fragment overwrites all thirteen fields with whatever the providers return
   * the second time.
   */
  @Override
  public void injectMembers(DashboardFragment instance) {
    // get is evaluated before its field is assigned. If a provider throws, its field and all later
    // fields are left untouched, while the earlier ones stay set.
    injectDashboardPresenter(instance, dashboardPresenterProvider.get());
    injectHeartRatePresenter(instance, heartRatePresenterProvider.get());
    injectStrokeRatePresenter(instance, strokeRatePresenterProvider.get());
    injectTimePresenter(instance, timePresenterProvider.get());
    injectPacePresenter(instance, pacePresenterProvider.get());
    injectDistancePresenter(instance, distancePresenterProvider.get());
    injectFlowPresenter(instance, flowPresenterProvider.get());
    injectForceCurvePresenter(instance, forceCurvePresenterProvider.get());
    injectHrBrPresenter(instance, hrBrPresenterProvider.get());
    injectTwoSensorsPresenter(instance, twoSensorsPresenterProvider.get());
    injectGuidancePresenter(instance, guidancePresenterProvider.get());
    injectRepetitionsPresenter(instance, repetitionsPresenterProvider.get());
    injectDelayed(instance, delayedProvider.get());
  }

  /**
   * Each static inject method is a plain field store with no null check, so passing null clears
   * that field.
   */
  public static void injectDashboardPresenter(DashboardFragment instance,
      DashboardPresenter dashboardPresenter) {
    instance.dashboardPresenter = dashboardPresenter;
  }

  public static void injectHeartRatePresenter(DashboardFragment instance,
      HeartRatePresenter heartRatePresenter) {
    instance.heartRatePresenter = heartRatePresenter;
  }

  public static void injectStrokeRatePresenter(DashboardFragment instance,
      StrokeRatePresenter strokeRatePresenter) {
    instance.strokeRatePresenter = strokeRatePresenter;
  }

  public static void injectTimePresenter(DashboardFragment instance,
      TimePresenter timePresenter) {
    instance.timePresenter = timePresenter;
  }

  public static void injectPacePresenter(DashboardFragment instance,
      PacePresenter pacePresenter) {
    instance.pacePresenter = pacePresenter;
  }

  public static void injectDistancePresenter(DashboardFragment instance,
      DistancePresenter distancePresenter) {
    instance.distancePresenter = distancePresenter;
  }

  public static void injectFlowPresenter(DashboardFragment instance, FlowPresenter flowPresenter) {
    instance.flowPresenter = flowPresenter;
  }

  public static void injectForceCurvePresenter(DashboardFragment instance,
      ForceCurvePresenter forceCurvePresenter) {
    instance.forceCurvePresenter = forceCurvePresenter;
  }

  public static void injectHrBrPresenter(DashboardFragment instance,
      HrBrPresenter hrBrPresenter) {
    instance.hrBrPresenter = hrBrPresenter;
  }

  public static void injectTwoSensorsPresenter(DashboardFragment instance,
      TwoSensorsPresenter twoSensorsPresenter) {
    instance.twoSensorsPresenter = twoSensorsPresenter;
  }

  public static void injectGuidancePresenter(DashboardFragment instance,
      GuidancePresenter guidancePresenter) {
    instance.guidancePresenter = guidancePresenter;
  }

  public static void injectRepetitionsPresenter(DashboardFragment instance,
      RepetitionsPresenter repetitionsPresenter) {
    instance.repetitionsPresenter = repetitionsPresenter;
  }

  /**
   * The same plain store, used for the Delayed dependency as the last step of injectMembers.
   */
  public static void injectDelayed(DashboardFragment instance, Delayed delayed) {
    instance.delayed = delayed;
  }
}
