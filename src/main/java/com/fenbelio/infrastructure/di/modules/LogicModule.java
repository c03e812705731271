/*
 * Wires the app's domain interfaces to concrete interactors for Dagger so that each consumer
 * depends only on an interface. Most bindings hand back the injected interactor unchanged. The
 * same interface can have several bindings: an unqualified default, a @Demo variant (mostly
 * FromFile interactors), @Live or @LiveSensor variants, and @Calibration or @TestConnection
 * readers for the strain gauge. The injection site picks one by writing the qualifier. Each @Live
 * and @LiveSensor binding, and the @Calibration one, wraps its interactor in a logger decorator
 * that writes into the @Local log. That log is one @Singleton object, shared by every decorator
 * built by the same component.
 */
package com.fenbelio.infrastructure.di.modules;

import com.fenbelio.dashboard.domain.logic.implementation.CheckUploadStatusInteractor;
import com.fenbelio.dashboard.domain.logic.implementation.Clock;
import com.fenbelio.dashboard.domain.logic.implementation.ComputeBreathRateInteractor;
import com.fenbelio.dashboard.domain.logic.implementation.ComputeFlowInteractor;
import com.fenbelio.dashboard.domain.logic.implementation.ComputePaceInteractor;
import com.fenbelio.dashboard.domain.logic.implementation.ComputeStrokeInteractor;
import com.fenbelio.dashboard.domain.logic.implementation.ComputeStrokeRateWithCorrelationInteractor;
import com.fenbelio.dashboard.domain.logic.implementation.GetAccelerationInteractor;
import com.fenbelio.dashboard.domain.logic.implementation.GetAthleteInformationInteractor;
import com.fenbelio.dashboard.domain.logic.implementation.GetBreathRateInteractor;
import com.fenbelio.dashboard.domain.logic.implementation.GetBreathingPatternsInteractor;
import com.fenbelio.dashboard.domain.logic.implementation.GetDeviceIDInteractor;
import com.fenbelio.dashboard.domain.logic.implementation.GetDistanceFromFileInteractor;
import com.fenbelio.dashboard.domain.logic.implementation.GetDistanceFromSensorInteractor;
import com.fenbelio.dashboard.domain.logic.implementation.GetDistanceInteractor;
import com.fenbelio.dashboard.domain.logic.implementation.GetDistanceUnitTransformerInteractor;
import com.fenbelio.dashboard.domain.logic.implementation.GetFlowInteractor;
import com.fenbelio.dashboard.domain.logic.implementation.GetHRVInteractor;
import com.fenbelio.dashboard.domain.logic.implementation.GetHeartRateFromFileInteractor;
import com.fenbelio.dashboard.domain.logic.implementation.GetHeartRateFromSensorInteractor;
import com.fenbelio.dashboard.domain.logic.implementation.GetHeartRateInteractor;
import com.fenbelio.dashboard.domain.logic.implementation.GetHeartRateZoneInteractor;
import com.fenbelio.dashboard.domain.logic.implementation.GetLocationFromFileInteractor;
import com.fenbelio.dashboard.domain.logic.implementation.GetLocationFromGPSInteractor;
import com.fenbelio.dashboard.domain.logic.implementation.GetLocationInteractor;
import com.fenbelio.dashboard.domain.logic.implementation.GetLoggedUserInteractor;
import com.fenbelio.dashboard.domain.logic.implementation.GetPaceFromFileInteractor;
import com.fenbelio.dashboard.domain.logic.implementation.GetPaceFromSensorInteractor;
import com.fenbelio.dashboard.domain.logic.implementation.GetPaceInteractor;
import com.fenbelio.dashboard.domain.logic.implementation.GetPaceUnitTransformerInteractor;
import com.fenbelio.dashboard.domain.logic.implementation.GetSessionTimeDemoInteractor;
import com.fenbelio.dashboard.domain.logic.implementation.GetSessionTimeInteractor;
import com.fenbelio.dashboard.domain.logic.implementation.GetStrainGaugeReadingFromFileInteractor;
import com.fenbelio.dashboard.domain.logic.implementation.GetStrainGaugeReadingFromSensorInteractor;
import com.fenbelio.dashboard.domain.logic.implementation.GetStrainGaugeReadingInteractor;
import com.fenbelio.dashboard.domain.logic.implementation.GetStrokeFromSensorInteractor;
import com.fenbelio.dashboard.domain.logic.implementation.GetStrokeInteractor;
import com.fenbelio.dashboard.domain.logic.implementation.GetStrokeRateFromFileInteractor;
import com.fenbelio.dashboard.domain.logic.implementation.GetStrokeRateFromPhoneInteractor;
import com.fenbelio.dashboard.domain.logic.implementation.GetStrokeRateFromSensorInteractor;
import com.fenbelio.dashboard.domain.logic.implementation.GetStrokeRateInteractor;
import com.fenbelio.dashboard.domain.logic.implementation.GetTokenInteractor;
import com.fenbelio.dashboard.domain.logic.implementation.LogSessionInFile;
import com.fenbelio.dashboard.domain.logic.implementation.LoginToStravaInteractor;
import com.fenbelio.dashboard.domain.logic.implementation.LogoutStravaInteractor;
import com.fenbelio.dashboard.domain.logic.implementation.ShareTrainingSessionToStravaInteractor;
import com.fenbelio.dashboard.domain.logic.implementation.ShouldShowOnboardingInteractor;
import com.fenbelio.dashboard.domain.logic.implementation.StartSessionOfFixedDurationInteractor;
import com.fenbelio.dashboard.domain.logic.implementation.StartSessionWithDelayInteractor;
import com.fenbelio.dashboard.domain.logic.interfaces.CheckUploadStatus;
import com.fenbelio.dashboard.domain.logic.interfaces.ComputeBreathRate;
import com.fenbelio.dashboard.domain.logic.interfaces.ComputeFlow;
import com.fenbelio.dashboard.domain.logic.interfaces.ComputePace;
import com.fenbelio.dashboard.domain.logic.interfaces.ComputeStroke;
import com.fenbelio.dashboard.domain.logic.interfaces.ComputeStrokeRate;
import com.fenbelio.dashboard.domain.logic.interfaces.GetAcceleration;
import com.fenbelio.dashboard.domain.logic.interfaces.GetAthleteInformation;
import com.fenbelio.dashboard.domain.logic.interfaces.GetBreathRate;
import com.fenbelio.dashboard.domain.logic.interfaces.GetBreathingPatterns;
import com.fenbelio.dashboard.domain.logic.interfaces.GetDeviceID;
import com.fenbelio.dashboard.domain.logic.interfaces.GetDistance;
import com.fenbelio.dashboard.domain.logic.interfaces.GetDistanceUnitTransformer;
import com.fenbelio.dashboard.domain.logic.interfaces.GetFlow;
import com.fenbelio.dashboard.domain.logic.interfaces.GetHRV;
import com.fenbelio.dashboard.domain.logic.interfaces.GetHeartRate;
import com.fenbelio.dashboard.domain.logic.interfaces.GetHeartRateZone;
import com.fenbelio.dashboard.domain.logic.interfaces.GetLocation;
import com.fenbelio.dashboard.domain.logic.interfaces.GetLoggedUser;
import com.fenbelio.dashboard.domain.logic.interfaces.GetPace;
import com.fenbelio.dashboard.domain.logic.interfaces.GetPaceUnitTransformer;
import com.fenbelio.dashboard.domain.logic.interfaces.GetSessionTime;
import com.fenbelio.dashboard.domain.logic.interfaces.GetStrainGaugeReading;
import com.fenbelio.dashboard.domain.logic.interfaces.GetStroke;
import com.fenbelio.dashboard.domain.logic.interfaces.GetStrokeRate;
import com.fenbelio.dashboard.domain.logic.interfaces.GetToken;
import com.fenbelio.dashboard.domain.logic.interfaces.LogSession;
import com.fenbelio.dashboard.domain.logic.interfaces.LoginToStrava;
import com.fenbelio.dashboard.domain.logic.interfaces.LogoutStrava;
import com.fenbelio.dashboard.domain.logic.interfaces.ShareTrainingSessionToStrava;
import com.fenbelio.dashboard.domain.logic.interfaces.ShouldShowOnboarding;
import com.fenbelio.dashboard.domain.logic.interfaces.StartSessionOfFixedDuration;
import com.fenbelio.dashboard.domain.logic.interfaces.StartSessionWithDelay;
import com.fenbelio.dashboard.domain.logic.loggers.AccelerationLogger;
import com.fenbelio.dashboard.domain.logic.loggers.BreathingLogger;
import com.fenbelio.dashboard.domain.logic.loggers.DistanceLogger;
import com.fenbelio.dashboard.domain.logic.loggers.FlowLogger;
import com.fenbelio.dashboard.domain.logic.loggers.ForceCurveLogger;
import com.fenbelio.dashboard.domain.logic.loggers.HeartRateLogger;
import com.fenbelio.dashboard.domain.logic.loggers.LocationLogger;
import com.fenbelio.dashboard.domain.logic.loggers.PaceLogger;
import com.fenbelio.dashboard.domain.logic.loggers.StrokeRateLogger;
import com.fenbelio.dashboard.domain.logic.loggers.TimeLogger;
import com.fenbelio.dashboard.storage.implementation.ConvertBreathingToRawDataXMLInteractor;
import com.fenbelio.dashboard.storage.implementation.ConvertBreathingToXMLInteractor;
import com.fenbelio.dashboard.storage.interfaces.ConvertBreathingToRawDataXML;
import com.fenbelio.dashboard.storage.interfaces.ConvertBreathingToXML;
import com.fenbelio.guidance.domain.logic.implementation.GetBreathingActionInteractor;
import com.fenbelio.guidance.domain.logic.implementation.GetBreathingEvaluationInteractor;
import com.fenbelio.guidance.domain.logic.implementation.GetRepetitionsInteractor;
import com.fenbelio.guidance.domain.logic.interfaces.GetBreathingAction;
import com.fenbelio.guidance.domain.logic.interfaces.GetBreathingEvaluation;
import com.fenbelio.guidance.domain.logic.interfaces.GetRepetitions;
import com.fenbelio.history.domain.logic.implementation.ConvertShotToXMLInteractor;
import com.fenbelio.history.domain.logic.implementation.CreateTCXFileInteractor;
import com.fenbelio.history.domain.logic.implementation.DeleteTrainingSessionsInteractor;
import com.fenbelio.history.domain.logic.implementation.GetBreathingPatternForBiathlonInteractor;
import com.fenbelio.history.domain.logic.implementation.GetBreathingPatternInteractor;
import com.fenbelio.history.domain.logic.implementation.GetCoordinatesFromFileInteractor;
import com.fenbelio.history.domain.logic.implementation.GetCoordinatesFromTrainingEntryTimestampInteractor;
import com.fenbelio.history.domain.logic.implementation.GetForceCurveInteractor;
import com.fenbelio.history.domain.logic.implementation.GetGraphVariablesInteractor;
import com.fenbelio.history.domain.logic.implementation.GetLocationFromAddressInteractor;
import com.fenbelio.history.domain.logic.implementation.GetSessionSummaryFromFileInteractor;
import com.fenbelio.history.domain.logic.implementation.GetShootingPositionInteractor;
import com.fenbelio.history.domain.logic.implementation.GetShootingRangeInteractor;
import com.fenbelio.history.domain.logic.implementation.GetShotsInteractor;
import com.fenbelio.history.domain.logic.implementation.GetTrainingHistoryInteractor;
import com.fenbelio.history.domain.logic.implementation.GetTrainingSessionByNameInteractor;
import com.fenbelio.history.domain.logic.implementation.GetUrisForTrainingSessionInteractor;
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
import com.fenbelio.history.domain.logic.interfaces.GetSessionSummaryFromFile;
import com.fenbelio.history.domain.logic.interfaces.GetShootingPosition;
import com.fenbelio.history.domain.logic.interfaces.GetShootingRange;
import com.fenbelio.history.domain.logic.interfaces.GetShots;
import com.fenbelio.history.domain.logic.interfaces.GetTrainingHistory;
import com.fenbelio.history.domain.logic.interfaces.GetTrainingSessionByName;
import com.fenbelio.history.domain.logic.interfaces.GetUrisForTrainingSession;
import com.fenbelio.home.domain.logic.implementation.ComputeCalibrationValuesInteractor;
import com.fenbelio.home.domain.logic.implementation.GetCalibrationDataFromFileInteractor;
import com.fenbelio.home.domain.logic.implementation.LogCalibrationDataInFile;
import com.fenbelio.home.domain.logic.interfaces.ComputeCalibrationValues;
import com.fenbelio.home.domain.logic.interfaces.GetCalibrationDataFromFile;
import com.fenbelio.home.domain.logic.interfaces.LogCalibrationData;
import com.fenbelio.home.domain.logic.loggers.CalibrationDataLogger;
import com.fenbelio.infrastructure.di.annotations.Calibration;
import com.fenbelio.infrastructure.di.annotations.Demo;
import com.fenbelio.infrastructure.di.annotations.Live;
import com.fenbelio.infrastructure.di.annotations.LiveSensor;
import com.fenbelio.infrastructure.di.annotations.Local;
import com.fenbelio.infrastructure.di.annotations.TestConnection;
import com.fenbelio.infrastructure.service.BluetoothLeService;
import com.fenbelio.settings.domain.logic.implementation.CheckPermissionInteractor;
import com.fenbelio.settings.domain.logic.implementation.GetBatteryLevelInteractor;
import com.fenbelio.settings.domain.logic.implementation.GetCalibrationModeInteractor;
import com.fenbelio.settings.domain.logic.implementation.GetDemoModeInteractor;
import com.fenbelio.settings.domain.logic.implementation.GetDistanceUnitInteractor;
import com.fenbelio.settings.domain.logic.implementation.GetFirmwareVersionInteractor;
import com.fenbelio.settings.domain.logic.implementation.GetFlowCalibrationValueInteractor;
import com.fenbelio.settings.domain.logic.implementation.GetFlowFactorInteractor;
import com.fenbelio.settings.domain.logic.implementation.GetHRFlowWindowSizeInteractor;
import com.fenbelio.settings.domain.logic.implementation.GetHRMAddressInteractor;
import com.fenbelio.settings.domain.logic.implementation.GetMaxHRInteractor;
import com.fenbelio.settings.domain.logic.implementation.GetPaceUnitInteractor;
import com.fenbelio.settings.domain.logic.implementation.GetStrainGaugeSensorAddressInteractor;
import com.fenbelio.settings.domain.logic.implementation.GetStrainGaugeSensorNameInteractor;
import com.fenbelio.settings.domain.logic.implementation.GetTestConnectionModeInteractor;
import com.fenbelio.settings.domain.logic.implementation.GetThemeInteractor;
import com.fenbelio.settings.domain.logic.implementation.GetUserAgeInteractor;
import com.fenbelio.settings.domain.logic.implementation.GetUserHeightInteractor;
import com.fenbelio.settings.domain.logic.implementation.GetUserSexInteractor;
import com.fenbelio.settings.domain.logic.implementation.GetVitalCapacityInteractor;
import com.fenbelio.settings.domain.logic.interfaces.BluetoothScanner;
import com.fenbelio.settings.domain.logic.interfaces.CheckPermission;
import com.fenbelio.settings.domain.logic.interfaces.GetBatteryLevel;
import com.fenbelio.settings.domain.logic.interfaces.GetCalibrationMode;
import com.fenbelio.settings.domain.logic.interfaces.GetDemoMode;
import com.fenbelio.settings.domain.logic.interfaces.GetDistanceUnit;
import com.fenbelio.settings.domain.logic.interfaces.GetFirmwareVersion;
import com.fenbelio.settings.domain.logic.interfaces.GetFlowCalibrationValues;
import com.fenbelio.settings.domain.logic.interfaces.GetFlowFactor;
import com.fenbelio.settings.domain.logic.interfaces.GetHRFlowWindowSize;
import com.fenbelio.settings.domain.logic.interfaces.GetHRMAddress;
import com.fenbelio.settings.domain.logic.interfaces.GetMaxHR;
import com.fenbelio.settings.domain.logic.interfaces.GetPaceUnit;
import com.fenbelio.settings.domain.logic.interfaces.GetStrainGaugeSensorAddress;
import com.fenbelio.settings.domain.logic.interfaces.GetStrainGaugeSensorName;
import com.fenbelio.settings.domain.logic.interfaces.GetTestConnectionMode;
import com.fenbelio.settings.domain.logic.interfaces.GetTheme;
import com.fenbelio.settings.domain.logic.interfaces.GetUserAge;
import com.fenbelio.settings.domain.logic.interfaces.GetUserHeight;
import com.fenbelio.settings.domain.logic.interfaces.GetUserSex;
import com.fenbelio.settings.domain.logic.interfaces.GetVitalCapacity;

