/*
 * Implements FragmentComponent by filling fragment fields with presenters. A caller builds it
 * through Builder with an ActivityModule and an AppComponent, then calls inject on a fragment.
 * Most presenters come from AppComponent getters and are null-checked on each injection. The
 * activity Context comes from ActivityModule and is created at most once per component instance.
 * Two fragments get presenters created with new, and two inject methods set nothing.
 */
package com.fenbelio.infrastructure.di.components;

import android.content.Context;

import com.fenbelio.dashboard.ui.fragment.DashboardFragment;
import com.fenbelio.dashboard.ui.fragment.DashboardFragment_MembersInjector;
import com.fenbelio.dashboard.ui.fragment.StravaFragment;
import com.fenbelio.dashboard.ui.fragment.StravaFragment_MembersInjector;
import com.fenbelio.dashboard.ui.fragment.TrainingModeFragment;
import com.fenbelio.guidance.presenter.ExerciseGuidePresenter;
import com.fenbelio.guidance.presenter.ExerciseStatsPresenter;
import com.fenbelio.guidance.ui.fragment.ExerciseGuideFragment;
import com.fenbelio.guidance.ui.fragment.ExerciseGuideFragment_MembersInjector;
import com.fenbelio.guidance.ui.fragment.ExerciseStatsFragment;
import com.fenbelio.guidance.ui.fragment.ExerciseStatsFragment_MembersInjector;
import com.fenbelio.history.ui.fragment.AnalysisFragment;
import com.fenbelio.history.ui.fragment.AnalysisFragment_MembersInjector;
import com.fenbelio.history.ui.fragment.ForceCurveAnalysisFragment;
import com.fenbelio.history.ui.fragment.ForceCurveAnalysisFragment_MembersInjector;
import com.fenbelio.history.ui.fragment.GraphFragment;
import com.fenbelio.history.ui.fragment.GraphFragment_MembersInjector;
import com.fenbelio.history.ui.fragment.HistoryFragment;
import com.fenbelio.history.ui.fragment.HistoryFragment_MembersInjector;
import com.fenbelio.history.ui.fragment.HistoryMapFragment;
import com.fenbelio.history.ui.fragment.HistoryMapFragment_MembersInjector;
import com.fenbelio.history.ui.fragment.MapsFragment;
import com.fenbelio.history.ui.fragment.MapsFragment_MembersInjector;
import com.fenbelio.history.ui.fragment.PickLocationFragment;
import com.fenbelio.history.ui.fragment.PickLocationFragment_MembersInjector;
import com.fenbelio.history.ui.fragment.PickShootingTimeFragment;
import com.fenbelio.history.ui.fragment.PickShootingTimeFragment_MembersInjector;
import com.fenbelio.history.ui.fragment.SessionDetailTabFragment;
import com.fenbelio.history.ui.fragment.SessionDetailTabFragment_MembersInjector;
import com.fenbelio.history.ui.fragment.SessionInfoFragment;
import com.fenbelio.history.ui.fragment.SessionInfoFragment_MembersInjector;
import com.fenbelio.history.ui.fragment.StoreDialogFragment;
import com.fenbelio.history.ui.fragment.StoreDialogFragment_MembersInjector;
import com.fenbelio.home.ui.fragment.AccountFragment;
import com.fenbelio.home.ui.fragment.AccountFragment_MembersInjector;
import com.fenbelio.home.ui.fragment.BreathingProgramFragment;
import com.fenbelio.home.ui.fragment.CalibrationFragment;
import com.fenbelio.home.ui.fragment.CalibrationFragment_MembersInjector;
import com.fenbelio.home.ui.fragment.CollectUserInfoFragment;
import com.fenbelio.home.ui.fragment.CollectUserInfoFragment_MembersInjector;
import com.fenbelio.infrastructure.di.modules.ActivityModule;
import com.fenbelio.infrastructure.di.modules.ActivityModule_ProvideActivityContextFactory;
import com.fenbelio.settings.ui.fragment.BluetoothScanFragment;
import com.fenbelio.settings.ui.fragment.BluetoothScanFragment_MembersInjector;
import com.fenbelio.settings.ui.fragment.SensorManagementFragment;
import com.fenbelio.settings.ui.fragment.SensorManagementFragment_MembersInjector;
import com.fenbelio.settings.ui.fragment.SettingsFragment;
import com.fenbelio.settings.ui.fragment.SettingsFragment_MembersInjector;
import com.fenbelio.settings.ui.fragment.TestConnectionFragment;
import com.fenbelio.settings.ui.fragment.TestConnectionFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The constructor is private, so instances come only from Builder.build, which has already
 * rejected a missing dependency before initialize runs.
 */
