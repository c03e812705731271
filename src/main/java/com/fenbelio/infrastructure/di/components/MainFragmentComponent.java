/*
 * Adds fragment injection on top of the activity-level entry points inherited from
 * ActivityComponent. There is one inject overload per fragment, covering the dashboard, guidance,
 * history, home and settings screens. Each fragment passes itself to the overload for its own type
 * so that its members receive their dependencies. A new fragment needs an overload here before it
 * can be injected this way.
 */
package com.fenbelio.infrastructure.di.components;

import com.fenbelio.dashboard.ui.fragment.DashboardFragment;
import com.fenbelio.dashboard.ui.fragment.StravaFragment;
import com.fenbelio.dashboard.ui.fragment.TrainingModeFragment;
import com.fenbelio.guidance.ui.fragment.ExerciseGuideFragment;
import com.fenbelio.guidance.ui.fragment.ExerciseStatsFragment;
import com.fenbelio.history.ui.fragment.AnalysisFragment;
import com.fenbelio.history.ui.fragment.ForceCurveAnalysisFragment;
import com.fenbelio.history.ui.fragment.GraphFragment;
import com.fenbelio.history.ui.fragment.HistoryFragment;
import com.fenbelio.history.ui.fragment.HistoryMapFragment;
import com.fenbelio.history.ui.fragment.MapsFragment;
import com.fenbelio.history.ui.fragment.PickLocationFragment;
import com.fenbelio.history.ui.fragment.PickShootingTimeFragment;
import com.fenbelio.history.ui.fragment.SessionDetailTabFragment;
import com.fenbelio.history.ui.fragment.SessionInfoFragment;
import com.fenbelio.history.ui.fragment.StoreDialogFragment;
import com.fenbelio.home.ui.fragment.AccountFragment;
import com.fenbelio.home.ui.fragment.BreathingProgramFragment;
import com.fenbelio.home.ui.fragment.CalibrationFragment;
import com.fenbelio.home.ui.fragment.CollectUserInfoFragment;
import com.fenbelio.settings.ui.fragment.BluetoothScanFragment;
import com.fenbelio.settings.ui.fragment.SensorManagementFragment;
import com.fenbelio.settings.ui.fragment.SettingsFragment;
import com.fenbelio.settings.ui.fragment.TestConnectionFragment;

/**
 * Because this interface extends ActivityComponent, any implementation must also provide every
 * method declared there.
 */
public interface MainFragmentComponent extends ActivityComponent {

    // Dashboard
    void inject(DashboardFragment dashboardFragment);

    void inject(StravaFragment stravaFragment);

    void inject(TrainingModeFragment trainingModeFragment);

    // Guidance
    void inject(ExerciseGuideFragment exerciseGuideFragment);

    void inject(ExerciseStatsFragment exerciseStatsFragment);

    // History
    void inject(AnalysisFragment analysisFragment);

    void inject(ForceCurveAnalysisFragment forceCurveAnalysisFragment);

    void inject(GraphFragment graphFragment);

    void inject(HistoryFragment historyFragment);

    /**
     * The parameter name says maps, but the type is HistoryMapFragment, which is separate from the
     * MapsFragment overload below.
     */
    void inject(HistoryMapFragment historyMapsFragment);

    void inject(MapsFragment mapsFragment);

    void inject(PickLocationFragment pickLocationFragment);

    void inject(PickShootingTimeFragment pickShootingTimeFragment);

    /**
     * The overload is chosen by the argument's static type. A fragment held through a supertype
     * reference would not reach this method.
     */
    void inject(SessionDetailTabFragment sessionDetailTabFragment);

    void inject(SessionInfoFragment sessionInfoFragment);

    /**
     * StoreDialogFragment is imported from the history package, while its presenter getter in
     * MainComponent sits under the Dashboard heading.
     */
    void inject(StoreDialogFragment storeDialogFragment);

    //home
    void inject(AccountFragment accountFragment);

    void inject(BreathingProgramFragment breathingProgramFragment);

    void inject(CalibrationFragment calibrationFragment);

    void inject(CollectUserInfoFragment collectUserInfoFragment);

    // Settings
    void inject(BluetoothScanFragment bluetoothScanFragment);

    void inject(SensorManagementFragment sensorManagementFragment);

    void inject(SettingsFragment settingsFragment);

    void inject(TestConnectionFragment testConnectionFragment);


}
