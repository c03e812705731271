/*
 * Builds the presenters for the dashboard, history, guidance, home and settings screens by passing
 * the logic interfaces that Dagger resolves from the component into each presenter's constructor.
 * None of these methods has a scope annotation, so Dagger calls them again for each injection
 * request, and each screen gets a new presenter. Whether two presenters share one
 * GetStrainGaugeReading, Delayed or other logic object depends on how that type is bound
 * elsewhere. Each parameter type needs a binding in the component or the graph fails to compile.
 * The LogicModule factories shown supply StartSessionWithDelay and StartSessionOfFixedDuration
 * this way.
 */
package com.fenbelio.infrastructure.di.modules;

import com.fenbelio.dashboard.domain.logic.interfaces.CheckUploadStatus;
import com.fenbelio.dashboard.domain.logic.interfaces.GetAcceleration;
import com.fenbelio.dashboard.domain.logic.interfaces.GetAthleteInformation;
import com.fenbelio.dashboard.domain.logic.interfaces.GetBreathRate;
import com.fenbelio.dashboard.domain.logic.interfaces.GetBreathingPatterns;
import com.fenbelio.dashboard.domain.logic.interfaces.GetDistance;
import com.fenbelio.dashboard.domain.logic.interfaces.GetDistanceUnitTransformer;
import com.fenbelio.dashboard.domain.logic.interfaces.GetFlow;
import com.fenbelio.dashboard.domain.logic.interfaces.GetHRV;
import com.fenbelio.dashboard.domain.logic.interfaces.GetHeartRate;
import com.fenbelio.dashboard.domain.logic.interfaces.GetHeartRateZone;
import com.fenbelio.dashboard.domain.logic.interfaces.GetLoggedUser;
import com.fenbelio.dashboard.domain.logic.interfaces.GetPaceUnitTransformer;
import com.fenbelio.dashboard.domain.logic.interfaces.GetSessionTime;
import com.fenbelio.dashboard.domain.logic.interfaces.GetStrainGaugeReading;
import com.fenbelio.dashboard.domain.logic.interfaces.GetStroke;
import com.fenbelio.dashboard.domain.logic.interfaces.GetStrokeRate;
import com.fenbelio.dashboard.domain.logic.interfaces.GetToken;
import com.fenbelio.dashboard.domain.logic.interfaces.LoginToStrava;
import com.fenbelio.dashboard.domain.logic.interfaces.LogoutStrava;
import com.fenbelio.dashboard.domain.logic.interfaces.ShareTrainingSessionToStrava;
import com.fenbelio.dashboard.domain.logic.interfaces.StartSessionOfFixedDuration;
import com.fenbelio.dashboard.domain.logic.interfaces.StartSessionWithDelay;
import com.fenbelio.dashboard.presenter.DashboardPresenter;
import com.fenbelio.dashboard.presenter.DistancePresenter;
import com.fenbelio.dashboard.presenter.FlowPresenter;
import com.fenbelio.dashboard.presenter.ForceCurvePresenter;
import com.fenbelio.dashboard.presenter.HRFlowPresenter;
import com.fenbelio.dashboard.presenter.HeartRatePresenter;
import com.fenbelio.dashboard.presenter.HrBrPresenter;
import com.fenbelio.dashboard.presenter.StrokeRatePresenter;
import com.fenbelio.dashboard.presenter.TimePresenter;
import com.fenbelio.dashboard.presenter.TwoSensorsPresenter;
import com.fenbelio.guidance.domain.logic.interfaces.GetBreathingAction;
import com.fenbelio.guidance.domain.logic.interfaces.GetBreathingEvaluation;
import com.fenbelio.guidance.domain.logic.interfaces.GetRepetitions;
import com.fenbelio.guidance.presenter.ExerciseGuidePresenter;
import com.fenbelio.guidance.presenter.ExerciseStatsPresenter;
import com.fenbelio.guidance.presenter.GuidancePresenter;
import com.fenbelio.guidance.presenter.RepetitionsPresenter;
import com.fenbelio.history.domain.logic.interfaces.ConvertShotToXML;
import com.fenbelio.history.domain.logic.interfaces.CreateTCXFile;
import com.fenbelio.history.domain.logic.interfaces.DeleteTrainingSessions;
import com.fenbelio.history.domain.logic.interfaces.GetBreathingPattern;
import com.fenbelio.history.domain.logic.interfaces.GetBreathingPatternForBiathlon;
import com.fenbelio.history.domain.logic.interfaces.GetCoordinatesFromFile;
import com.fenbelio.history.domain.logic.interfaces.GetCoordinatesFromTrainingEntryTimestamp;
import com.fenbelio.history.domain.logic.interfaces.GetForceCurve;
import com.fenbelio.history.domain.logic.interfaces.GetGraphVariables;
import com.fenbelio.history.domain.logic.interfaces.GetLocationFromAddress;
import com.fenbelio.history.domain.logic.interfaces.GetRowingFileFromFiles;
import com.fenbelio.history.domain.logic.interfaces.GetShootingPosition;
import com.fenbelio.history.domain.logic.interfaces.GetShootingRange;
import com.fenbelio.history.domain.logic.interfaces.GetShots;
import com.fenbelio.history.domain.logic.interfaces.GetTrainingHistory;
import com.fenbelio.history.domain.logic.interfaces.GetTrainingSessionByName;
import com.fenbelio.history.domain.logic.interfaces.GetUrisForTrainingSession;
import com.fenbelio.history.domain.logic.interfaces.GetValuesFromFile;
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
import com.fenbelio.home.domain.logic.interfaces.ComputeCalibrationValues;
import com.fenbelio.home.domain.logic.interfaces.GetCalibrationDataFromFile;
import com.fenbelio.home.presenter.AthleteInformationPresenter;
import com.fenbelio.home.presenter.CalibrationPresenter;
import com.fenbelio.home.presenter.CollectUserInfoPresenter;
import com.fenbelio.home.presenter.UserPresenter;
import com.fenbelio.infrastructure.executor.interfaces.Delayed;
import com.fenbelio.settings.domain.logic.interfaces.BluetoothScanner;
import com.fenbelio.settings.domain.logic.interfaces.CheckPermission;
import com.fenbelio.settings.domain.logic.interfaces.GetBatteryLevel;
import com.fenbelio.settings.domain.logic.interfaces.GetCalibrationMode;
import com.fenbelio.settings.domain.logic.interfaces.GetDemoMode;
import com.fenbelio.settings.domain.logic.interfaces.GetDistanceUnit;
import com.fenbelio.settings.domain.logic.interfaces.GetFirmwareVersion;
import com.fenbelio.settings.domain.logic.interfaces.GetFlowFactor;
import com.fenbelio.settings.domain.logic.interfaces.GetHRFlowWindowSize;
import com.fenbelio.settings.domain.logic.interfaces.GetHRMAddress;
import com.fenbelio.settings.domain.logic.interfaces.GetMaxHR;
import com.fenbelio.settings.domain.logic.interfaces.GetPaceUnit;
import com.fenbelio.settings.domain.logic.interfaces.GetStrainGaugeSensorAddress;
import com.fenbelio.settings.domain.logic.interfaces.GetStrainGaugeSensorName;
import com.fenbelio.settings.domain.logic.interfaces.GetTheme;
import com.fenbelio.settings.domain.logic.interfaces.GetUserAge;
import com.fenbelio.settings.domain.logic.interfaces.GetUserHeight;
import com.fenbelio.settings.domain.logic.interfaces.GetUserSex;
import com.fenbelio.settings.domain.logic.interfaces.GetVitalCapacity;
import com.fenbelio.settings.presenter.BluetoothScanPresenter;
import com.fenbelio.settings.presenter.SensorManagementPresenter;
import com.fenbelio.settings.presenter.SettingsPresenter;