import dagger.Provides;

import javax.inject.Singleton;

/**
 * Dagger looks up bindings by return type plus qualifier, not by method name. For example,
 * getPaceUnitTransformer and getBreathingPattern are ordinary bindings even though they lack the
 * provide prefix. Two methods that return the same type with the same qualifier, or with none,
 * would clash when the graph is compiled. So any new variant of an existing interface needs its
 * own qualifier annotation.
 */
@dagger.Module
public class LogicModule
{
    @Provides
    @Singleton
    public GetStrokeRate provideGetStrokeRate(GetStrokeRateInteractor interactor)
    {
        return interactor;
    }

    @Demo
    @Provides
    @Singleton
    public GetStrokeRate provideGetStrokeRateDemo(GetStrokeRateFromFileInteractor interactor)
    {
        return interactor;
    }

    /**
     * This binding and most of those that follow are unscoped. Dagger runs the method on every
     * request. Whether the same interactor object comes back each time depends on any scope
     * declared on the interactor class itself, which this module does not set.
     */
    @Provides
    public GetFlowCalibrationValues provideGetFlowCalibrationValue(GetFlowCalibrationValueInteractor interactor)
    {
        return interactor;
    }

    @Provides
    public ComputeCalibrationValues provideComputeCalibrationValues(ComputeCalibrationValuesInteractor interactor)
    {
        return interactor;
    }

