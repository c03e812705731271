/*
 * Declares the entry points through which objects get their dependencies. Four inject overloads
 * fill the members of the base activity, the dashboard activity, the Bluetooth service and the
 * application object. The getters hand out ready presenters for the dashboard, guidance, history,
 * home and settings screens, plus one Delayed helper. Callers depend only on this interface.
 * Adding a screen therefore means adding a getter here, and the object graph behind it must be
 * able to construct the returned type.
 */
package com.fenbelio.infrastructure.di.components;

import com.fenbelio.FenbelioApplication;
import com.fenbelio.dashboard.presenter.DashboardPresenter;
import com.fenbelio.dashboard.presenter.DistancePresenter;
import com.fenbelio.dashboard.presenter.FlowPresenter;
import com.fenbelio.dashboard.presenter.ForceCurvePresenter;
import com.fenbelio.dashboard.presenter.HRFlowPresenter;
import com.fenbelio.dashboard.presenter.HeartRatePresenter;
import com.fenbelio.dashboard.presenter.HrBrPresenter;
import com.fenbelio.dashboard.presenter.PacePresenter;
import com.fenbelio.dashboard.presenter.StoreDialogPresenter;
import com.fenbelio.dashboard.presenter.StrokeRatePresenter;
import com.fenbelio.dashboard.presenter.TimePresenter;
import com.fenbelio.dashboard.presenter.TwoSensorsPresenter;
import com.fenbelio.dashboard.ui.activity.DashboardActivity;
import com.fenbelio.guidance.presenter.GuidancePresenter;
import com.fenbelio.guidance.presenter.RepetitionsPresenter;
import com.fenbelio.history.presenter.AnalysisPresenter;
import com.fenbelio.history.presenter.ForceCurveAnalysisPresenter;
import com.fenbelio.history.presenter.GraphPresenter;
import com.fenbelio.history.presenter.HistoryMapPresenter;
import com.fenbelio.history.presenter.HistoryPresenter;
import com.fenbelio.history.presenter.MapsPresenter;
import com.fenbelio.history.presenter.PickLocationPresenter;
import com.fenbelio.history.presenter.PickShootingTimePresenter;
import com.fenbelio.history.presenter.SessionDetailPresenter;
import com.fenbelio.history.presenter.SessionInfoPresenter;
import com.fenbelio.history.presenter.StravaPresenter;
import com.fenbelio.home.presenter.AthleteInformationPresenter;
import com.fenbelio.home.presenter.CalibrationPresenter;
import com.fenbelio.home.presenter.CollectUserInfoPresenter;
import com.fenbelio.home.presenter.UserPresenter;
import com.fenbelio.infrastructure.base.ui.activity.BaseActivity;
import com.fenbelio.infrastructure.executor.interfaces.Delayed;
import com.fenbelio.infrastructure.service.BluetoothLeService;
import com.fenbelio.settings.presenter.BluetoothScanPresenter;
import com.fenbelio.settings.presenter.SensorManagementPresenter;
import com.fenbelio.settings.presenter.SettingsPresenter;
import com.fenbelio.settings.presenter.TestConnectionPresenter;

import javax.inject.Singleton;

public interface MainComponent {

    /**
     * Java picks an overload by the argument's static type. A DashboardActivity passed through a
     * BaseActivity reference therefore reaches this overload and not the dashboard one.
     */
    void inject(BaseActivity activity);

    /**
     * Taking the dashboard activity by its own type lets members declared only in that subclass be
     * filled.
     */
    void inject(DashboardActivity activity);

    /**
     * The platform creates a service instance itself rather than through a constructor call here,
     * so the service receives its dependencies through this method.
     */
    void inject(@Singleton BluetoothLeService bluetoothLeService);

    /**
     * The platform also creates the application object, so it is filled through this method in the
     * same way as the service.
     */
    void inject(FenbelioApplication fenbelioApplication);

    // Dashboard
    DashboardPresenter getDashboardPresenter();

    /**
     * Each getter returns a ready presenter. Whether the instance is new or shared depends on how
     * its type is bound, not on this declaration.
     */
    DistancePresenter getDistancePresenter();

    FlowPresenter getFlowPresenter();

    ForceCurvePresenter getForceCurvePresenter();

    HeartRatePresenter getHeartRatePresenter();

    HRFlowPresenter getHRFlowPresenter();

    HrBrPresenter getHrBrPresenter();

    PacePresenter getPacePresenter();

    StrokeRatePresenter getStrokeRatePresenter();

    StoreDialogPresenter getStoreDialogPresenter();

    TimePresenter getTimePresenter();

    TwoSensorsPresenter getTwoSensorsPresenter();

    // Guidance
    GuidancePresenter getGuidancePresenter();

    RepetitionsPresenter getRepetitionsPresenter();

    // History
    AnalysisPresenter getAnalysisPresenter();

    ForceCurveAnalysisPresenter getForceCurveAnalysisPresenter();

    GraphPresenter getGraphPresenter();

    HistoryMapPresenter getHistoryMapPresenter();

    HistoryPresenter getHistoryPresenter();

    MapsPresenter getMapsPresenter();

    PickLocationPresenter getPickLocationPresenter();

    PickShootingTimePresenter getPickShootingTimePresenter();

    SessionDetailPresenter getSessionDetailPresenter();

    SessionInfoPresenter getSessionInfoPresenter();

    StravaPresenter getStravaPresenter();

    UserPresenter getUserPresenter();

    CollectUserInfoPresenter getCollectUserInfoPresenter();


    BluetoothScanPresenter getBluetoothScanPresenter();

    CalibrationPresenter getCalibrationPresenter();

    /**
     * The getter name does not match the type: SensorManagementPresenter comes from
     * getSensorsPresenter, so search by type when tracing its users.
     */
    SensorManagementPresenter getSensorsPresenter();

    SettingsPresenter getSettingsPresenter();

    TestConnectionPresenter getTestConnectionPresenter();

    AthleteInformationPresenter getAthleteInformationPresenter();

    /**
     * This is the only getter here that does not return a presenter. ExecutorModule binds Delayed
     * without a scope, so repeated calls need not return the same object.
     */
    Delayed getDelayed();

}