import dagger.Provides;

@dagger.Module
public class PresenterModule {

    /**
     * The arguments go to the constructor by position: StartSessionWithDelay first, then
     * acceleration, strain gauge reading and Delayed, with StartSessionOfFixedDuration last.
     */
    @Provides
    DashboardPresenter provideDashboardPresenter(StartSessionWithDelay startSession, GetAcceleration getAcceleration,
                                                 GetStrainGaugeReading strainGaugeReading, Delayed delayed,
                                                 StartSessionOfFixedDuration startSessionOfFixedDuration) {
        return new DashboardPresenter(startSession, getAcceleration, strainGaugeReading, delayed,
                startSessionOfFixedDuration);
    }

    /**
     * HistoryPresenter takes the history query, deletion, URI lookup, TCX creation and rowing file
     * lookup in that order. HistoryMapPresenter also requests GetUrisForTrainingSession, and
     * GraphPresenter also requests GetRowingFileFromFiles.
     */
    @Provides
    HistoryPresenter provideHistoryPresenter(GetTrainingHistory getTrainingHistory, DeleteTrainingSessions deleteTrainingSessions,
                                             GetUrisForTrainingSession getUrisForTrainingSession, CreateTCXFile createTCXFile, GetRowingFileFromFiles getRowingFileFromFiles) {
        return new HistoryPresenter(getTrainingHistory, deleteTrainingSessions, getUrisForTrainingSession,
                createTCXFile, getRowingFileFromFiles);
    }