    @Provides
    public GetCalibrationMode provideGetCalibrationMode(GetCalibrationModeInteractor interactor)
    {
        return interactor;
    }

    @Provides
    public GetDemoMode provideGetDemoMode(GetDemoModeInteractor interactor)
    {
        return interactor;
    }

    @Demo
    @Provides
    public GetSessionTime provideGetSessionTimeDemo(GetSessionTimeInteractor interactor)
    {
        return interactor;
    }

    @Provides
    public GetSessionTime provideGetSessionTime(GetSessionTimeDemoInteractor interactor)
    {
        return interactor;
    }

    @Provides
    public GetSessionSummaryFromFile provideGetSessionSummaryFromFile(GetSessionSummaryFromFileInteractor interactor)
    {
        return interactor;
    }

    @Live
    @Provides
    public GetSessionTime provideGetSessionTimeLive(GetSessionTimeInteractor interactor, @Local LogSession logger, Clock clock)
    {
        return new TimeLogger(interactor, logger, clock);
    }

    @Provides
    @Singleton
    public GetAcceleration provideGetAcceleration(GetAccelerationInteractor interactor, @Local LogSession logger)
    {
        return new AccelerationLogger(interactor, logger);
    }
    @Provides
    public DeleteTrainingSessions provideDeleteTrainingSessions(DeleteTrainingSessionsInteractor interactor)
    {
        return interactor;
    }