public final class DaggerFragmentComponent implements FragmentComponent {
  /**
   * Memoizing provider: every activity() call on one component returns the same Context object.
   */
  private Provider<Context> provideActivityContextProvider;

  /**
   * Source of every presenter except the two built in this class. Whether two fragments share a
   * presenter depends on what these getters return, not on anything here.
   */
  private AppComponent appComponent;

  /**
   * Reached only from Builder.build, after both null checks.
   */
  private DaggerFragmentComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Each call gives a fresh Builder with both dependencies unset.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Runs once per component. The ActivityModule is read only here, while the AppComponent is kept
   * for every later inject call.
   */
  private void initialize(final Builder builder) {

    // DoubleCheck wraps the module's factory so its provide method runs at most once, on the first
    // activity() call, even when threads race.
    this.provideActivityContextProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideActivityContextFactory.create(builder.activityModule));
    // The getters are called on each injection rather than once here, so a later inject sees
    // whatever they return at that time.
    this.appComponent = builder.appComponent;
  }

  /**
   * Lazy: no Context is created until the first call.
   */
  @Override
  public Context activity() {
    return provideActivityContextProvider.get();
  }

  /**
   * Each public overload forwards to a private helper of the same shape and ignores the instance
   * the helper returns.
   */
  @Override
  public void inject(DashboardFragment dashboardFragment) {
    injectDashboardFragment(dashboardFragment);
  }

  /**
   * HistoryFragment and the overloads after it receive a single presenter each, apart from the two
   * no-op cases at the end.
   */
  @Override
  public void inject(HistoryFragment historyFragment) {
    injectHistoryFragment(historyFragment);
  }

  @Override
  public void inject(StoreDialogFragment storeDialogFragment) {
    injectStoreDialogFragment(storeDialogFragment);
  }

  @Override
  public void inject(BluetoothScanFragment bluetoothScanFragment) {
    injectBluetoothScanFragment(bluetoothScanFragment);
  }

  @Override
  public void inject(GraphFragment graphFragment) {
    injectGraphFragment(graphFragment);
  }

  @Override
  public void inject(MapsFragment mapsFragment) {
    injectMapsFragment(mapsFragment);
  }

  @Override
  public void inject(AnalysisFragment analysisFragment) {
    injectAnalysisFragment(analysisFragment);
  }

  @Override
  public void inject(HistoryMapFragment historyMapFragment) {
    injectHistoryMapFragment(historyMapFragment);
  }

  @Override
  public void inject(PickLocationFragment pickLocationFragment) {
    injectPickLocationFragment(pickLocationFragment);
  }

  @Override
  public void inject(PickShootingTimeFragment pickShootingTimeFragment) {
    injectPickShootingTimeFragment(pickShootingTimeFragment);
  }

  @Override
  public void inject(StravaFragment stravaFragment) {
    injectStravaFragment(stravaFragment);
  }

  @Override
  public void inject(SettingsFragment settingsFragment) {
    injectSettingsFragment(settingsFragment);
  }

  @Override
  public void inject(AccountFragment accountFragment) {
    injectAccountFragment(accountFragment);
  }

  @Override
  public void inject(SessionDetailTabFragment sessionDetailTabFragment) {
    injectSessionDetailTabFragment(sessionDetailTabFragment);
  }

  @Override
  public void inject(ForceCurveAnalysisFragment forceCurveAnalysisFragment) {
    injectForceCurveAnalysisFragment(forceCurveAnalysisFragment);
  }

  @Override
  public void inject(SessionInfoFragment sessionInfoFragment) {
    injectSessionInfoFragment(sessionInfoFragment);
  }

  @Override
  public void inject(CalibrationFragment calibrationFragment) {
    injectCalibrationFragment(calibrationFragment);
  }

  @Override
  public void inject(CollectUserInfoFragment collectUserInfoFragment) {
    injectCollectUserInfoFragment(collectUserInfoFragment);
  }

  @Override
  public void inject(TestConnectionFragment testConnectionFragment) {
    injectTestConnectionFragment(testConnectionFragment);
  }

  @Override
  public void inject(SensorManagementFragment sensorManagementFragment) {
    injectSensorManagementFragment(sensorManagementFragment);
  }

  @Override
  public void inject(ExerciseGuideFragment exerciseGuideFragment) {
    injectExerciseGuideFragment(exerciseGuideFragment);
  }

  @Override
  public void inject(ExerciseStatsFragment exerciseStatsFragment) {
    injectExerciseStatsFragment(exerciseStatsFragment);
  }

  /**
   * Leaves the fragment untouched; an injected field added to it would also need a line here, or
   * it would stay unset.
   */
  @Override
  public void inject(TrainingModeFragment trainingModeFragment) {
    // nothing to inject
  }

  @Override
  public void inject(BreathingProgramFragment breathingProgramFragment) {
    // nothing to inject
  }

  /**
   * Sets thirteen fields in a fixed order, each from its own AppComponent getter. If a getter
   * returns null, checkNotNull throws NullPointerException and the fields after it stay unset.
   */
  private DashboardFragment injectDashboardFragment(DashboardFragment instance) {
    DashboardFragment_MembersInjector.injectDashboardPresenter(
        instance,
        Preconditions.checkNotNull(
            appComponent.getDashboardPresenter(),
            "Cannot return null from a non-@Nullable component method"));
    DashboardFragment_MembersInjector.injectHeartRatePresenter(
        instance,
        Preconditions.checkNotNull(
            appComponent.getHeartRatePresenter(),
            "Cannot return null from a non-@Nullable component method"));
    DashboardFragment_MembersInjector.injectStrokeRatePresenter(
        instance,
        Preconditions.checkNotNull(
            appComponent.getStrokeRatePresenter(),
            "Cannot return null from a non-@Nullable component method"));
    DashboardFragment_MembersInjector.injectTimePresenter(
        instance,
        Preconditions.checkNotNull(
            appComponent.getTimePresenter(),
            "Cannot return null from a non-@Nullable component method"));
    DashboardFragment_MembersInjector.injectPacePresenter(
        instance,
        Preconditions.checkNotNull(
            appComponent.getPacePresenter(),
            "Cannot return null from a non-@Nullable component method"));
    DashboardFragment_MembersInjector.injectDistancePresenter(
        instance,
        Preconditions.checkNotNull(
            appComponent.getDistancePresenter(),
            "Cannot return null from a non-@Nullable component method"));
    // Example of partial failure: a null from getFlowPresenter throws here after the six fields
    // above have already been set.
    DashboardFragment_MembersInjector.injectFlowPresenter(
        instance,
        Preconditions.checkNotNull(
            appComponent.getFlowPresenter(),
            "Cannot return null from a non-@Nullable component method"));
    DashboardFragment_MembersInjector.injectForceCurvePresenter(
        instance,
        Preconditions.checkNotNull(
            appComponent.getForceCurvePresenter(),
            "Cannot return null from a non-@Nullable component method"));
    DashboardFragment_MembersInjector.injectHrBrPresenter(
        instance,
        Preconditions.checkNotNull(
            appComponent.getHrBrPresenter(),
            "Cannot return null from a non-@Nullable component method"));
    DashboardFragment_MembersInjector.injectTwoSensorsPresenter(
        instance,
        Preconditions.checkNotNull(
            appComponent.getTwoSensorsPresenter(),
            "Cannot return null from a non-@Nullable component method"));
    DashboardFragment_MembersInjector.injectGuidancePresenter(
        instance,
        Preconditions.checkNotNull(
            appComponent.getGuidancePresenter(),
            "Cannot return null from a non-@Nullable component method"));
    DashboardFragment_MembersInjector.injectRepetitionsPresenter(
        instance,
        Preconditions.checkNotNull(
            appComponent.getRepetitionsPresenter(),
            "Cannot return null from a non-@Nullable component method"));
    // The last field comes from getDelayed and, like the presenters, must not be null.
    DashboardFragment_MembersInjector.injectDelayed(
        instance,
        Preconditions.checkNotNull(
            appComponent.getDelayed(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Single-field pattern that the helpers below repeat: one getter, one null check, one field,
   * then the same instance is returned.
   */
  private HistoryFragment injectHistoryFragment(HistoryFragment instance) {
    HistoryFragment_MembersInjector.injectPresenter(
        instance,
        Preconditions.checkNotNull(
            appComponent.getHistoryPresenter(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private StoreDialogFragment injectStoreDialogFragment(StoreDialogFragment instance) {
    StoreDialogFragment_MembersInjector.injectPresenter(
        instance,
        Preconditions.checkNotNull(
            appComponent.getStoreDialogPresenter(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private BluetoothScanFragment injectBluetoothScanFragment(BluetoothScanFragment instance) {
    BluetoothScanFragment_MembersInjector.injectPresenter(
        instance,
        Preconditions.checkNotNull(
            appComponent.getBluetoothScanPresenter(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private GraphFragment injectGraphFragment(GraphFragment instance) {
    GraphFragment_MembersInjector.injectPresenter(
        instance,
        Preconditions.checkNotNull(
            appComponent.getGraphPresenter(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private MapsFragment injectMapsFragment(MapsFragment instance) {
    MapsFragment_MembersInjector.injectPresenter(
        instance,
        Preconditions.checkNotNull(
            appComponent.getMapsPresenter(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private AnalysisFragment injectAnalysisFragment(AnalysisFragment instance) {
    AnalysisFragment_MembersInjector.injectPresenter(
        instance,
        Preconditions.checkNotNull(
            appComponent.getAnalysisPresenter(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Has its own getter, separate from the one used for MapsFragment above.
   */
  private HistoryMapFragment injectHistoryMapFragment(HistoryMapFragment instance) {
    HistoryMapFragment_MembersInjector.injectPresenter(
        instance,
        Preconditions.checkNotNull(
            appComponent.getHistoryMapPresenter(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private PickLocationFragment injectPickLocationFragment(PickLocationFragment instance) {
    PickLocationFragment_MembersInjector.injectPresenter(
        instance,
        Preconditions.checkNotNull(
            appComponent.getPickLocationPresenter(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private PickShootingTimeFragment injectPickShootingTimeFragment(
      PickShootingTimeFragment instance) {
    PickShootingTimeFragment_MembersInjector.injectPresenter(
        instance,
        Preconditions.checkNotNull(
            appComponent.getPickShootingTimePresenter(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private StravaFragment injectStravaFragment(StravaFragment instance) {
    StravaFragment_MembersInjector.injectPresenter(
        instance,
        Preconditions.checkNotNull(
            appComponent.getStravaPresenter(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
    SettingsFragment_MembersInjector.injectPresenter(
        instance,
        Preconditions.checkNotNull(
            appComponent.getSettingsPresenter(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * The field here is the user presenter, filled from getUserPresenter rather than a getter named
   * after the fragment.
   */
  private AccountFragment injectAccountFragment(AccountFragment instance) {
    AccountFragment_MembersInjector.injectUserPresenter(
        instance,
        Preconditions.checkNotNull(
            appComponent.getUserPresenter(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Filled from getSessionDetailPresenter; the getter name drops the Tab part of the fragment
   * name.
   */
  private SessionDetailTabFragment injectSessionDetailTabFragment(
      SessionDetailTabFragment instance) {
    SessionDetailTabFragment_MembersInjector.injectPresenter(
        instance,
        Preconditions.checkNotNull(
            appComponent.getSessionDetailPresenter(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private ForceCurveAnalysisFragment injectForceCurveAnalysisFragment(
      ForceCurveAnalysisFragment instance) {
    ForceCurveAnalysisFragment_MembersInjector.injectPresenter(
        instance,
        Preconditions.checkNotNull(
            appComponent.getForceCurveAnalysisPresenter(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private SessionInfoFragment injectSessionInfoFragment(SessionInfoFragment instance) {
    SessionInfoFragment_MembersInjector.injectPresenter(
        instance,
        Preconditions.checkNotNull(
            appComponent.getSessionInfoPresenter(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * A null from getCalibrationPresenter throws before the field is touched, so the fragment keeps
   * its old value.
   */
  private CalibrationFragment injectCalibrationFragment(CalibrationFragment instance) {
    CalibrationFragment_MembersInjector.injectPresenter(
        instance,
        Preconditions.checkNotNull(
            appComponent.getCalibrationPresenter(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private CollectUserInfoFragment injectCollectUserInfoFragment(CollectUserInfoFragment instance) {
    CollectUserInfoFragment_MembersInjector.injectPresenter(
        instance,
        Preconditions.checkNotNull(
            appComponent.getCollectUserInfoPresenter(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private TestConnectionFragment injectTestConnectionFragment(TestConnectionFragment instance) {
    TestConnectionFragment_MembersInjector.injectPresenter(
        instance,
        Preconditions.checkNotNull(
            appComponent.getTestConnectionPresenter(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Uses getSensorsPresenter, whose name differs from the fragment's.
   */
  private SensorManagementFragment injectSensorManagementFragment(
      SensorManagementFragment instance) {
    SensorManagementFragment_MembersInjector.injectPresenter(
        instance,
        Preconditions.checkNotNull(
            appComponent.getSensorsPresenter(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Unlike the helpers above, the presenter is built here with new instead of coming from
   * AppComponent, and it is not null-checked. Each inject call therefore gives this fragment a new
   * ExerciseGuidePresenter that nothing else holds.
   */
  private ExerciseGuideFragment injectExerciseGuideFragment(ExerciseGuideFragment instance) {
    ExerciseGuideFragment_MembersInjector.injectPresenter(instance, new ExerciseGuidePresenter());
    return instance;
  }

  /**
   * Same direct construction: injecting one fragment twice replaces its presenter with a second
   * new instance.
   */
  private ExerciseStatsFragment injectExerciseStatsFragment(ExerciseStatsFragment instance) {
    ExerciseStatsFragment_MembersInjector.injectPresenter(instance, new ExerciseStatsPresenter());
    return instance;
  }

  /**
   * Holds the two required dependencies. Setters reject null at once and build rejects a missing
   * one, so a component never exists with either absent.
   */
  public static final class Builder {
    private ActivityModule activityModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Example: builder().appComponent(app).build() without activityModule throws
     * IllegalStateException naming ActivityModule's canonical class name. The AppComponent check
     * is reached only once activityModule is set.
     */
    public FragmentComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFragmentComponent(this);
    }

    /**
     * Calling this twice keeps the last module. A null argument throws NullPointerException here
     * rather than later in build.
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * The component passed here is the one every inject helper later calls; it is stored as given.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