    /**
     * FlowPresenter also requests GetHeartRateZone and GetHRV, so the bindings of those interfaces
     * decide whether both presenters see the same objects.
     */
    @Provides
    HeartRatePresenter provideHeartRatePresenter(GetHeartRate getHeartRate, GetHeartRateZone hrZone, GetHRV hrv) {
        return new HeartRatePresenter(getHeartRate, hrZone, hrv);
    }

    /**
     * Only one dependency: a new StrokeRatePresenter wraps whichever GetStrokeRate the component
     * resolves for that request.
     */
    @Provides
    StrokeRatePresenter provideStrokeRatePresenter(GetStrokeRate getStrokeRate) {
        return new StrokeRatePresenter(getStrokeRate);
    }

    /**
     * TimePresenter is rebuilt on each injection around the resolved GetSessionTime.
     */
    @Provides
    TimePresenter provideTimePresenter(GetSessionTime getSessionTime) {
        return new TimePresenter(getSessionTime);
    }

    /**
     * DistancePresenter receives GetDistanceUnitTransformer as its own binding; the
     * GetDistanceUnit setting goes only to SettingsPresenter in this module.
     */
    @Provides
    DistancePresenter provideDistancePresenter(GetDistance getDistance, GetDistanceUnitTransformer distanceTransformer) {
        return new DistancePresenter(getDistance, distanceTransformer);
    }

    /**
     * All fourteen arguments are forwarded in the order declared. The sensor address, name,
     * battery and firmware lookups also go to SensorManagementPresenter. GetHRFlowWindowSize also
     * goes to HRFlowPresenter and HrBrPresenter, and GetVitalCapacity also goes to the calibration
     * and user info presenters.
     */
    @Provides
    SettingsPresenter provideSettingsPresenter(
            GetHRMAddress getHrmAddess,
            GetStrainGaugeSensorAddress sensorAddress,
            GetStrainGaugeSensorName sensorName,
            GetBatteryLevel batteryLevel,
            GetFirmwareVersion firmwareVersion,
            GetDemoMode demoMode,
            GetPaceUnit paceUnit,
            GetDistanceUnit distanceUnit,
            GetTheme theme,
            GetMaxHR getMaxHr,
            GetVitalCapacity getVitalCapacity,
            GetFlowFactor getFlowFactor,
            GetHRFlowWindowSize getHRFlowWindowSize,
            CheckPermission checkPermission
    ) {
        return new SettingsPresenter(getHrmAddess, sensorAddress, sensorName, batteryLevel,
                firmwareVersion, demoMode, paceUnit, distanceUnit, theme, getMaxHr, getVitalCapacity, getFlowFactor, getHRFlowWindowSize, checkPermission);
    }

    /**
     * DashboardPresenter and StravaPresenter also receive Delayed.
     */
    @Provides
    BluetoothScanPresenter provideBluetoothScanPresenter(BluetoothScanner bluetoothScanner, Delayed delayed) {
        return new BluetoothScanPresenter(bluetoothScanner, delayed);
    }

    /**
     * GraphPresenter is the only presenter here that gets GetPaceUnitTransformer. It shares
     * GetGraphVariables with SessionDetailPresenter and GetRowingFileFromFiles with
     * HistoryPresenter.
     */
    @Provides
    GraphPresenter provideGraphPresenter(GetGraphVariables getGraphVariables, GetValuesFromFile getValuesFromFile, GetRowingFileFromFiles getRowingFileFromFiles, GetPaceUnitTransformer getPaceUnitTransformer) {
        return new GraphPresenter(getGraphVariables, getValuesFromFile, getRowingFileFromFiles, getPaceUnitTransformer);
    }

    /**
     * PickLocationPresenter and AnalysisPresenter also request GetCoordinatesFromFile.
     */
    @Provides
    MapsPresenter provideMapsPresenter(GetCoordinatesFromFile getCoordinatesFromFile) {
        return new MapsPresenter(getCoordinatesFromFile);
    }

    /**
     * FlowPresenter has six dependencies. It overlaps HeartRatePresenter on GetHeartRateZone and
     * GetHRV, HrBrPresenter on GetBreathRate, and the calibration and two-sensor presenters on
     * GetBreathingPatterns.
     */
    @Provides
    FlowPresenter provideFlowPresenter(GetStrainGaugeReading getStrainGaugeReading, GetFlow getFlow, GetBreathRate getBreathRate, GetBreathingPatterns getBreathingPatterns, GetHeartRateZone getHeartRateZone, GetHRV getHRV) {
        return new FlowPresenter(getStrainGaugeReading, getFlow, getBreathRate, getBreathingPatterns, getHeartRateZone, getHRV);
    }