    @Provides
    public CreateTCXFile provideCreateTCXFile(CreateTCXFileInteractor interactor)
    {
        return interactor;
    }

    @Provides
    public LoginToStrava provideLoginToStrava(LoginToStravaInteractor interactor)
    {
        return interactor;
    }

    @Provides
    public LogoutStrava provideLogoutStrava(LogoutStravaInteractor interactor)
    {
        return interactor;
    }
    /**
     * Login, logout, token lookup, upload status and sharing are each bound separately. A consumer
     * that needs several of them injects each interface on its own. Nothing here ties their
     * instances together.
     */
    @Provides
    public GetToken provideGetToken(GetTokenInteractor interactor)
    {
        return  interactor;
    }

    @Provides
    public ShareTrainingSessionToStrava provideShareTrainingSessionToStrava(ShareTrainingSessionToStravaInteractor interactor)
    {
        return interactor;
    }

    @Provides
    public GetHeartRateZone provideGetHeartRateZone(GetHeartRateZoneInteractor interactor)
    {
        return interactor;
    }

    @Provides
    public GetPaceUnitTransformer getPaceUnitTransformer(GetPaceUnitTransformerInteractor interactor)
    {
        return interactor;
    }

    @Provides
    public GetRepetitions provideGetRepetitions(GetRepetitionsInteractor interactor)
    {
        return interactor;
    }

    @Provides
    public CheckPermission provideCheckPermission(CheckPermissionInteractor interactor)
    {
        return interactor;
    }
    @Provides
    public GetVitalCapacity provideGetVitalCapacity(GetVitalCapacityInteractor interactor){
        return interactor;
    }

    @Provides
    public GetHeartRate provideGetHeartRate(GetHeartRateInteractor interactor)
    {
        return interactor;
    }

    @Provides
    public GetPace provideGetPace(GetPaceInteractor interactor)
    {
        return interactor;
    }

    @Provides
    public GetDistance provideGetDistance(GetDistanceInteractor interactor)
    {
        return interactor;
    }

    @Provides
    public GetTrainingHistory provideGetTrainingHistory(GetTrainingHistoryInteractor interactor)
    {
        return interactor;
    }

    @Provides
    public GetTrainingSessionByName provideGetTrainingSessionByName(GetTrainingSessionByNameInteractor interactor)
    {
        return interactor;
    }

    @Provides
    public GetUserAge provideGetUserAge(GetUserAgeInteractor interactor)
    {
        return interactor;
    }

    @Provides
    public GetUserHeight provideGetUserHeight(GetUserHeightInteractor interactor)
    {
        return interactor;
    }

    @Provides
    public GetUserSex provideGetUserSex(GetUserSexInteractor interactor)
    {
        return interactor;
    }