    /**
     * PickShootingTimePresenter, StravaPresenter and SessionInfoPresenter also request
     * GetTrainingSessionByName.
     */
    @Provides
    HistoryMapPresenter provideHistoryMapPresenter(GetTrainingSessionByName getTrainingSessionByName, GetUrisForTrainingSession getUrisForTrainingSession) {
        return new HistoryMapPresenter(getTrainingSessionByName, getUrisForTrainingSession);
    }

    /**
     * SessionDetailPresenter needs only GetGraphVariables, the same one GraphPresenter receives.
     */
    @Provides
    SessionDetailPresenter provideSessionDetailPresenter(GetGraphVariables getGraphVariables) {
        return new SessionDetailPresenter(getGraphVariables);
    }

    /**
     * AnalysisPresenter also requests GetShootingRange; the address lookup is used by this
     * presenter alone.
     */
    @Provides
    PickLocationPresenter providePickLocationPresenter(GetLocationFromAddress getLocationFromAddress, GetCoordinatesFromFile getCoordinatesFromFile, GetShootingRange getShootingRange) {
        return new PickLocationPresenter(getLocationFromAddress, getCoordinatesFromFile, getShootingRange);
    }

    /**
     * Needs only the session lookup by name.
     */
    @Provides
    PickShootingTimePresenter providePickShootingTimePresenter(GetTrainingSessionByName getTrainingSessionByName) {
        return new PickShootingTimePresenter(getTrainingSessionByName);
    }

    /**
     * PresenterModule_ProvideAnalysisPresenterFactory calls this method with one provider value
     * per parameter, in this same order, and the Factory rejects a null result.
     */
    @Provides
    AnalysisPresenter provideAnalysisPresenter(GetShots getShots, GetShootingPosition getShootingPosition, GetBreathingPatternForBiathlon getBreathingPatternForBiathlon, GetShootingRange getShootingRange, ConvertShotToXML convertShotToXML, GetCoordinatesFromFile getCoordinatesFromFile) {
        return new AnalysisPresenter(getShots, getShootingPosition, getBreathingPatternForBiathlon,
                getShootingRange, convertShotToXML, getCoordinatesFromFile);
    }

    /**
     * AthleteInformationPresenter also receives GetToken and GetLoggedUser.
     */
    @Provides
    UserPresenter provideUserPresenter(LoginToStrava loginToStrava, GetLoggedUser getLoggedUser, GetToken getToken, LogoutStrava logoutStrava) {
        return new UserPresenter(loginToStrava, getLoggedUser, getToken, logoutStrava);
    }

    /**
     * The order differs from UserPresenter: GetToken comes before GetLoggedUser here.
     */
    @Provides
    AthleteInformationPresenter provideAthleteInformationPresenter(GetToken getToken, GetLoggedUser getLoggedUser, GetAthleteInformation getAthleteInformation) {
        return new AthleteInformationPresenter(getToken, getLoggedUser, getAthleteInformation);
    }

    /**
     * Delayed comes last, after the upload, session lookup and upload status dependencies.
     */
    @Provides
    StravaPresenter provideStravaPresenter(ShareTrainingSessionToStrava shareTrainingSessionToStrava, GetTrainingSessionByName getTrainingSessionByName, CheckUploadStatus checkUploadStatus, Delayed delayed) {
        return new StravaPresenter(shareTrainingSessionToStrava, getTrainingSessionByName, checkUploadStatus, delayed);
    }

    /**
     * ForceCurvePresenter wraps GetStroke alone.
     */
    @Provides
    ForceCurvePresenter provideForceCurvePresenter(GetStroke getStroke) {
        return new ForceCurvePresenter(getStroke);
    }

    /**
     * GetBreathingPattern comes from the history logic package and is a different type from the
     * dashboard's GetBreathingPatterns that the live presenters use.
     */
    @Provides
    ForceCurveAnalysisPresenter provideForceCurveAnalysisPresenter(GetForceCurve getForceCurve, GetBreathingPattern getBreathingPattern, GetCoordinatesFromTrainingEntryTimestamp getCoordinatesFromTrainingEntryTimestamp) {
        return new ForceCurveAnalysisPresenter(getForceCurve, getBreathingPattern, getCoordinatesFromTrainingEntryTimestamp);
    }