    @Provides
    public GetHRFlowWindowSize provideGetHRFlowWindowSize(GetHRFlowWindowSizeInteractor interactor)
    {
        return interactor;
    }

    @Provides
    public GetHRMAddress provideGetHRMAddress(GetHRMAddressInteractor interactor)
    {
        return interactor;
    }

    /**
     * The method name mentions the breathing sensor, but the binding key is
     * GetStrainGaugeSensorAddress. Consumers must ask for that type to receive this interactor.
     */
    @Provides
    public GetStrainGaugeSensorAddress provideGetBreathingSensorAddress(GetStrainGaugeSensorAddressInteractor interactor)
    {
        return interactor;
    }

    @Provides
    public GetLocation provideGetLocation(GetLocationInteractor interactor){
        return interactor;
    }

    @Demo
    @Provides
    public GetLocation provideGetLocationDemo(GetLocationFromFileInteractor interactor){
        return interactor;
    }

    @Provides
    public GetLocationFromAddress provideGetLocationFromAddress(GetLocationFromAddressInteractor interactor)
    {
        return interactor;
    }

    @Demo
    @Provides
    public GetHeartRate provideHeartRateDemo(GetHeartRateFromFileInteractor interactor)
    {
        return interactor;
    }

    @Provides
    public GetBatteryLevel provideGetBatteryLevel(GetBatteryLevelInteractor interactor)
    {
        return interactor;
    }

    @Demo
    @Provides
    public GetDistance provideGetDistanceDemo(GetDistanceFromFileInteractor interactor)
    {
        return interactor;
    }

    @Provides
    public GetDeviceID provideGetDeviceID(GetDeviceIDInteractor interactor)
    {
        return interactor;
    }


    @Provides
    public GetPaceUnit provideGetPaceUnit(GetPaceUnitInteractor interactor)
    {
        return interactor;
    }

    @Provides
    public GetMaxHR provideGetMaxHR(GetMaxHRInteractor interactor)
    { return interactor; }

    @Live
    @Provides
    @Singleton
    public GetStrokeRate provideGetStrokeRateLive(GetStrokeRateFromPhoneInteractor interactor, @Local LogSession logger)
    {
        return new StrokeRateLogger(interactor, logger);
    }

    @LiveSensor
    @Provides
    @Singleton
    public GetStrokeRate provideGetStrokeRateLiveSensor(@Singleton GetStrokeRateFromSensorInteractor interactor, @Local LogSession logger)
    {
        return new StrokeRateLogger(interactor, logger);
    }

    @Live
    @Provides
    @Singleton
    public GetLocation provideGetLocationLive(GetLocationFromGPSInteractor interactor, @Local LogSession logger)
    {
        return new LocationLogger(interactor, logger);
    }

    @Live
    @Provides
    @Singleton
    public GetHeartRate provideGetHeartRateLive(GetHeartRateFromSensorInteractor interactor, GetHRV hrv, @Local LogSession logger)
    {
        return new HeartRateLogger(interactor, hrv, logger);
    }

    @Live
    @Provides
    public GetPace provideGetPaceLive(GetPaceFromSensorInteractor interactor, @Local LogSession logger)
    {
        return new PaceLogger(interactor, logger);
    }

    /**
     * Distance follows the same pattern as location and heart rate. The sensor interactor is
     * wrapped in DistanceLogger and cached per component.
     */
    @Live
    @Provides
    @Singleton
    public GetDistance provideGetDistanceLive(GetDistanceFromSensorInteractor interactor, @Local LogSession logger)
    {
        return new DistanceLogger(interactor, logger);
    }

    /**
     * The Clock is constructed directly rather than injected, and the method is unscoped. Every
     * caller, such as each TimeLogger, receives its own instance.
     */
    @Provides
    public Clock provideClock()
    {
        return new Clock();
    }

    /**
     * The live strain gauge reader is wrapped in BreathingLogger along with a GetHRV and a
     * ComputeBreathRate. Both come from the unscoped providers in this module: GetHRVInteractor
     * and ComputeBreathRateInteractor. The HRV object handed here and the one handed to
     * HeartRateLogger come from separate calls to provideGetHRV. They are the same object only if
     * GetHRVInteractor is itself scoped.
     */
    @Live
    @Provides
    @Singleton
    public GetStrainGaugeReading provideGetStrainGaugeReadingLive(@Singleton GetStrainGaugeReadingFromSensorInteractor interactor, GetHRV hrv, ComputeBreathRate breathRate, @Local LogSession logger)
    {
        return new BreathingLogger(interactor, hrv, breathRate, logger);
    }

    @Calibration
    @Provides
    @Singleton
    public GetStrainGaugeReading provideGetStrainGaugeReadingCalibration(GetStrainGaugeReadingFromSensorInteractor interactor, @Local LogCalibrationData logger, ComputeFlow flow)
    {
        return new CalibrationDataLogger(interactor, logger, flow);
    }

    /**
     * ComputeFlow is always returned wrapped in FlowLogger. Every consumer that computes flow,
     * calibration included, writes through the shared session log. The binding is unscoped, so
     * each consumer gets its own FlowLogger around the interactor.
     */
    @Provides
    public ComputeFlow provideComputeFlow(ComputeFlowInteractor interactor, @Local LogSession logger)
    {
        return new FlowLogger(interactor, logger);
    }

    @Live
    @Provides
    @Singleton
    public GetStroke provideGetStrokeLive(@Singleton GetStrokeFromSensorInteractor interactor, @Local LogSession logger)
    {
        return new ForceCurveLogger(interactor, logger);
    }

    @Provides
    public GetBreathingPattern getBreathingPattern(GetBreathingPatternInteractor interactor)
    {
        return interactor;
    }

    @Provides
    public GetBreathingPatternForBiathlon getBreathingPatternForBiathlon(GetBreathingPatternForBiathlonInteractor interactor)
    {
        return interactor;
    }

    /**
     * BluetoothLeService is only narrowed here to the BluetoothScanner interface. Dagger must be
     * able to construct or otherwise supply BluetoothLeService itself, because this module does
     * not create it.
     */
    @Provides
    public BluetoothScanner provideBluetoothScanner(BluetoothLeService service)
    {
        return service;
    }

    @Provides
    public CheckUploadStatus provideCheckUploadStatus(CheckUploadStatusInteractor interactor)
    {
        return interactor;
    }

    @Provides
    public ComputeBreathRate provideComputeBreathRate(ComputeBreathRateInteractor interactor)
    {
        return interactor;
    }

    @Provides
    public ComputePace provideComputePace(ComputePaceInteractor interactor)
    {
        return interactor;
    }

    @Provides
    public ComputeStroke provideComputeStroke(ComputeStrokeInteractor interactor)
    {
        return interactor;
    }

    /**
     * Every ComputeStrokeRate consumer receives the correlation-based interactor. Changing which
     * implementation backs stroke-rate computation for the whole graph only requires changing the
     * parameter type here.
     */
    @Provides
    public ComputeStrokeRate provideComputeStrokeRate(ComputeStrokeRateWithCorrelationInteractor interactor)
    {
        return interactor;
    }

    @Provides
    public ConvertBreathingToRawDataXML provideConvertBreathingToRawDataXML(ConvertBreathingToRawDataXMLInteractor interactor)
    {
        return interactor;
    }

    @Provides
    public ConvertBreathingToXML provideConvertBreathingToXML(ConvertBreathingToXMLInteractor interactor)
    {
        return interactor;
    }

    @Provides
    public ConvertShotToXML provideConvertShotToXML(ConvertShotToXMLInteractor interactor)
    {
        return interactor;
    }

    @Provides
    public GetAthleteInformation provideGetAthleteInformation(GetAthleteInformationInteractor interactor)
    {
        return interactor;
    }

    @Provides
    public GetBreathRate provideGetBreathRate(GetBreathRateInteractor interactor)
    {
        return interactor;
    }

    @Provides
    public GetBreathingAction provideGetBreathingAction(GetBreathingActionInteractor interactor)
    {
        return interactor;
    }

    @Provides
    public GetBreathingEvaluation provideGetBreathingEvaluation(GetBreathingEvaluationInteractor interactor)
    {
        return interactor;
    }

    @Provides
    public GetBreathingPatterns provideGetBreathingPatterns(GetBreathingPatternsInteractor interactor)
    {
        return interactor;
    }

    @Provides
    public GetCalibrationDataFromFile provideGetCalibrationDataFromFile(GetCalibrationDataFromFileInteractor interactor)
    {
        return interactor;
    }

    @Provides
    public GetCoordinatesFromFile provideGetCoordinatesFromFile(GetCoordinatesFromFileInteractor interactor)
    {
        return interactor;
    }

    @Provides
    public GetCoordinatesFromTrainingEntryTimestamp provideGetCoordinatesFromTrainingEntryTimestamp(GetCoordinatesFromTrainingEntryTimestampInteractor interactor)
    {
        return interactor;
    }