    /**
     * Needs only the session lookup by name, like PickShootingTimePresenter.
     */
    @Provides
    SessionInfoPresenter provideSessionInfoPresenter(GetTrainingSessionByName getTrainingSessionByName){ return new SessionInfoPresenter(getTrainingSessionByName);}

    /**
     * Six arguments in order: calibration mode, live strain gauge reading, breathing patterns,
     * file calibration data, value computation and GetVitalCapacity.
     */
    @Provides
    CalibrationPresenter provideCalibrationPresenter(GetCalibrationMode getCalibrationMode, GetStrainGaugeReading getStrainGaugeReading, GetBreathingPatterns getBreathingPatterns, GetCalibrationDataFromFile getCalibrationDataFromFile, ComputeCalibrationValues computeCalibrationValues, GetVitalCapacity getVitalCapacity) {return new CalibrationPresenter(getCalibrationMode, getStrainGaugeReading, getBreathingPatterns, getCalibrationDataFromFile, computeCalibrationValues, getVitalCapacity);}

    /**
     * GetVitalCapacity comes last, after sex, age and height.
     */
    @Provides
    CollectUserInfoPresenter provideCollectUserInfoPresenter(GetUserSex getUserSex, GetUserAge getUserAge, GetUserHeight getUserHeight, GetVitalCapacity getVitalCapacity){ return new CollectUserInfoPresenter(getUserSex, getUserAge, getUserHeight, getVitalCapacity);}

    /**
     * HRFlowPresenter differs from HrBrPresenter only in taking GetFlow where HrBrPresenter takes
     * GetBreathRate.
     */
    @Provides
    HRFlowPresenter provideHRFlowPresenter(GetStrainGaugeReading getStrainGaugeReading, GetFlow getFlow, GetHRFlowWindowSize getHRFlowWindowSize){ return new HRFlowPresenter(getStrainGaugeReading, getFlow, getHRFlowWindowSize);}

    /**
     * Like HRFlowPresenter, GetHRFlowWindowSize is the last argument.
     */
    @Provides
    HrBrPresenter provideHrBrPresenter(GetStrainGaugeReading getStrainGaugeReading, GetBreathRate getBreathRate, GetHRFlowWindowSize getHRFlowWindowSize){ return new HrBrPresenter(getStrainGaugeReading, getBreathRate, getHRFlowWindowSize);}

    /**
     * Adds GetStrainGaugeSensorName to the strain gauge reading and breathing patterns that
     * CalibrationPresenter also uses.
     */
    @Provides
    TwoSensorsPresenter provideTwoSensorsPresenter(GetStrainGaugeReading getStrainGaugeReading, GetBreathingPatterns getBreathingPatterns, GetStrainGaugeSensorName getStrainGaugeSensorName){ return new TwoSensorsPresenter(getStrainGaugeReading, getBreathingPatterns, getStrainGaugeSensorName); }

    /**
     * These four lookups also go to SettingsPresenter, but here the order is address, battery,
     * firmware and then name.
     */
    @Provides
    SensorManagementPresenter provideSensorManagementPresenter(GetStrainGaugeSensorAddress getStrainGaugeSensorAddress, GetBatteryLevel getBatteryLevel, GetFirmwareVersion getFirmwareVersion, GetStrainGaugeSensorName getStrainGaugeSensorName){ return new SensorManagementPresenter(getStrainGaugeSensorAddress, getBatteryLevel, getFirmwareVersion, getStrainGaugeSensorName); }

    /**
     * Takes no dependencies, but a new instance is still built on each request.
     */
    @Provides
    ExerciseGuidePresenter provideExerciseGuidePresenter(){ return new ExerciseGuidePresenter(); }

    /**
     * The live strain gauge reading comes first, then GetBreathingAction and
     * GetBreathingEvaluation.
     */
    @Provides
    GuidancePresenter provideGuidancePresenter(GetStrainGaugeReading getStrainGaugeReading, GetBreathingAction getBreathingAction, GetBreathingEvaluation getBreathingEvaluation){ return new GuidancePresenter(getStrainGaugeReading, getBreathingAction, getBreathingEvaluation); }

    /**
     * Like ExerciseGuidePresenter, it is built with no arguments on each request.
     */
    @Provides
    ExerciseStatsPresenter provideExerciseStatsPresenter(){ return new ExerciseStatsPresenter(); }

    /**
     * RepetitionsPresenter takes GetRepetitions alone.
     */
    @Provides
    RepetitionsPresenter provideRepetitionsPresenter(GetRepetitions getRepetitions){ return new RepetitionsPresenter(getRepetitions); }


}