    @Provides
    public GetDistanceUnit provideGetDistanceUnit(GetDistanceUnitInteractor interactor)
    {
        return interactor;
    }

    @Provides
    public GetDistanceUnitTransformer provideGetDistanceUnitTransformer(GetDistanceUnitTransformerInteractor interactor)
    {
        return interactor;
    }

    @Provides
    public GetFirmwareVersion provideGetFirmwareVersion(GetFirmwareVersionInteractor interactor)
    {
        return interactor;
    }

    @Provides
    public GetFlow provideGetFlow(GetFlowInteractor interactor)
    {
        return interactor;
    }

    @Provides
    public GetFlowFactor provideGetFlowFactor(GetFlowFactorInteractor interactor)
    {
        return interactor;
    }

    @Provides
    public GetForceCurve provideGetForceCurve(GetForceCurveInteractor interactor)
    {
        return interactor;
    }

    @Provides
    public GetGraphVariables provideGetGraphVariables(GetGraphVariablesInteractor interactor)
    {
        return interactor;
    }

    @Provides
    public GetHRV provideGetHRV(GetHRVInteractor interactor)
    {
        return interactor;
    }

    @Provides
    public GetLoggedUser provideGetLoggedUser(GetLoggedUserInteractor interactor)
    {
        return interactor;
    }

    @Demo
    @Provides
    public GetPace provideGetPaceDemo(GetPaceFromFileInteractor interactor)
    {
        return interactor;
    }

    @Provides
    public GetShootingPosition provideGetShootingPosition(GetShootingPositionInteractor interactor)
    {
        return interactor;
    }

    @Provides
    public GetShootingRange provideGetShootingRange(GetShootingRangeInteractor interactor)
    {
        return interactor;
    }

    @Provides
    public GetShots provideGetShots(GetShotsInteractor interactor)
    {
        return interactor;
    }

    @Provides
    @Singleton
    public GetStrainGaugeReading provideGetStrainGaugeReading(GetStrainGaugeReadingInteractor interactor)
    {
        return interactor;
    }

    @Demo
    @Provides
    @Singleton
    public GetStrainGaugeReading provideGetStrainGaugeReadingDemo(GetStrainGaugeReadingFromFileInteractor interactor)
    {
        return interactor;
    }

    @TestConnection
    @Provides
    @Singleton
    public GetStrainGaugeReading provideGetStrainGaugeReadingTestConnection(GetStrainGaugeReadingFromSensorInteractor interactor)
    {
        return interactor;
    }

    @Provides
    public GetStrainGaugeSensorName provideGetStrainGaugeSensorName(GetStrainGaugeSensorNameInteractor interactor)
    {
        return interactor;
    }

    /**
     * The default GetStroke is a singleton over GetStrokeInteractor. Whoever injects it without a
     * qualifier shares the one instance.
     */
    @Provides
    @Singleton
    public GetStroke provideGetStroke(GetStrokeInteractor interactor)
    {
        return interactor;
    }

    @Demo
    @Provides
    @Singleton
    public GetStroke provideGetStrokeDemo(GetStrokeFromSensorInteractor interactor)
    {
        return interactor;
    }

    @Provides
    public GetTestConnectionMode provideGetTestConnectionMode(GetTestConnectionModeInteractor interactor)
    {
        return interactor;
    }

    @Provides
    public GetTheme provideGetTheme(GetThemeInteractor interactor)
    {
        return interactor;
    }

    @Provides
    public GetUrisForTrainingSession provideGetUrisForTrainingSession(GetUrisForTrainingSessionInteractor interactor)
    {
        return interactor;
    }

    @Local
    @Provides
    @Singleton
    public LogCalibrationData provideLogCalibrationDataInFile(LogCalibrationDataInFile file)
    {
        return file;
    }

    @Local
    @Provides
    @Singleton
    public LogSession provideLogSessionInFile(LogSessionInFile file)
    {
        return file;
    }

    @Provides
    public ShouldShowOnboarding provideShouldShowOnboarding(ShouldShowOnboardingInteractor interactor)
    {
        return interactor;
    }

    /**
     * Both session starters are unscoped, so each request runs the provider again. Any shared
     * state between a fixed-duration start and a delayed start must come from the interactors
     * themselves, since this module gives them nothing in common.
     */
    @Provides
    public StartSessionOfFixedDuration provideStartSesisonOfFixedDuration(StartSessionOfFixedDurationInteractor interactor)
    {
        return interactor;
    }

    @Provides
    public StartSessionWithDelay provideStartSessionWithDelay(StartSessionWithDelayInteractor interactor)
    {
        return interactor;
    }
}
