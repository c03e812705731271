/*
 * Assembles the application's object graph. It takes module instances from a Builder, links a
 * network of javax.inject providers in initialize, and exposes one getter per presenter plus
 * inject methods for the application and the Bluetooth service. Anything wrapped in
 * DoubleCheck.provider is created on its first get() and then reused for the life of the
 * component, so the preferences, executors, session logger, history repository and sensor readers
 * are shared by every consumer. Most private getters instead build a fresh interactor on each call
 * and pull only the shared pieces from those cached providers. Services are injected through a
 * dispatching injector that maps BluetoothLeService to a subcomponent builder, and that
 * subcomponent fills the service from this component's getters.
 */
package com.fenbelio.infrastructure.di.components;

import android.app.Service;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.location.Geocoder;

import com.fenbelio.FenbelioApplication;
import com.fenbelio.FenbelioApplication_MembersInjector;
import com.fenbelio.dashboard.domain.logic.implementation.CheckUploadStatusInteractor;
import com.fenbelio.dashboard.domain.logic.implementation.ComputeBreathRateInteractor;
import com.fenbelio.dashboard.domain.logic.implementation.ComputeBreathRateInteractor_Factory;
import com.fenbelio.dashboard.domain.logic.implementation.ComputeFlowInteractor;
import com.fenbelio.dashboard.domain.logic.implementation.ComputeFlowInteractor_Factory;
import com.fenbelio.dashboard.domain.logic.implementation.ComputePaceInteractor;
import com.fenbelio.dashboard.domain.logic.implementation.ComputeStrokeInteractor_Factory;
import com.fenbelio.dashboard.domain.logic.implementation.ComputeStrokeRateWithCorrelationInteractor_Factory;
import com.fenbelio.dashboard.domain.logic.implementation.GetAccelerationInteractor_Factory;
import com.fenbelio.dashboard.domain.logic.implementation.GetAthleteInformationInteractor;
import com.fenbelio.dashboard.domain.logic.implementation.GetBreathRateInteractor;
import com.fenbelio.dashboard.domain.logic.implementation.GetBreathingPatternsInteractor;
import com.fenbelio.dashboard.domain.logic.implementation.GetDistanceFromFileInteractor;
import com.fenbelio.dashboard.domain.logic.implementation.GetDistanceFromSensorInteractor_Factory;
import com.fenbelio.dashboard.domain.logic.implementation.GetDistanceInteractor;
import com.fenbelio.dashboard.domain.logic.implementation.GetDistanceUnitTransformerInteractor;
import com.fenbelio.dashboard.domain.logic.implementation.GetFlowInteractor;
import com.fenbelio.dashboard.domain.logic.implementation.GetHRVInteractor;
import com.fenbelio.dashboard.domain.logic.implementation.GetHRVInteractor_Factory;
import com.fenbelio.dashboard.domain.logic.implementation.GetHeartRateFromFileInteractor;
import com.fenbelio.dashboard.domain.logic.implementation.GetHeartRateFromSensorInteractor_Factory;
import com.fenbelio.dashboard.domain.logic.implementation.GetHeartRateInteractor;
import com.fenbelio.dashboard.domain.logic.implementation.GetHeartRateZoneInteractor;
import com.fenbelio.dashboard.domain.logic.implementation.GetLocationFromFileInteractor;
import com.fenbelio.dashboard.domain.logic.implementation.GetLocationFromFileInteractor_Factory;
import com.fenbelio.dashboard.domain.logic.implementation.GetLocationFromGPSInteractor_Factory;
import com.fenbelio.dashboard.domain.logic.implementation.GetLocationInteractor;
import com.fenbelio.dashboard.domain.logic.implementation.GetLocationInteractor_Factory;
import com.fenbelio.dashboard.domain.logic.implementation.GetLoggedUserInteractor;
import com.fenbelio.dashboard.domain.logic.implementation.GetPaceFromFileInteractor;
import com.fenbelio.dashboard.domain.logic.implementation.GetPaceFromSensorInteractor;
import com.fenbelio.dashboard.domain.logic.implementation.GetPaceInteractor;
import com.fenbelio.dashboard.domain.logic.implementation.GetPaceUnitTransformerInteractor;
import com.fenbelio.dashboard.domain.logic.implementation.GetSessionTimeDemoInteractor;
import com.fenbelio.dashboard.domain.logic.implementation.GetSessionTimeInteractor;
import com.fenbelio.dashboard.domain.logic.implementation.GetStrainGaugeReadingFromFileInteractor_Factory;
import com.fenbelio.dashboard.domain.logic.implementation.GetStrainGaugeReadingFromSensorInteractor_Factory;
import com.fenbelio.dashboard.domain.logic.implementation.GetStrainGaugeReadingInteractor_Factory;
import com.fenbelio.dashboard.domain.logic.implementation.GetStrokeFromSensorInteractor_Factory;
import com.fenbelio.dashboard.domain.logic.implementation.GetStrokeInteractor_Factory;
import com.fenbelio.dashboard.domain.logic.implementation.GetStrokeRateFromFileInteractor_Factory;
import com.fenbelio.dashboard.domain.logic.implementation.GetStrokeRateFromPhoneInteractor_Factory;
import com.fenbelio.dashboard.domain.logic.implementation.GetStrokeRateFromSensorInteractor_Factory;
import com.fenbelio.dashboard.domain.logic.implementation.GetStrokeRateInteractor_Factory;
import com.fenbelio.dashboard.domain.logic.implementation.GetTokenInteractor;
import com.fenbelio.dashboard.domain.logic.implementation.LogSessionInFile_Factory;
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
import com.fenbelio.dashboard.domain.model.SessionPreferences;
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
import com.fenbelio.dashboard.storage.implementation.AndroidFileSystem;
import com.fenbelio.dashboard.storage.implementation.AndroidFileSystem_Factory;
import com.fenbelio.dashboard.storage.implementation.ConvertBreathingToRawDataXMLInteractor;
import com.fenbelio.dashboard.storage.interfaces.FileSystem;
import com.fenbelio.dashboard.ui.activity.DashboardActivity;
import com.fenbelio.guidance.domain.logic.implementation.GetBreathingActionInteractor;
import com.fenbelio.guidance.domain.logic.implementation.GetBreathingEvaluationInteractor;
import com.fenbelio.guidance.domain.logic.implementation.GetRepetitionsInteractor;
import com.fenbelio.guidance.domain.logic.interfaces.GetBreathingAction;
import com.fenbelio.guidance.domain.logic.interfaces.GetBreathingEvaluation;
import com.fenbelio.guidance.domain.logic.interfaces.GetRepetitions;
import com.fenbelio.guidance.presenter.GuidancePresenter;
import com.fenbelio.guidance.presenter.RepetitionsPresenter;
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
import com.fenbelio.history.domain.logic.implementation.GetRowingFileFromFilesInteractor;
import com.fenbelio.history.domain.logic.implementation.GetSessionSummaryFromFileInteractor_Factory;
import com.fenbelio.history.domain.logic.implementation.GetShootingPositionInteractor;
import com.fenbelio.history.domain.logic.implementation.GetShootingRangeInteractor;
import com.fenbelio.history.domain.logic.implementation.GetShotsInteractor;
import com.fenbelio.history.domain.logic.implementation.GetTrainingHistoryInteractor;
import com.fenbelio.history.domain.logic.implementation.GetTrainingSessionByNameInteractor;
import com.fenbelio.history.domain.logic.implementation.GetUrisForTrainingSessionInteractor;
import com.fenbelio.history.domain.logic.implementation.GetValuesFromFileInteractor;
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
import com.fenbelio.history.repository.FileSystemHistoryDataSource_Factory;
import com.fenbelio.history.repository.HistoryDataSource;
import com.fenbelio.history.repository.HistoryRepository;
import com.fenbelio.home.domain.logic.implementation.ComputeCalibrationValuesInteractor;
import com.fenbelio.home.domain.logic.implementation.GetCalibrationDataFromFileInteractor;
import com.fenbelio.home.domain.logic.implementation.LogCalibrationDataInFile_Factory;
import com.fenbelio.home.domain.logic.interfaces.ComputeCalibrationValues;
import com.fenbelio.home.domain.logic.interfaces.GetCalibrationDataFromFile;
import com.fenbelio.home.domain.logic.interfaces.LogCalibrationData;
import com.fenbelio.home.presenter.AthleteInformationPresenter;
import com.fenbelio.home.presenter.CalibrationPresenter;
import com.fenbelio.home.presenter.CollectUserInfoPresenter;
import com.fenbelio.home.presenter.UserPresenter;
import com.fenbelio.infrastructure.base.ui.activity.BaseActivity;
import com.fenbelio.infrastructure.di.modules.AndroidModule;
import com.fenbelio.infrastructure.di.modules.AndroidModule_ProvideBluetoothManagerFactory;
import com.fenbelio.infrastructure.di.modules.AndroidModule_ProvideGeocoderFactory;
import com.fenbelio.infrastructure.di.modules.AndroidModule_ProvideLocationManagerFactory;
import com.fenbelio.infrastructure.di.modules.AndroidModule_ProvideSensorManagerFactory;
import com.fenbelio.infrastructure.di.modules.ApiModule;
import com.fenbelio.infrastructure.di.modules.DataModule;
import com.fenbelio.infrastructure.di.modules.DataModule_ProvideHistoryDataSourceFactory;
import com.fenbelio.infrastructure.di.modules.DataModule_ProvideHistoryRepositoryFactory;
import com.fenbelio.infrastructure.di.modules.DataModule_ProvideSessionPreferencesFactory;
import com.fenbelio.infrastructure.di.modules.DataModule_ProvideSweetzpotPreferencesFactory;
import com.fenbelio.infrastructure.di.modules.ExecutorModule;
import com.fenbelio.infrastructure.di.modules.ExecutorModule_ProvideDelayedFactory;
import com.fenbelio.infrastructure.di.modules.ExecutorModule_ProvideExecutorFactory;
import com.fenbelio.infrastructure.di.modules.ExecutorModule_ProvideMainThreadFactory;
import com.fenbelio.infrastructure.di.modules.FlavorModule;
import com.fenbelio.infrastructure.di.modules.FlavorModule_ProvideGetRowingFileFromFilesFactory;
import com.fenbelio.infrastructure.di.modules.FlavorModule_ProvideGetValuesFromFileFactory;
import com.fenbelio.infrastructure.di.modules.LogicModule;
import com.fenbelio.infrastructure.di.modules.LogicModule_GetBreathingPatternFactory;
import com.fenbelio.infrastructure.di.modules.LogicModule_GetBreathingPatternForBiathlonFactory;
import com.fenbelio.infrastructure.di.modules.LogicModule_GetPaceUnitTransformerFactory;
import com.fenbelio.infrastructure.di.modules.LogicModule_ProvideBluetoothScannerFactory;
import com.fenbelio.infrastructure.di.modules.LogicModule_ProvideCheckPermissionFactory;
import com.fenbelio.infrastructure.di.modules.LogicModule_ProvideCheckUploadStatusFactory;
import com.fenbelio.infrastructure.di.modules.LogicModule_ProvideClockFactory;
import com.fenbelio.infrastructure.di.modules.LogicModule_ProvideComputeBreathRateFactory;
import com.fenbelio.infrastructure.di.modules.LogicModule_ProvideComputeCalibrationValuesFactory;
import com.fenbelio.infrastructure.di.modules.LogicModule_ProvideComputeFlowFactory;
import com.fenbelio.infrastructure.di.modules.LogicModule_ProvideComputePaceFactory;
import com.fenbelio.infrastructure.di.modules.LogicModule_ProvideComputeStrokeFactory;
import com.fenbelio.infrastructure.di.modules.LogicModule_ProvideComputeStrokeRateFactory;
import com.fenbelio.infrastructure.di.modules.LogicModule_ProvideConvertShotToXMLFactory;
import com.fenbelio.infrastructure.di.modules.LogicModule_ProvideCreateTCXFileFactory;
import com.fenbelio.infrastructure.di.modules.LogicModule_ProvideDeleteTrainingSessionsFactory;
import com.fenbelio.infrastructure.di.modules.LogicModule_ProvideGetAccelerationFactory;
import com.fenbelio.infrastructure.di.modules.LogicModule_ProvideGetAthleteInformationFactory;
import com.fenbelio.infrastructure.di.modules.LogicModule_ProvideGetBatteryLevelFactory;
import com.fenbelio.infrastructure.di.modules.LogicModule_ProvideGetBreathRateFactory;
import com.fenbelio.infrastructure.di.modules.LogicModule_ProvideGetBreathingActionFactory;
import com.fenbelio.infrastructure.di.modules.LogicModule_ProvideGetBreathingEvaluationFactory;
import com.fenbelio.infrastructure.di.modules.LogicModule_ProvideGetBreathingPatternsFactory;
import com.fenbelio.infrastructure.di.modules.LogicModule_ProvideGetBreathingSensorAddressFactory;
import com.fenbelio.infrastructure.di.modules.LogicModule_ProvideGetCalibrationDataFromFileFactory;
import com.fenbelio.infrastructure.di.modules.LogicModule_ProvideGetCalibrationModeFactory;
import com.fenbelio.infrastructure.di.modules.LogicModule_ProvideGetCoordinatesFromFileFactory;
import com.fenbelio.infrastructure.di.modules.LogicModule_ProvideGetCoordinatesFromTrainingEntryTimestampFactory;
import com.fenbelio.infrastructure.di.modules.LogicModule_ProvideGetDemoModeFactory;
import com.fenbelio.infrastructure.di.modules.LogicModule_ProvideGetDistanceDemoFactory;
import com.fenbelio.infrastructure.di.modules.LogicModule_ProvideGetDistanceFactory;
import com.fenbelio.infrastructure.di.modules.LogicModule_ProvideGetDistanceLiveFactory;
import com.fenbelio.infrastructure.di.modules.LogicModule_ProvideGetDistanceUnitFactory;
import com.fenbelio.infrastructure.di.modules.LogicModule_ProvideGetDistanceUnitTransformerFactory;
import com.fenbelio.infrastructure.di.modules.LogicModule_ProvideGetFirmwareVersionFactory;
import com.fenbelio.infrastructure.di.modules.LogicModule_ProvideGetFlowCalibrationValueFactory;
import com.fenbelio.infrastructure.di.modules.LogicModule_ProvideGetFlowFactorFactory;
import com.fenbelio.infrastructure.di.modules.LogicModule_ProvideGetFlowFactory;
import com.fenbelio.infrastructure.di.modules.LogicModule_ProvideGetForceCurveFactory;
import com.fenbelio.infrastructure.di.modules.LogicModule_ProvideGetGraphVariablesFactory;
import com.fenbelio.infrastructure.di.modules.LogicModule_ProvideGetHRFlowWindowSizeFactory;
import com.fenbelio.infrastructure.di.modules.LogicModule_ProvideGetHRMAddressFactory;
import com.fenbelio.infrastructure.di.modules.LogicModule_ProvideGetHRVFactory;
import com.fenbelio.infrastructure.di.modules.LogicModule_ProvideGetHeartRateFactory;
import com.fenbelio.infrastructure.di.modules.LogicModule_ProvideGetHeartRateLiveFactory;
import com.fenbelio.infrastructure.di.modules.LogicModule_ProvideGetHeartRateZoneFactory;
import com.fenbelio.infrastructure.di.modules.LogicModule_ProvideGetLocationDemoFactory;
import com.fenbelio.infrastructure.di.modules.LogicModule_ProvideGetLocationFactory;
import com.fenbelio.infrastructure.di.modules.LogicModule_ProvideGetLocationFromAddressFactory;
import com.fenbelio.infrastructure.di.modules.LogicModule_ProvideGetLocationLiveFactory;
import com.fenbelio.infrastructure.di.modules.LogicModule_ProvideGetLoggedUserFactory;
import com.fenbelio.infrastructure.di.modules.LogicModule_ProvideGetMaxHRFactory;
import com.fenbelio.infrastructure.di.modules.LogicModule_ProvideGetPaceDemoFactory;
import com.fenbelio.infrastructure.di.modules.LogicModule_ProvideGetPaceFactory;
import com.fenbelio.infrastructure.di.modules.LogicModule_ProvideGetPaceLiveFactory;
import com.fenbelio.infrastructure.di.modules.LogicModule_ProvideGetPaceUnitFactory;
import com.fenbelio.infrastructure.di.modules.LogicModule_ProvideGetRepetitionsFactory;
import com.fenbelio.infrastructure.di.modules.LogicModule_ProvideGetSessionSummaryFromFileFactory;
import com.fenbelio.infrastructure.di.modules.LogicModule_ProvideGetSessionTimeDemoFactory;
import com.fenbelio.infrastructure.di.modules.LogicModule_ProvideGetSessionTimeFactory;
import com.fenbelio.infrastructure.di.modules.LogicModule_ProvideGetSessionTimeLiveFactory;
import com.fenbelio.infrastructure.di.modules.LogicModule_ProvideGetShootingPositionFactory;
import com.fenbelio.infrastructure.di.modules.LogicModule_ProvideGetShootingRangeFactory;
import com.fenbelio.infrastructure.di.modules.LogicModule_ProvideGetShotsFactory;
import com.fenbelio.infrastructure.di.modules.LogicModule_ProvideGetStrainGaugeReadingCalibrationFactory;
import com.fenbelio.infrastructure.di.modules.LogicModule_ProvideGetStrainGaugeReadingDemoFactory;
import com.fenbelio.infrastructure.di.modules.LogicModule_ProvideGetStrainGaugeReadingFactory;
import com.fenbelio.infrastructure.di.modules.LogicModule_ProvideGetStrainGaugeReadingLiveFactory;
import com.fenbelio.infrastructure.di.modules.LogicModule_ProvideGetStrainGaugeReadingTestConnectionFactory;
import com.fenbelio.infrastructure.di.modules.LogicModule_ProvideGetStrainGaugeSensorNameFactory;
import com.fenbelio.infrastructure.di.modules.LogicModule_ProvideGetStrokeDemoFactory;
import com.fenbelio.infrastructure.di.modules.LogicModule_ProvideGetStrokeFactory;
import com.fenbelio.infrastructure.di.modules.LogicModule_ProvideGetStrokeLiveFactory;
import com.fenbelio.infrastructure.di.modules.LogicModule_ProvideGetStrokeRateDemoFactory;
import com.fenbelio.infrastructure.di.modules.LogicModule_ProvideGetStrokeRateFactory;
import com.fenbelio.infrastructure.di.modules.LogicModule_ProvideGetStrokeRateLiveFactory;
import com.fenbelio.infrastructure.di.modules.LogicModule_ProvideGetStrokeRateLiveSensorFactory;
import com.fenbelio.infrastructure.di.modules.LogicModule_ProvideGetTestConnectionModeFactory;
import com.fenbelio.infrastructure.di.modules.LogicModule_ProvideGetThemeFactory;
import com.fenbelio.infrastructure.di.modules.LogicModule_ProvideGetTokenFactory;
import com.fenbelio.infrastructure.di.modules.LogicModule_ProvideGetTrainingHistoryFactory;
import com.fenbelio.infrastructure.di.modules.LogicModule_ProvideGetTrainingSessionByNameFactory;
import com.fenbelio.infrastructure.di.modules.LogicModule_ProvideGetUrisForTrainingSessionFactory;
import com.fenbelio.infrastructure.di.modules.LogicModule_ProvideGetUserAgeFactory;
import com.fenbelio.infrastructure.di.modules.LogicModule_ProvideGetUserHeightFactory;
import com.fenbelio.infrastructure.di.modules.LogicModule_ProvideGetUserSexFactory;
import com.fenbelio.infrastructure.di.modules.LogicModule_ProvideGetVitalCapacityFactory;
import com.fenbelio.infrastructure.di.modules.LogicModule_ProvideHeartRateDemoFactory;
import com.fenbelio.infrastructure.di.modules.LogicModule_ProvideLogCalibrationDataInFileFactory;
import com.fenbelio.infrastructure.di.modules.LogicModule_ProvideLogSessionInFileFactory;
import com.fenbelio.infrastructure.di.modules.LogicModule_ProvideLoginToStravaFactory;
import com.fenbelio.infrastructure.di.modules.LogicModule_ProvideLogoutStravaFactory;
import com.fenbelio.infrastructure.di.modules.LogicModule_ProvideShareTrainingSessionToStravaFactory;
import com.fenbelio.infrastructure.di.modules.LogicModule_ProvideShouldShowOnboardingFactory;
import com.fenbelio.infrastructure.di.modules.LogicModule_ProvideStartSesisonOfFixedDurationFactory;
import com.fenbelio.infrastructure.di.modules.LogicModule_ProvideStartSessionWithDelayFactory;
import com.fenbelio.infrastructure.di.modules.MainModule;
import com.fenbelio.infrastructure.di.modules.MainModule_ProvideApplicationContextFactory;
import com.fenbelio.infrastructure.di.modules.PresenterModule;
import com.fenbelio.infrastructure.di.modules.PresenterModule_ProvideAnalysisPresenterFactory;
import com.fenbelio.infrastructure.di.modules.PresenterModule_ProvideAthleteInformationPresenterFactory;
import com.fenbelio.infrastructure.di.modules.PresenterModule_ProvideBluetoothScanPresenterFactory;
import com.fenbelio.infrastructure.di.modules.PresenterModule_ProvideCalibrationPresenterFactory;
import com.fenbelio.infrastructure.di.modules.PresenterModule_ProvideCollectUserInfoPresenterFactory;
import com.fenbelio.infrastructure.di.modules.PresenterModule_ProvideDashboardPresenterFactory;
import com.fenbelio.infrastructure.di.modules.PresenterModule_ProvideDistancePresenterFactory;
import com.fenbelio.infrastructure.di.modules.PresenterModule_ProvideFlowPresenterFactory;
import com.fenbelio.infrastructure.di.modules.PresenterModule_ProvideForceCurveAnalysisPresenterFactory;
import com.fenbelio.infrastructure.di.modules.PresenterModule_ProvideForceCurvePresenterFactory;
import com.fenbelio.infrastructure.di.modules.PresenterModule_ProvideGraphPresenterFactory;
import com.fenbelio.infrastructure.di.modules.PresenterModule_ProvideGuidancePresenterFactory;
import com.fenbelio.infrastructure.di.modules.PresenterModule_ProvideHRFlowPresenterFactory;
import com.fenbelio.infrastructure.di.modules.PresenterModule_ProvideHeartRatePresenterFactory;
import com.fenbelio.infrastructure.di.modules.PresenterModule_ProvideHistoryMapPresenterFactory;
import com.fenbelio.infrastructure.di.modules.PresenterModule_ProvideHistoryPresenterFactory;
import com.fenbelio.infrastructure.di.modules.PresenterModule_ProvideHrBrPresenterFactory;
import com.fenbelio.infrastructure.di.modules.PresenterModule_ProvideMapsPresenterFactory;
import com.fenbelio.infrastructure.di.modules.PresenterModule_ProvidePickLocationPresenterFactory;
import com.fenbelio.infrastructure.di.modules.PresenterModule_ProvidePickShootingTimePresenterFactory;
import com.fenbelio.infrastructure.di.modules.PresenterModule_ProvideRepetitionsPresenterFactory;
import com.fenbelio.infrastructure.di.modules.PresenterModule_ProvideSensorsPresenterFactory;
import com.fenbelio.infrastructure.di.modules.PresenterModule_ProvideSessionDetailPresenterFactory;
import com.fenbelio.infrastructure.di.modules.PresenterModule_ProvideSessionInfoPresenterFactory;
import com.fenbelio.infrastructure.di.modules.PresenterModule_ProvideSettingsPresenterFactory;
import com.fenbelio.infrastructure.di.modules.PresenterModule_ProvideStravaPresenterFactory;
import com.fenbelio.infrastructure.di.modules.PresenterModule_ProvideStrokeRatePresenterFactory;
import com.fenbelio.infrastructure.di.modules.PresenterModule_ProvideTimePresenterFactory;
import com.fenbelio.infrastructure.di.modules.PresenterModule_ProvideTwoSensorsPresenterFactory;
import com.fenbelio.infrastructure.di.modules.PresenterModule_ProvideUserPresenterFactory;
import com.fenbelio.infrastructure.di.modules.ServiceModule_BindBluetoothLeService;
import com.fenbelio.infrastructure.di.modules.StorageModule;
import com.fenbelio.infrastructure.di.modules.StorageModule_ProvideFileSystemFactory;
import com.fenbelio.infrastructure.executor.implementation.DelayedHandler;
import com.fenbelio.infrastructure.executor.implementation.DelayedHandler_Factory;
import com.fenbelio.infrastructure.executor.implementation.ThreadExecutor_Factory;
import com.fenbelio.infrastructure.executor.implementation.UIThreadImpl_Factory;
import com.fenbelio.infrastructure.executor.interfaces.Delayed;
import com.fenbelio.infrastructure.executor.interfaces.Executor;
import com.fenbelio.infrastructure.executor.interfaces.UIThread;
import com.fenbelio.infrastructure.service.BluetoothLeService;
import com.fenbelio.infrastructure.service.BluetoothLeService_Factory;
import com.fenbelio.infrastructure.service.BluetoothLeService_MembersInjector;
import com.fenbelio.settings.domain.logic.implementation.CheckPermissionInteractor;
import com.fenbelio.settings.domain.logic.implementation.GetBatteryLevelInteractor;
import com.fenbelio.settings.domain.logic.implementation.GetCalibrationModeInteractor;
import com.fenbelio.settings.domain.logic.implementation.GetCalibrationModeInteractor_Factory;
import com.fenbelio.settings.domain.logic.implementation.GetDemoModeInteractor;
import com.fenbelio.settings.domain.logic.implementation.GetDemoModeInteractor_Factory;
import com.fenbelio.settings.domain.logic.implementation.GetDistanceUnitInteractor;
import com.fenbelio.settings.domain.logic.implementation.GetFirmwareVersionInteractor;
import com.fenbelio.settings.domain.logic.implementation.GetFlowCalibrationValueInteractor;
import com.fenbelio.settings.domain.logic.implementation.GetFlowCalibrationValueInteractor_Factory;
import com.fenbelio.settings.domain.logic.implementation.GetFlowFactorInteractor;
import com.fenbelio.settings.domain.logic.implementation.GetHRFlowWindowSizeInteractor;
import com.fenbelio.settings.domain.logic.implementation.GetHRMAddressInteractor;
import com.fenbelio.settings.domain.logic.implementation.GetMaxHRInteractor;
import com.fenbelio.settings.domain.logic.implementation.GetPaceUnitInteractor;
import com.fenbelio.settings.domain.logic.implementation.GetStrainGaugeSensorAddressInteractor;
import com.fenbelio.settings.domain.logic.implementation.GetStrainGaugeSensorAddressInteractor_Factory;
import com.fenbelio.settings.domain.logic.implementation.GetStrainGaugeSensorNameInteractor;
import com.fenbelio.settings.domain.logic.implementation.GetTestConnectionModeInteractor;
import com.fenbelio.settings.domain.logic.implementation.GetTestConnectionModeInteractor_Factory;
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
import com.fenbelio.settings.domain.model.SweetzpotPreferences;
import com.fenbelio.settings.presenter.BluetoothScanPresenter;
import com.fenbelio.settings.presenter.SensorManagementPresenter;
import com.fenbelio.settings.presenter.SettingsPresenter;
import com.fenbelio.settings.presenter.TestConnectionPresenter;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * Only Builder.build() creates instances, because the constructor is private. Scoped objects
 * belong to one component instance, so two built components would not share preferences or sensor
 * readers. Presenter getters are unscoped: each call rebuilds the presenter's dependency objects
 * and hands them to PresenterModule or a constructor.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Each get() returns a new subcomponent builder, so every service instance routed through the
   * dispatching injector seeds and builds its own subcomponent. The map in
   * getMapOfClassOfAndProviderOfFactoryOf stores this provider under BluetoothLeService.class.
   */
  private Provider<ServiceModule_BindBluetoothLeService.BluetoothLeServiceSubcomponent.Builder>
      bluetoothLeServiceSubcomponentBuilderProvider;

  /**
   * DoubleCheck caches this provider, so MainModule is asked for the context only once. Most
   * Android-facing factories below take it as an input, so initialize must assign it before any of
   * them is created.
   */
  private Provider<Context> provideApplicationContextProvider;

  /**
   * Read by the private getters that call LogicModule proxy methods directly. Initialize assigns
   * it early, and those getters only run after construction has finished.
   */
  private LogicModule logicModule;

  /**
   * The one preferences instance for this component, built by DataModule from the cached context.
   * Every settings-style interactor, whether built by a factory or by a getter, reads through this
   * same object.
   */
  private Provider<SweetzpotPreferences> provideSweetzpotPreferencesProvider;

  /**
   * This factory is unscoped: each get() builds a new GetDemoModeInteractor over the shared
   * preferences, so all such instances see the same stored flag.
   */
  private GetDemoModeInteractor_Factory getDemoModeInteractorProvider;

  /**
   * The demo-mode flag source passed to the strain-gauge, location, stroke and stroke-rate
   * selectors that initialize builds.
   */
  private LogicModule_ProvideGetDemoModeFactory provideGetDemoModeProvider;

  /**
   * Unscoped factory that builds a calibration-mode reader over the shared preferences on each
   * get().
   */
  private GetCalibrationModeInteractor_Factory getCalibrationModeInteractorProvider;

  /**
   * Calibration-mode flag that goes both to the strain-gauge selector and to the flow computation
   * in computeFlowInteractorProvider.
   */
  private LogicModule_ProvideGetCalibrationModeFactory provideGetCalibrationModeProvider;

  /**
   * Unscoped factory for the test-connection flag reader over the shared preferences.
   */
  private GetTestConnectionModeInteractor_Factory getTestConnectionModeInteractorProvider;

  /**
   * Within the provider graph this flag feeds only the strain-gauge selector.
   * getGetTestConnectionMode builds a separate instance for the test-connection presenter.
   */
  private LogicModule_ProvideGetTestConnectionModeFactory provideGetTestConnectionModeProvider;

  /**
   * Unscoped: every get() yields a new DelayedHandler passed through ExecutorModule. Each
   * file-replay reader that receives it therefore schedules on its own handler.
   */
  private ExecutorModule_ProvideDelayedFactory provideDelayedProvider;

  /**
   * Factory for the file-backed strain-gauge reader. It takes the cached context and a Delayed,
   * which is what the demo strain-gauge variant replays from.
   */
  private GetStrainGaugeReadingFromFileInteractor_Factory
      getStrainGaugeReadingFromFileInteractorProvider;

  /**
   * Cached demo strain-gauge reader. Because DoubleCheck wraps it, the file-backed interactor
   * under it is built only once per component.
   */
  private Provider<GetStrainGaugeReading> provideGetStrainGaugeReadingDemoProvider;

  /**
   * Unscoped: every consumer, including the live strain-gauge and live heart-rate readers, gets
   * its own GetHRVInteractor.
   */
  private LogicModule_ProvideGetHRVFactory provideGetHRVProvider;

  /**
   * Unscoped breath-rate computation. Only the live strain-gauge reader takes it from this
   * provider; getGetBreathRate builds its own.
   */
  private LogicModule_ProvideComputeBreathRateFactory provideComputeBreathRateProvider;

  /**
   * Each get() makes a new AndroidFileSystem through StorageModule. The session logger, the
   * calibration logger and the history data source each receive a separate one.
   */
  private StorageModule_ProvideFileSystemFactory provideFileSystemProvider;

  /**
   * Unscoped clock: each get() calls LogicModule again. The private getters bypass this field and
   * call proxyProvideClock directly.
   */
  private LogicModule_ProvideClockFactory provideClockProvider;

  /**
   * Unscoped factory for the flow calibration values reader over the shared preferences.
   */
  private GetFlowCalibrationValueInteractor_Factory getFlowCalibrationValueInteractorProvider;

  /**
   * Flow calibration source used both by the session logger and by the flow computation.
   */
  private LogicModule_ProvideGetFlowCalibrationValueFactory provideGetFlowCalibrationValueProvider;

  /**
   * Builds the file-based session logger from a file system, the clock and the flow calibration
   * values. It is never used directly, only through the cached wrapper below.
   */
  private LogSessionInFile_Factory logSessionInFileProvider;

  /**
   * The single session logger. Every live reader (strain gauge, heart rate, acceleration,
   * location, distance, stroke, stroke rate, pace, session time) and the flow computation wrap
   * around this same object, so they all write to one logger.
   */
  private Provider<LogSession> provideLogSessionInFileProvider;

  /**
   * Cached live strain-gauge reader. It combines a sensor-backed reader with HRV, breath-rate
   * computation and the shared session logger.
   */
  private Provider<GetStrainGaugeReading> provideGetStrainGaugeReadingLiveProvider;

  /**
   * Builds the calibration data logger from its own file system instance.
   */
  private LogCalibrationDataInFile_Factory logCalibrationDataInFileProvider;

  /**
   * Cached calibration logger. Only the calibration strain-gauge variant receives it.
   */
  private Provider<LogCalibrationData> provideLogCalibrationDataInFileProvider;

  /**
   * Unscoped flow computation factory over the calibration mode and flow calibration values.
   */
  private ComputeFlowInteractor_Factory computeFlowInteractorProvider;

  /**
   * Unscoped: each get() wraps a new flow computation around the shared session logger.
   */
  private LogicModule_ProvideComputeFlowFactory provideComputeFlowProvider;

  /**
   * Cached calibration-mode strain-gauge reader. It pairs its own sensor-backed reader with the
   * calibration logger and a flow computation.
   */
  private Provider<GetStrainGaugeReading> provideGetStrainGaugeReadingCalibrationProvider;

  /**
   * Cached test-connection strain-gauge reader. It wraps only a sensor-backed reader, with no
   * logger or computation attached.
   */
  private Provider<GetStrainGaugeReading> provideGetStrainGaugeReadingTestConnectionProvider;

  /**
   * Selector factory that receives the three mode flags and all four strain-gauge variants. The
   * choice between the variants happens inside GetStrainGaugeReadingInteractor.
   */
  private GetStrainGaugeReadingInteractor_Factory getStrainGaugeReadingInteractorProvider;

  /**
   * The public strain-gauge reader. Because it is cached, the dashboard, flow, calibration,
   * HR-flow, HR/BR, test-connection, two-sensors and guidance presenters, and the Bluetooth
   * service, all hold the very same object.
   */
  private Provider<GetStrainGaugeReading> provideGetStrainGaugeReadingProvider;

  /**
   * Cached live heart-rate reader built from a sensor-backed reader, its own HRV and the shared
   * session logger. Every heart-rate selector built by getGetHeartRateInteractor reuses it.
   */
  private Provider<GetHeartRate> provideGetHeartRateLiveProvider;

  /**
   * Kept for getBluetoothManager. Initialize also passes the builder's copy directly to the
   * sensor, location and geocoder factories.
   */
  private AndroidModule androidModule;

  /**
   * Unscoped SensorManager lookup through AndroidModule using the cached context.
   */
  private AndroidModule_ProvideSensorManagerFactory provideSensorManagerProvider;

  /**
   * Acceleration interactor factory that reads the phone's sensor manager and stamps readings with
   * the clock.
   */
  private GetAccelerationInteractor_Factory getAccelerationInteractorProvider;

  /**
   * Cached, logged acceleration reader. The dashboard presenter and the phone-based stroke rate
   * share it.
   */
  private Provider<GetAcceleration> provideGetAccelerationProvider;

  /**
   * Passed as the first argument to every PresenterModule proxy call in the presenter getters.
   */
  private PresenterModule presenterModule;

  /**
   * Unscoped LocationManager lookup through AndroidModule.
   */
  private AndroidModule_ProvideLocationManagerFactory provideLocationManagerProvider;

  /**
   * GPS location interactor factory built from the context and the location manager.
   */
  private GetLocationFromGPSInteractor_Factory getLocationFromGPSInteractorProvider;

  /**
   * Cached, logged live location. Both the provider-based location selector and every
   * getGetLocationInteractor selector share this one GPS reader.
   */
  private Provider<GetLocation> provideGetLocationLiveProvider;

  /**
   * File-replay location factory. Each get() takes a new Delayed from provideDelayedProvider.
   */
  private GetLocationFromFileInteractor_Factory getLocationFromFileInteractorProvider;

  /**
   * Unscoped demo location, so each new selector built from provideGetLocationProvider gets a
   * fresh replay reader.
   */
  private LogicModule_ProvideGetLocationDemoFactory provideGetLocationDemoProvider;

  /**
   * Unscoped location selector factory over the demo flag, the demo reader and the cached live
   * reader.
   */
  private GetLocationInteractor_Factory getLocationInteractorProvider;

  /**
   * Unscoped, so it is not a singleton. Each get() builds a new selector, although every such
   * selector shares the one cached GPS reader.
   */
  private LogicModule_ProvideGetLocationFactory provideGetLocationProvider;

  /**
   * Distance factory that derives distance from the location selector provider above.
   */
  private GetDistanceFromSensorInteractor_Factory getDistanceFromSensorInteractorProvider;

  /**
   * Cached, logged live distance. Its location selector is built once, when this provider is first
   * read.
   */
  private Provider<GetDistance> provideGetDistanceLiveProvider;

  /**
   * File-replay stroke-rate factory built from the context and a new Delayed.
   */
  private GetStrokeRateFromFileInteractor_Factory getStrokeRateFromFileInteractorProvider;

  /**
   * Cached demo stroke-rate reader.
   */
  private Provider<GetStrokeRate> provideGetStrokeRateDemoProvider;

  /**
   * Stroke-rate computation, built on the correlation-based interactor factory.
   */
  private LogicModule_ProvideComputeStrokeRateFactory provideComputeStrokeRateProvider;

  /**
   * Phone-based stroke-rate factory. It feeds the cached acceleration readings into the
   * correlation computation and uses the clock for timing.
   */
  private GetStrokeRateFromPhoneInteractor_Factory getStrokeRateFromPhoneInteractorProvider;

  /**
   * Cached, logged phone-based stroke rate.
   */
  private Provider<GetStrokeRate> provideGetStrokeRateLiveProvider;

  /**
   * Unscoped stroke computation handed to the sensor-backed stroke interactor.
   */
  private LogicModule_ProvideComputeStrokeFactory provideComputeStrokeProvider;

  /**
   * Sensor-backed stroke factory. It reads the shared strain-gauge reader, applies the stroke
   * computation and receives the demo flag itself.
   */
  private GetStrokeFromSensorInteractor_Factory getStrokeFromSensorInteractorProvider;

  /**
   * Cached demo stroke. It uses the same sensor-backed factory as the live variant, but without
   * the logger. Because the factory is unscoped, this is a separate interactor instance from the
   * live one.
   */
  private Provider<GetStroke> provideGetStrokeDemoProvider;

  /**
   * Cached live stroke: a second sensor-backed interactor instance, wrapped with the shared
   * session logger.
   */
  private Provider<GetStroke> provideGetStrokeLiveProvider;

  /**
   * Stroke selector factory over the demo flag and the two cached stroke variants.
   */
  private GetStrokeInteractor_Factory getStrokeInteractorProvider;

  /**
   * Cached stroke selector. The force-curve presenter and the sensor-based stroke rate both read
   * this instance.
   */
  private Provider<GetStroke> provideGetStrokeProvider;

  /**
   * Unscoped factory for the strain-gauge sensor address reader over the shared preferences.
   */
  private GetStrainGaugeSensorAddressInteractor_Factory getStrainGaugeSensorAddressInteractorProvider;

  /**
   * The provider named for the breathing sensor address is built from the strain-gauge sensor
   * address interactor factory above.
   */
  private LogicModule_ProvideGetBreathingSensorAddressFactory provideGetBreathingSensorAddressProvider;

  /**
   * Sensor-based stroke rate derived from the cached stroke selector and the sensor address.
   */
  private GetStrokeRateFromSensorInteractor_Factory getStrokeRateFromSensorInteractorProvider;

  /**
   * Cached, logged sensor-based stroke rate.
   */
  private Provider<GetStrokeRate> provideGetStrokeRateLiveSensorProvider;

  /**
   * Stroke-rate selector factory with three variants (demo file, phone acceleration, sensor) plus
   * the demo flag.
   */
  private GetStrokeRateInteractor_Factory getStrokeRateInteractorProvider;

  /**
   * Cached stroke-rate selector. The stroke-rate presenter receives this shared instance.
   */
  private Provider<GetStrokeRate> provideGetStrokeRateProvider;

  /**
   * Session summary reader used by the file-system history data source.
   */
  private LogicModule_ProvideGetSessionSummaryFromFileFactory provideGetSessionSummaryFromFileProvider;

  /**
   * History data source factory over a file system and the session summary reader.
   */
  private FileSystemHistoryDataSource_Factory fileSystemHistoryDataSourceProvider;

  /**
   * Cached history data source, so the repository below is built over one source.
   */
  private Provider<HistoryDataSource> provideHistoryDataSourceProvider;

  /**
   * Cached history repository shared by the training-history and session-by-name interactors.
   */
  private Provider<HistoryRepository> provideHistoryRepositoryProvider;

  /**
   * Read by getDelayed and assigned last in initialize. getDelayed only runs after construction,
   * so it never sees this field unset.
   */
  private ExecutorModule executorModule;

  /**
   * Cached background Executor shared by every file, history and network interactor built by the
   * getters.
   */
  private Provider<Executor> provideExecutorProvider;

  /**
   * Cached UIThread, handed to the same interactors as the Executor.
   */
  private Provider<UIThread> provideMainThreadProvider;

  /**
   * Read by getFileSystem, which wraps a new AndroidFileSystem on every call.
   */
  private StorageModule storageModule;

  /**
   * Used for the two flavor-dependent interactors: rowing file from files, and values from file.
   */
  private FlavorModule flavorModule;

  /**
   * Cached Geocoder. Only the address-to-location interactor uses it.
   */
  private Provider<Geocoder> provideGeocoderProvider;

  /**
   * Cached session preferences. The logged-user, token and logout interactors all read this same
   * instance.
   */
  private Provider<SessionPreferences> provideSessionPreferencesProvider;

  /**
   * Reached only from Builder.build(), which guarantees that every module field of the builder is
   * non-null before initialize reads it.
   */
  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Entry point for creating the component. MainModule must be set before build(); every other
   * module is optional.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each field must be assigned before any later line passes it to a factory. Moving an assignment
   * below its first use would hand a null provider to that factory, because unassigned fields read
   * as null. Factories that are not wrapped in DoubleCheck build a new object on every get().
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Anonymous provider so that a new subcomponent builder is created per request rather than
    // shared between service instances.
    this.bluetoothLeServiceSubcomponentBuilderProvider =
        new Provider<ServiceModule_BindBluetoothLeService.BluetoothLeServiceSubcomponent.Builder>() {
          @Override
          public ServiceModule_BindBluetoothLeService.BluetoothLeServiceSubcomponent.Builder get() {
            return new BluetoothLeServiceSubcomponentBuilder();
          }
        };
    // The context comes first because preferences, sensors, location, file readers and the
    // Geocoder all depend on it.
    this.provideApplicationContextProvider =
        DoubleCheck.provider(MainModule_ProvideApplicationContextFactory.create(builder.mainModule));
    this.logicModule = builder.logicModule;
    // Wrapping in DoubleCheck means DataModule runs once, on first use. After that every flag and
    // settings interactor sees the same preferences object.
    this.provideSweetzpotPreferencesProvider =
        DoubleCheck.provider(
            DataModule_ProvideSweetzpotPreferencesFactory.create(
                builder.dataModule, provideApplicationContextProvider));
    this.getDemoModeInteractorProvider =
        GetDemoModeInteractor_Factory.create(provideSweetzpotPreferencesProvider);
    this.provideGetDemoModeProvider =
        LogicModule_ProvideGetDemoModeFactory.create(
            builder.logicModule, getDemoModeInteractorProvider);
    this.getCalibrationModeInteractorProvider =
        GetCalibrationModeInteractor_Factory.create(provideSweetzpotPreferencesProvider);
    this.provideGetCalibrationModeProvider =
        LogicModule_ProvideGetCalibrationModeFactory.create(
            builder.logicModule, getCalibrationModeInteractorProvider);
    this.getTestConnectionModeInteractorProvider =
        GetTestConnectionModeInteractor_Factory.create(provideSweetzpotPreferencesProvider);
    this.provideGetTestConnectionModeProvider =
        LogicModule_ProvideGetTestConnectionModeFactory.create(
            builder.logicModule, getTestConnectionModeInteractorProvider);
    // DelayedHandler_Factory is unscoped, so each consumer of provideDelayedProvider gets its own
    // handler. For example, the demo strain-gauge, location and stroke-rate file readers each get
    // a separate one.
    this.provideDelayedProvider =
        ExecutorModule_ProvideDelayedFactory.create(
            builder.executorModule, DelayedHandler_Factory.create());
    this.getStrainGaugeReadingFromFileInteractorProvider =
        GetStrainGaugeReadingFromFileInteractor_Factory.create(
            provideApplicationContextProvider, provideDelayedProvider);
    // Scoping the demo reader here means its file replay object is created once, even though it is
    // referenced from the selector.
    this.provideGetStrainGaugeReadingDemoProvider =
        DoubleCheck.provider(
            LogicModule_ProvideGetStrainGaugeReadingDemoFactory.create(
                builder.logicModule, getStrainGaugeReadingFromFileInteractorProvider));
    // Neither the HRV nor the breath-rate interactor takes any dependency, so their factories are
    // created with no arguments.
    this.provideGetHRVProvider =
        LogicModule_ProvideGetHRVFactory.create(builder.logicModule, GetHRVInteractor_Factory.create());
    this.provideComputeBreathRateProvider =
        LogicModule_ProvideComputeBreathRateFactory.create(
            builder.logicModule, ComputeBreathRateInteractor_Factory.create());
    this.provideFileSystemProvider =
        StorageModule_ProvideFileSystemFactory.create(
            builder.storageModule, AndroidFileSystem_Factory.create());
    this.provideClockProvider = LogicModule_ProvideClockFactory.create(builder.logicModule);
    this.getFlowCalibrationValueInteractorProvider =
        GetFlowCalibrationValueInteractor_Factory.create(provideSweetzpotPreferencesProvider);
    this.provideGetFlowCalibrationValueProvider =
        LogicModule_ProvideGetFlowCalibrationValueFactory.create(
            builder.logicModule, getFlowCalibrationValueInteractorProvider);
    // The session logger needs its file system, clock and flow calibration providers. All three
    // are assigned above this point.
    this.logSessionInFileProvider =
        LogSessionInFile_Factory.create(
            provideFileSystemProvider,
            provideClockProvider,
            provideGetFlowCalibrationValueProvider);
    this.provideLogSessionInFileProvider =
        DoubleCheck.provider(
            LogicModule_ProvideLogSessionInFileFactory.create(
                builder.logicModule, logSessionInFileProvider));
    // GetStrainGaugeReadingFromSensorInteractor_Factory.create() is called again for each variant
    // here and below, so the live, calibration and test-connection readers each wrap their own
    // sensor interactor.
    this.provideGetStrainGaugeReadingLiveProvider =
        DoubleCheck.provider(
            LogicModule_ProvideGetStrainGaugeReadingLiveFactory.create(
                builder.logicModule,
                GetStrainGaugeReadingFromSensorInteractor_Factory.create(),
                provideGetHRVProvider,
                provideComputeBreathRateProvider,
                provideLogSessionInFileProvider));
    this.logCalibrationDataInFileProvider =
        LogCalibrationDataInFile_Factory.create(provideFileSystemProvider);
    this.provideLogCalibrationDataInFileProvider =
        DoubleCheck.provider(
            LogicModule_ProvideLogCalibrationDataInFileFactory.create(
                builder.logicModule, logCalibrationDataInFileProvider));
    // Flow is computed from the calibration mode and the stored calibration values. The resulting
    // provider also receives the shared session logger.
    this.computeFlowInteractorProvider =
        ComputeFlowInteractor_Factory.create(
            provideGetCalibrationModeProvider, provideGetFlowCalibrationValueProvider);
    this.provideComputeFlowProvider =
        LogicModule_ProvideComputeFlowFactory.create(
            builder.logicModule, computeFlowInteractorProvider, provideLogSessionInFileProvider);
    // The calibration variant combines the calibration logger with a flow computation. Its flow
    // computation is built once, when this cached provider first calls get().
    this.provideGetStrainGaugeReadingCalibrationProvider =
        DoubleCheck.provider(
            LogicModule_ProvideGetStrainGaugeReadingCalibrationFactory.create(
                builder.logicModule,
                GetStrainGaugeReadingFromSensorInteractor_Factory.create(),
                provideLogCalibrationDataInFileProvider,
                provideComputeFlowProvider));
    // The test-connection variant has no logging or computation, only the raw sensor-backed
    // reader.
    this.provideGetStrainGaugeReadingTestConnectionProvider =
        DoubleCheck.provider(
            LogicModule_ProvideGetStrainGaugeReadingTestConnectionFactory.create(
                builder.logicModule, GetStrainGaugeReadingFromSensorInteractor_Factory.create()));
    // All seven inputs must already be assigned: three mode flags and the demo, live, calibration
    // and test-connection readers.
    this.getStrainGaugeReadingInteractorProvider =
        GetStrainGaugeReadingInteractor_Factory.create(
            provideGetDemoModeProvider,
            provideGetCalibrationModeProvider,
            provideGetTestConnectionModeProvider,
            provideGetStrainGaugeReadingDemoProvider,
            provideGetStrainGaugeReadingLiveProvider,
            provideGetStrainGaugeReadingCalibrationProvider,
            provideGetStrainGaugeReadingTestConnectionProvider);
    // Caching the selector makes every holder of provideGetStrainGaugeReadingProvider share one
    // reader. For example, the dashboard presenter and the Bluetooth service receive the same
    // instance.
    this.provideGetStrainGaugeReadingProvider =
        DoubleCheck.provider(
            LogicModule_ProvideGetStrainGaugeReadingFactory.create(
                builder.logicModule, getStrainGaugeReadingInteractorProvider));
    // The live heart-rate reader shares the session logger with the strain-gauge reader but has
    // its own HRV interactor.
    this.provideGetHeartRateLiveProvider =
        DoubleCheck.provider(
            LogicModule_ProvideGetHeartRateLiveFactory.create(
                builder.logicModule,
                GetHeartRateFromSensorInteractor_Factory.create(),
                provideGetHRVProvider,
                provideLogSessionInFileProvider));
    // These module fields are copied here because the presenter and Bluetooth getters read them
    // later, not the builder.
    this.androidModule = builder.androidModule;
    this.presenterModule = builder.presenterModule;
    // Sensor manager lookup is unscoped, but it is only read once in practice, when the cached
    // acceleration provider is first used.
    this.provideSensorManagerProvider =
        AndroidModule_ProvideSensorManagerFactory.create(
            builder.androidModule, provideApplicationContextProvider);
    this.getAccelerationInteractorProvider =
        GetAccelerationInteractor_Factory.create(provideSensorManagerProvider, provideClockProvider);
    this.provideGetAccelerationProvider =
        DoubleCheck.provider(
            LogicModule_ProvideGetAccelerationFactory.create(
                builder.logicModule, getAccelerationInteractorProvider, provideLogSessionInFileProvider));
    this.provideLocationManagerProvider =
        AndroidModule_ProvideLocationManagerFactory.create(
            builder.androidModule, provideApplicationContextProvider);
    this.getLocationFromGPSInteractorProvider =
        GetLocationFromGPSInteractor_Factory.create(
            provideApplicationContextProvider, provideLocationManagerProvider);
    this.provideGetLocationLiveProvider =
        DoubleCheck.provider(
            LogicModule_ProvideGetLocationLiveFactory.create(
                builder.logicModule, getLocationFromGPSInteractorProvider, provideLogSessionInFileProvider));
    this.getLocationFromFileInteractorProvider =
        GetLocationFromFileInteractor_Factory.create(
            provideApplicationContextProvider, provideDelayedProvider);
    this.provideGetLocationDemoProvider =
        LogicModule_ProvideGetLocationDemoFactory.create(
            builder.logicModule, getLocationFromFileInteractorProvider);
    // The selector sees the demo flag, an unscoped demo reader and the cached live reader. Each
    // get() of this selector therefore yields a fresh demo reader but the same GPS reader.
    this.getLocationInteractorProvider =
        GetLocationInteractor_Factory.create(
            provideGetDemoModeProvider, provideGetLocationDemoProvider, provideGetLocationLiveProvider);
    this.provideGetLocationProvider =
        LogicModule_ProvideGetLocationFactory.create(builder.logicModule, getLocationInteractorProvider);
    // Distance depends on the unscoped location selector provider. When the cached distance
    // provider is first read, it pulls one selector and keeps it.
    this.getDistanceFromSensorInteractorProvider =
        GetDistanceFromSensorInteractor_Factory.create(provideGetLocationProvider);
    this.provideGetDistanceLiveProvider =
        DoubleCheck.provider(
            LogicModule_ProvideGetDistanceLiveFactory.create(
                builder.logicModule, getDistanceFromSensorInteractorProvider, provideLogSessionInFileProvider));
    this.getStrokeRateFromFileInteractorProvider =
        GetStrokeRateFromFileInteractor_Factory.create(
            provideApplicationContextProvider, provideDelayedProvider);
    this.provideGetStrokeRateDemoProvider =
        DoubleCheck.provider(
            LogicModule_ProvideGetStrokeRateDemoFactory.create(
                builder.logicModule, getStrokeRateFromFileInteractorProvider));
    this.provideComputeStrokeRateProvider =
        LogicModule_ProvideComputeStrokeRateFactory.create(
            builder.logicModule,
            ComputeStrokeRateWithCorrelationInteractor_Factory.create());
    this.getStrokeRateFromPhoneInteractorProvider =
        GetStrokeRateFromPhoneInteractor_Factory.create(
            provideGetAccelerationProvider, provideComputeStrokeRateProvider, provideClockProvider);
    this.provideGetStrokeRateLiveProvider =
        DoubleCheck.provider(
            LogicModule_ProvideGetStrokeRateLiveFactory.create(
                builder.logicModule,
                getStrokeRateFromPhoneInteractorProvider,
                provideLogSessionInFileProvider));
    this.provideComputeStrokeProvider =
        LogicModule_ProvideComputeStrokeFactory.create(
            builder.logicModule, ComputeStrokeInteractor_Factory.create());
    // The sensor-backed stroke depends on provideGetStrainGaugeReadingProvider, so it reads the
    // same strain-gauge object the presenters use.
    this.getStrokeFromSensorInteractorProvider =
        GetStrokeFromSensorInteractor_Factory.create(
            provideGetStrainGaugeReadingProvider,
            provideComputeStrokeProvider,
            provideGetDemoModeProvider);
    // The demo stroke wraps the sensor-backed interactor without the logger. Here the demo flag is
    // forwarded into the interactor itself.
    this.provideGetStrokeDemoProvider =
        DoubleCheck.provider(
            LogicModule_ProvideGetStrokeDemoFactory.create(
                builder.logicModule, getStrokeFromSensorInteractorProvider));
    // The live stroke gets a second instance from the same unscoped factory, wrapped with the
    // session logger.
    this.provideGetStrokeLiveProvider =
        DoubleCheck.provider(
            LogicModule_ProvideGetStrokeLiveFactory.create(
                builder.logicModule,
                getStrokeFromSensorInteractorProvider,
                provideLogSessionInFileProvider));
    // The stroke selector is built only after both cached variants exist, because it captures
    // their providers.
    this.getStrokeInteractorProvider =
        GetStrokeInteractor_Factory.create(
            provideGetDemoModeProvider, provideGetStrokeDemoProvider, provideGetStrokeLiveProvider);
    this.provideGetStrokeProvider =
        DoubleCheck.provider(
            LogicModule_ProvideGetStrokeFactory.create(builder.logicModule, getStrokeInteractorProvider));
    this.getStrainGaugeSensorAddressInteractorProvider =
        GetStrainGaugeSensorAddressInteractor_Factory.create(provideSweetzpotPreferencesProvider);
    this.provideGetBreathingSensorAddressProvider =
        LogicModule_ProvideGetBreathingSensorAddressFactory.create(
            builder.logicModule, getStrainGaugeSensorAddressInteractorProvider);
    // The sensor-based stroke rate reads the cached stroke selector and the sensor address, so it
    // consumes the same stroke stream as the force-curve presenter.
    this.getStrokeRateFromSensorInteractorProvider =
        GetStrokeRateFromSensorInteractor_Factory.create(
            provideGetStrokeProvider, provideGetBreathingSensorAddressProvider);
    this.provideGetStrokeRateLiveSensorProvider =
        DoubleCheck.provider(
            LogicModule_ProvideGetStrokeRateLiveSensorFactory.create(
                builder.logicModule,
                getStrokeRateFromSensorInteractorProvider,
                provideLogSessionInFileProvider));
    // Three stroke-rate variants are offered to the selector: the demo file, the phone
    // acceleration and the strain-gauge sensor.
    this.getStrokeRateInteractorProvider =
        GetStrokeRateInteractor_Factory.create(
            provideGetDemoModeProvider,
            provideGetStrokeRateDemoProvider,
            provideGetStrokeRateLiveProvider,
            provideGetStrokeRateLiveSensorProvider);
    this.provideGetStrokeRateProvider =
        DoubleCheck.provider(
            LogicModule_ProvideGetStrokeRateFactory.create(
                builder.logicModule, getStrokeRateInteractorProvider));
    this.provideGetSessionSummaryFromFileProvider =
        LogicModule_ProvideGetSessionSummaryFromFileFactory.create(
            builder.logicModule, GetSessionSummaryFromFileInteractor_Factory.create());
    // The history data source takes its own file system from the unscoped file-system provider,
    // together with the session summary reader.
    this.fileSystemHistoryDataSourceProvider =
        FileSystemHistoryDataSource_Factory.create(
            provideFileSystemProvider, provideGetSessionSummaryFromFileProvider);
    this.provideHistoryDataSourceProvider =
        DoubleCheck.provider(
            DataModule_ProvideHistoryDataSourceFactory.create(
                builder.dataModule, fileSystemHistoryDataSourceProvider));
    this.provideHistoryRepositoryProvider =
        DoubleCheck.provider(
            DataModule_ProvideHistoryRepositoryFactory.create(
                builder.dataModule, provideHistoryDataSourceProvider));
    // The Executor and UIThread are cached, so every file and network interactor built later posts
    // to the same pair.
    this.provideExecutorProvider =
        DoubleCheck.provider(
            ExecutorModule_ProvideExecutorFactory.create(
                builder.executorModule, ThreadExecutor_Factory.create()));
    this.provideMainThreadProvider =
        DoubleCheck.provider(
            ExecutorModule_ProvideMainThreadFactory.create(
                builder.executorModule, UIThreadImpl_Factory.create()));
    // Storage and flavor modules are copied late because only the getters read them. The getters
    // never run during initialize.
    this.storageModule = builder.storageModule;
    this.flavorModule = builder.flavorModule;
    this.provideGeocoderProvider =
        DoubleCheck.provider(
            AndroidModule_ProvideGeocoderFactory.create(
                builder.androidModule, provideApplicationContextProvider));
    // Session preferences are cached separately from the main preferences, with each coming from
    // its own DataModule method.
    this.provideSessionPreferencesProvider =
        DoubleCheck.provider(
            DataModule_ProvideSessionPreferencesFactory.create(
                builder.dataModule, provideApplicationContextProvider));
    // Assigned last. getDelayed reads this field, so no step inside initialize may call
    // getDelayed.
    this.executorModule = builder.executorModule;
  }

  /**
   * Builds a new DispatchingAndroidInjector from the one-entry service map on every call. It is
   * only called while injecting the application, which then holds the injector that routes
   * BluetoothLeService to its subcomponent.
   */
  private DispatchingAndroidInjector<Service> getDispatchingAndroidInjectorOfService() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        getMapOfClassOfAndProviderOfFactoryOf());
  }

  /**
   * A new interactor on each call, reading the shared preferences.
   */
  private GetStrainGaugeSensorAddressInteractor getGetStrainGaugeSensorAddressInteractor() {
    return new GetStrainGaugeSensorAddressInteractor(provideSweetzpotPreferencesProvider.get());
  }

  /**
   * Goes through the same LogicModule method that the breathing-sensor-address provider uses. The
   * settings, test-connection and sensors presenters, and both service injection paths, call it.
   */
  private GetStrainGaugeSensorAddress getGetStrainGaugeSensorAddress() {
    return LogicModule_ProvideGetBreathingSensorAddressFactory.proxyProvideGetBreathingSensorAddress(
        logicModule, getGetStrainGaugeSensorAddressInteractor());
  }

  /**
   * Asks AndroidModule on each call, passing the cached context. Nothing is cached here, so
   * repeated service injections each trigger a new lookup.
   */
  private BluetoothManager getBluetoothManager() {
    return AndroidModule_ProvideBluetoothManagerFactory.proxyProvideBluetoothManager(
        androidModule, provideApplicationContextProvider.get());
  }

  /**
   * A new theme reader over the shared preferences.
   */
  private GetThemeInteractor getGetThemeInteractor() {
    return new GetThemeInteractor(provideSweetzpotPreferencesProvider.get());
  }

  /**
   * Used only by the settings presenter.
   */
  private GetTheme getGetTheme() {
    return LogicModule_ProvideGetThemeFactory.proxyProvideGetTheme(logicModule, getGetThemeInteractor());
  }

  /**
   * A new firmware-version reader over the shared preferences.
   */
  private GetFirmwareVersionInteractor getGetFirmwareVersionInteractor() {
    return new GetFirmwareVersionInteractor(provideSweetzpotPreferencesProvider.get());
  }

  /**
   * Shared by the settings presenter, the sensors presenter and the Bluetooth service injection.
   */
  private GetFirmwareVersion getGetFirmwareVersion() {
    return LogicModule_ProvideGetFirmwareVersionFactory.proxyProvideGetFirmwareVersion(
        logicModule, getGetFirmwareVersionInteractor());
  }

  /**
   * A new heart-rate monitor address reader over the shared preferences.
   */
  private GetHRMAddressInteractor getGetHRMAddressInteractor() {
    return new GetHRMAddressInteractor(provideSweetzpotPreferencesProvider.get());
  }

  /**
   * The settings presenter and both service injection paths call it, and each gets its own
   * instance.
   */
  private GetHRMAddress getGetHRMAddress() {
    return LogicModule_ProvideGetHRMAddressFactory.proxyProvideGetHRMAddress(
        logicModule, getGetHRMAddressInteractor());
  }

  /**
   * A new battery-level reader over the shared preferences.
   */
  private GetBatteryLevelInteractor getGetBatteryLevelInteractor() {
    return new GetBatteryLevelInteractor(provideSweetzpotPreferencesProvider.get());
  }

  /**
   * Called by the settings and sensors presenters and by the service injection paths.
   */
  private GetBatteryLevel getGetBatteryLevel() {
    return LogicModule_ProvideGetBatteryLevelFactory.proxyProvideGetBatteryLevel(
        logicModule, getGetBatteryLevelInteractor());
  }

  /**
   * Holds exactly one entry, BluetoothLeService.class, so only that service type has a registered
   * subcomponent. The raw Provider cast is needed because Java generics will not convert a
   * provider of the concrete builder type to a provider of AndroidInjector.Factory of a wildcard
   * service.
   */
  private Map<Class<? extends Service>, Provider<AndroidInjector.Factory<? extends Service>>>
      getMapOfClassOfAndProviderOfFactoryOf() {
    return Collections
        .<Class<? extends Service>,
            Provider<AndroidInjector.Factory<? extends Service>>>singletonMap(
            BluetoothLeService.class, (Provider) bluetoothLeServiceSubcomponentBuilderProvider);
  }

  /**
   * Each call creates three separate Delayed handlers: one inside the delayed session starter, one
   * passed directly, and one inside the fixed-duration starter. The acceleration and strain-gauge
   * readers passed alongside them are the shared cached instances.
   */
  @Override
  public DashboardPresenter getDashboardPresenter() {
    return PresenterModule_ProvideDashboardPresenterFactory.proxyProvideDashboardPresenter(
        presenterModule,
        getStartSessionWithDelay(),
        provideGetAccelerationProvider.get(),
        provideGetStrainGaugeReadingProvider.get(),
        getDelayed(),
        getStartSessionOfFixedDuration());
  }

  /**
   * Wraps its own new Delayed, distinct from the one the dashboard presenter gets directly.
   */
  private StartSessionWithDelayInteractor getStartSessionWithDelayInteractor() {
    return new StartSessionWithDelayInteractor(getDelayed());
  }

  /**
   * Passes the new interactor through LogicModule on each call.
   */
  private StartSessionWithDelay getStartSessionWithDelay() {
    return LogicModule_ProvideStartSessionWithDelayFactory.proxyProvideStartSessionWithDelay(
        logicModule, getStartSessionWithDelayInteractor());
  }

  /**
   * Not cached: each call wraps a new DelayedHandler. For example, injecting the service calls it
   * twice, so its two Delayed members are different objects.
   */
  @Override
  public Delayed getDelayed() {
    return ExecutorModule_ProvideDelayedFactory.proxyProvideDelayed(
        executorModule, new DelayedHandler());
  }

  /**
   * Gets its own Delayed, separate from every other consumer.
   */
  private StartSessionOfFixedDurationInteractor
      getStartSessionOfFixedDurationInteractor() {
    return new StartSessionOfFixedDurationInteractor(getDelayed());
  }

  /**
   * Uses the LogicModule method exactly as named and returns a fresh instance on each call.
   */
  private StartSessionOfFixedDuration getStartSessionOfFixedDuration() {
    return LogicModule_ProvideStartSesisonOfFixedDurationFactory.proxyProvideStartSesisonOfFixedDuration(
        logicModule, getStartSessionOfFixedDurationInteractor());
  }

  /**
   * Each call assembles a new heart-rate selector, zone calculator and HRV interactor. The only
   * shared piece is the cached live heart-rate reader inside the selector.
   */
  @Override
  public HeartRatePresenter getHeartRatePresenter() {
    return PresenterModule_ProvideHeartRatePresenterFactory.proxyProvideHeartRatePresenter(
        presenterModule,
        getGetHeartRate(),
        getGetHeartRateZone(),
        getGetHRV());
  }

  /**
   * Replays heart rate from a file, using the cached context and a new Delayed.
   */
  private GetHeartRateFromFileInteractor getGetHeartRateFromFileInteractor() {
    return new GetHeartRateFromFileInteractor(provideApplicationContextProvider.get(), getDelayed());
  }

  /**
   * A new demo heart-rate reader per call, so two heart-rate presenters replay independently.
   */
  private GetHeartRate getDemoGetHeartRate() {
    return LogicModule_ProvideHeartRateDemoFactory.proxyProvideHeartRateDemo(
        logicModule, getGetHeartRateFromFileInteractor());
  }

  /**
   * Two calls produce two selectors and two file readers, but both hold the same object from
   * provideGetHeartRateLiveProvider.
   */
  private GetHeartRateInteractor getGetHeartRateInteractor() {
    return new GetHeartRateInteractor(
        getGetDemoMode(), getDemoGetHeartRate(), provideGetHeartRateLiveProvider.get());
  }

  /**
   * Also injected into the Bluetooth service, which therefore gets its own selector around the
   * same live reader.
   */
  private GetHeartRate getGetHeartRate() {
    return LogicModule_ProvideGetHeartRateFactory.proxyProvideGetHeartRate(
        logicModule, getGetHeartRateInteractor());
  }

  /**
   * Computes zones from the stored maximum heart rate, read through a new GetMaxHR interactor.
   */
  private GetHeartRateZoneInteractor getGetHeartRateZoneInteractor() {
    return new GetHeartRateZoneInteractor(getGetMaxHR());
  }

  /**
   * Shared by the heart-rate and flow presenters, with a fresh instance on each call.
   */
  private GetHeartRateZone getGetHeartRateZone() {
    return LogicModule_ProvideGetHeartRateZoneFactory.proxyProvideGetHeartRateZone(
        logicModule, getGetHeartRateZoneInteractor());
  }

  /**
   * Builds its HRV interactor directly, as a separate instance from those handed to the live
   * readers through provideGetHRVProvider.
   */
  private GetHRV getGetHRV() {
    return LogicModule_ProvideGetHRVFactory.proxyProvideGetHRV(logicModule, new GetHRVInteractor());
  }

  /**
   * Each call builds a new session-time selector with its own demo and live variants.
   */
  @Override
  public TimePresenter getTimePresenter() {
    return PresenterModule_ProvideTimePresenterFactory.proxyProvideTimePresenter(
        presenterModule, getGetSessionTime());
  }

  /**
   * A plain session-time interactor with no logger or clock attached. The guidance breathing
   * action also uses this variant.
   */
  private GetSessionTime getDemoGetSessionTime() {
    return LogicModule_ProvideGetSessionTimeDemoFactory.proxyProvideGetSessionTimeDemo(
        logicModule, new GetSessionTimeInteractor());
  }

  /**
   * The live variant wraps a new interactor with the shared session logger and a fresh clock.
   */
  private GetSessionTime getLiveGetSessionTime() {
    return LogicModule_ProvideGetSessionTimeLiveFactory.proxyProvideGetSessionTimeLive(
        logicModule,
        new GetSessionTimeInteractor(),
        provideLogSessionInFileProvider.get(),
        LogicModule_ProvideClockFactory.proxyProvideClock(logicModule));
  }

  /**
   * The interactor class named for demo here is the one that receives the demo flag together with
   * both the demo and the live session time.
   */
  private GetSessionTimeDemoInteractor getGetSessionTimeDemoInteractor() {
    return new GetSessionTimeDemoInteractor(
        getGetDemoMode(), getDemoGetSessionTime(), getLiveGetSessionTime());
  }

  /**
   * A new selector per call, so each time presenter tracks its own session time.
   */
  private GetSessionTime getGetSessionTime() {
    return LogicModule_ProvideGetSessionTimeFactory.proxyProvideGetSessionTime(
        logicModule, getGetSessionTimeDemoInteractor());
  }

  /**
   * Built with the constructor rather than through PresenterModule, from a pace selector and a
   * unit transformer.
   */
  @Override
  public PacePresenter getPacePresenter() {
    return new PacePresenter(getGetPace(), getGetPaceUnitTransformer());
  }

  /**
   * Replays pace from a file with the context and a new Delayed.
   */
  private GetPaceFromFileInteractor getGetPaceFromFileInteractor() {
    return new GetPaceFromFileInteractor(provideApplicationContextProvider.get(), getDelayed());
  }

  /**
   * A new demo pace reader on each call.
   */
  private GetPace getDemoGetPace() {
    return LogicModule_ProvideGetPaceDemoFactory.proxyProvideGetPaceDemo(
        logicModule, getGetPaceFromFileInteractor());
  }

  /**
   * A file-replay location built directly, separate from the provider-based demo location in
   * initialize.
   */
  private GetLocationFromFileInteractor getGetLocationFromFileInteractor() {
    return new GetLocationFromFileInteractor(provideApplicationContextProvider.get(), getDelayed());
  }

  /**
   * A new demo location reader per call.
   */
  private GetLocation getDemoGetLocation() {
    return LogicModule_ProvideGetLocationDemoFactory.proxyProvideGetLocationDemo(
        logicModule, getGetLocationFromFileInteractor());
  }

  /**
   * Each selector gets a fresh demo reader, but the GPS reader is the cached
   * provideGetLocationLiveProvider object shared with the distance path.
   */
  private GetLocationInteractor getGetLocationInteractor() {
    return new GetLocationInteractor(
        getGetDemoMode(), getDemoGetLocation(), provideGetLocationLiveProvider.get());
  }

  /**
   * Called only from the sensor-based pace interactor.
   */
  private GetLocation getGetLocation() {
    return LogicModule_ProvideGetLocationFactory.proxyProvideGetLocation(
        logicModule, getGetLocationInteractor());
  }

  /**
   * A new pace computation per call, with no dependencies.
   */
  private ComputePace getComputePace() {
    return LogicModule_ProvideComputePaceFactory.proxyProvideComputePace(
        logicModule, new ComputePaceInteractor());
  }

  /**
   * Derives pace from a fresh location selector and pace computation, using a clock taken straight
   * from LogicModule.
   */
  private GetPaceFromSensorInteractor getGetPaceFromSensorInteractor() {
    return new GetPaceFromSensorInteractor(
        getGetLocation(), getComputePace(), LogicModule_ProvideClockFactory.proxyProvideClock(logicModule));
  }

  /**
   * Not cached, so every pace presenter builds its own logged live pace. Live distance, by
   * contrast, is a single instance.
   */
  private GetPace getLiveGetPace() {
    return LogicModule_ProvideGetPaceLiveFactory.proxyProvideGetPaceLive(
        logicModule, getGetPaceFromSensorInteractor(), provideLogSessionInFileProvider.get());
  }

  /**
   * Combines the demo flag, a file-replay pace and a live pace, all built on this call.
   */
  private GetPaceInteractor getGetPaceInteractor() {
    return new GetPaceInteractor(getGetDemoMode(), getDemoGetPace(), getLiveGetPace());
  }

  /**
   * Reached only through the pace presenter.
   */
  private GetPace getGetPace() {
    return LogicModule_ProvideGetPaceFactory.proxyProvideGetPace(logicModule, getGetPaceInteractor());
  }

  /**
   * Builds the unit transformer from the context and the stored pace unit.
   */
  private GetPaceUnitTransformerInteractor getGetPaceUnitTransformerInteractor() {
    return new GetPaceUnitTransformerInteractor(
        provideApplicationContextProvider.get(), getGetPaceUnit());
  }

  /**
   * Used by the pace presenter and the graph presenter.
   */
  private GetPaceUnitTransformer getGetPaceUnitTransformer() {
    return LogicModule_GetPaceUnitTransformerFactory.proxyGetPaceUnitTransformer(
        logicModule, getGetPaceUnitTransformerInteractor());
  }

  /**
   * Each call pairs a new distance selector with a new unit transformer. The live distance inside
   * the selector is shared.
   */
  @Override
  public DistancePresenter getDistancePresenter() {
    return PresenterModule_ProvideDistancePresenterFactory.proxyProvideDistancePresenter(
        presenterModule, getGetDistance(), getGetDistanceUnitTransformer());
  }

  /**
   * Replays distance from a file with its own Delayed.
   */
  private GetDistanceFromFileInteractor getGetDistanceFromFileInteractor() {
    return new GetDistanceFromFileInteractor(provideApplicationContextProvider.get(), getDelayed());
  }

  /**
   * A new demo distance reader per call.
   */
  private GetDistance getDemoGetDistance() {
    return LogicModule_ProvideGetDistanceDemoFactory.proxyProvideGetDistanceDemo(
        logicModule, getGetDistanceFromFileInteractor());
  }

  /**
   * Combines the fresh demo reader with the cached, logged live distance.
   */
  private GetDistanceInteractor getGetDistanceInteractor() {
    return new GetDistanceInteractor(
        getGetDemoMode(), getDemoGetDistance(), provideGetDistanceLiveProvider.get());
  }

  /**
   * Returns the selector wrapped by LogicModule.
   */
  private GetDistance getGetDistance() {
    return LogicModule_ProvideGetDistanceFactory.proxyProvideGetDistance(
        logicModule, getGetDistanceInteractor());
  }

  /**
   * Builds the transformer from the context and the stored distance unit.
   */
  private GetDistanceUnitTransformerInteractor getGetDistanceUnitTransformerInteractor() {
    return new GetDistanceUnitTransformerInteractor(
        provideApplicationContextProvider.get(), getGetDistanceUnit());
  }

  /**
   * Used only by the distance presenter.
   */
  private GetDistanceUnitTransformer getGetDistanceUnitTransformer() {
    return LogicModule_ProvideGetDistanceUnitTransformerFactory.proxyProvideGetDistanceUnitTransformer(
        logicModule, getGetDistanceUnitTransformerInteractor());
  }

  /**
   * Receives the cached stroke-rate selector, so all stroke-rate presenters read one instance.
   */
  @Override
  public StrokeRatePresenter getStrokeRatePresenter() {
    return PresenterModule_ProvideStrokeRatePresenterFactory.proxyProvideStrokeRatePresenter(
        presenterModule, provideGetStrokeRateProvider.get());
  }

  /**
   * Constructed directly with an onboarding check instead of going through PresenterModule.
   */
  @Override
  public StoreDialogPresenter getStoreDialogPresenter() {
    return new StoreDialogPresenter(getShouldShowOnboarding());
  }

  /**
   * Reads the onboarding state from the shared preferences.
   */
  private ShouldShowOnboardingInteractor getShouldShowOnboardingInteractor() {
    return new ShouldShowOnboardingInteractor(provideSweetzpotPreferencesProvider.get());
  }

  /**
   * A new instance on each call.
   */
  private ShouldShowOnboarding getShouldShowOnboarding() {
    return LogicModule_ProvideShouldShowOnboardingFactory.proxyProvideShouldShowOnboarding(
        logicModule, getShouldShowOnboardingInteractor());
  }

  /**
   * Fourteen settings readers are built fresh on this call. All but the permission checker read
   * the single shared preferences instance, so a value written through one is visible to the
   * others.
   */
  @Override
  public SettingsPresenter getSettingsPresenter() {
    return PresenterModule_ProvideSettingsPresenterFactory.proxyProvideSettingsPresenter(
        presenterModule,
        getGetHRMAddress(),
        getGetStrainGaugeSensorAddress(),
        getGetStrainGaugeSensorName(),
        getGetBatteryLevel(),
        getGetFirmwareVersion(),
        getGetDemoMode(),
        getGetPaceUnit(),
        getGetDistanceUnit(),
        getGetTheme(),
        getGetMaxHR(),
        getGetVitalCapacity(),
        getGetFlowFactor(),
        getGetHRFlowWindowSize(),
        getCheckPermission());
  }

  /**
   * A new sensor-name reader over the shared preferences.
   */
  private GetStrainGaugeSensorNameInteractor getGetStrainGaugeSensorNameInteractor() {
    return new GetStrainGaugeSensorNameInteractor(provideSweetzpotPreferencesProvider.get());
  }

  /**
   * Used by the settings, test-connection, two-sensors and sensors presenters.
   */
  private GetStrainGaugeSensorName getGetStrainGaugeSensorName() {
    return LogicModule_ProvideGetStrainGaugeSensorNameFactory.proxyProvideGetStrainGaugeSensorName(
        logicModule, getGetStrainGaugeSensorNameInteractor());
  }

  /**
   * A separate instance from the one in getDemoModeInteractorProvider, but it reads the same
   * preferences and so sees the same flag.
   */
  private GetDemoModeInteractor getGetDemoModeInteractor() {
    return new GetDemoModeInteractor(provideSweetzpotPreferencesProvider.get());
  }

  /**
   * Called by every demo/live selector that the getters build.
   */
  private GetDemoMode getGetDemoMode() {
    return LogicModule_ProvideGetDemoModeFactory.proxyProvideGetDemoMode(
        logicModule, getGetDemoModeInteractor());
  }

  /**
   * A new pace-unit reader over the shared preferences.
   */
  private GetPaceUnitInteractor getGetPaceUnitInteractor() {
    return new GetPaceUnitInteractor(provideSweetzpotPreferencesProvider.get());
  }

  /**
   * The settings presenter and the pace unit transformer both use it.
   */
  private GetPaceUnit getGetPaceUnit() {
    return LogicModule_ProvideGetPaceUnitFactory.proxyProvideGetPaceUnit(
        logicModule, getGetPaceUnitInteractor());
  }

  /**
   * A new distance-unit reader over the shared preferences.
   */
  private GetDistanceUnitInteractor getGetDistanceUnitInteractor() {
    return new GetDistanceUnitInteractor(provideSweetzpotPreferencesProvider.get());
  }

  /**
   * Feeds both the settings presenter and the distance transformer.
   */
  private GetDistanceUnit getGetDistanceUnit() {
    return LogicModule_ProvideGetDistanceUnitFactory.proxyProvideGetDistanceUnit(
        logicModule, getGetDistanceUnitInteractor());
  }

  /**
   * A new maximum-heart-rate reader over the shared preferences.
   */
  private GetMaxHRInteractor getGetMaxHRInteractor() {
    return new GetMaxHRInteractor(provideSweetzpotPreferencesProvider.get());
  }

  /**
   * Used by the settings presenter and by the heart-rate zone calculation.
   */
  private GetMaxHR getGetMaxHR() {
    return LogicModule_ProvideGetMaxHRFactory.proxyProvideGetMaxHR(logicModule, getGetMaxHRInteractor());
  }

  /**
   * A new vital-capacity reader over the shared preferences.
   */
  private GetVitalCapacityInteractor getGetVitalCapacityInteractor() {
    return new GetVitalCapacityInteractor(provideSweetzpotPreferencesProvider.get());
  }

  /**
   * Shared by the settings, calibration and user-info presenters and by the calibration
   * computation, with each getting its own instance.
   */
  private GetVitalCapacity getGetVitalCapacity() {
    return LogicModule_ProvideGetVitalCapacityFactory.proxyProvideGetVitalCapacity(
        logicModule, getGetVitalCapacityInteractor());
  }

  /**
   * A new flow-factor reader over the shared preferences.
   */
  private GetFlowFactorInteractor getGetFlowFactorInteractor() {
    return new GetFlowFactorInteractor(provideSweetzpotPreferencesProvider.get());
  }

  /**
   * The settings presenter and the flow interactor read it.
   */
  private GetFlowFactor getGetFlowFactor() {
    return LogicModule_ProvideGetFlowFactorFactory.proxyProvideGetFlowFactor(
        logicModule, getGetFlowFactorInteractor());
  }

  /**
   * A new window-size reader over the shared preferences.
   */
  private GetHRFlowWindowSizeInteractor getGetHRFlowWindowSizeInteractor() {
    return new GetHRFlowWindowSizeInteractor(provideSweetzpotPreferencesProvider.get());
  }

  /**
   * Used by the settings, HR-flow and HR/BR presenters.
   */
  private GetHRFlowWindowSize getGetHRFlowWindowSize() {
    return LogicModule_ProvideGetHRFlowWindowSizeFactory.proxyProvideGetHRFlowWindowSize(
        logicModule, getGetHRFlowWindowSizeInteractor());
  }

  /**
   * Checks permissions against the cached application context rather than the preferences.
   */
  private CheckPermissionInteractor getCheckPermissionInteractor() {
    return new CheckPermissionInteractor(provideApplicationContextProvider.get());
  }

  /**
   * Only the settings presenter uses it.
   */
  private CheckPermission getCheckPermission() {
    return LogicModule_ProvideCheckPermissionFactory.proxyProvideCheckPermission(
        logicModule, getCheckPermissionInteractor());
  }

  /**
   * Each call builds a scanner around a newly constructed BluetoothLeService object, plus a new
   * Delayed.
   */
  @Override
  public BluetoothScanPresenter getBluetoothScanPresenter() {
    return PresenterModule_ProvideBluetoothScanPresenterFactory.proxyProvideBluetoothScanPresenter(
        presenterModule, getBluetoothScanner(), getDelayed());
  }

  /**
   * Creates a service object through its factory and fills it with the component-level
   * injectBluetoothLeService. It is a different object from any service instance that the platform
   * creates and injects through the subcomponent.
   */
  private BluetoothLeService getBluetoothLeService() {
    return injectBluetoothLeService(BluetoothLeService_Factory.newBluetoothLeService());
  }

  /**
   * Wraps that freshly built service as the scanner, through LogicModule.
   */
  private BluetoothScanner getBluetoothScanner() {
    return LogicModule_ProvideBluetoothScannerFactory.proxyProvideBluetoothScanner(
        logicModule, getBluetoothLeService());
  }

  /**
   * Builds five history interactors on this call, all sharing the cached repository, Executor and
   * UIThread where they use them.
   */
  @Override
  public HistoryPresenter getHistoryPresenter() {
    return PresenterModule_ProvideHistoryPresenterFactory.proxyProvideHistoryPresenter(
        presenterModule,
        getGetTrainingHistory(),
        getDeleteTrainingSessions(),
        getGetUrisForTrainingSession(),
        getCreateTCXFile(),
        getGetRowingFileFromFiles());
  }

  /**
   * Reads training history from the cached repository, using the shared Executor and UIThread.
   */
  private GetTrainingHistoryInteractor getGetTrainingHistoryInteractor() {
    return new GetTrainingHistoryInteractor(
        provideHistoryRepositoryProvider.get(),
        provideExecutorProvider.get(),
        provideMainThreadProvider.get());
  }

  /**
   * A new instance on each call.
   */
  private GetTrainingHistory getGetTrainingHistory() {
    return LogicModule_ProvideGetTrainingHistoryFactory.proxyProvideGetTrainingHistory(
        logicModule, getGetTrainingHistoryInteractor());
  }

  /**
   * Deletes through a new file system and runs on the shared Executor. It gets no UIThread.
   */
  private DeleteTrainingSessionsInteractor
      getDeleteTrainingSessionsInteractor() {
    return new DeleteTrainingSessionsInteractor(getFileSystem(), provideExecutorProvider.get());
  }

  /**
   * Used only by the history presenter.
   */
  private DeleteTrainingSessions getDeleteTrainingSessions() {
    return LogicModule_ProvideDeleteTrainingSessionsFactory.proxyProvideDeleteTrainingSessions(
        logicModule, getDeleteTrainingSessionsInteractor());
  }

  /**
   * Not cached: each call wraps a new AndroidFileSystem. For example, one history presenter call
   * creates five of them, one for each file-backed interactor including the XML converter.
   */
  private FileSystem getFileSystem() {
    return StorageModule_ProvideFileSystemFactory.proxyProvideFileSystem(
        storageModule, new AndroidFileSystem());
  }

  /**
   * Converts breathing data to raw XML using a new file system and the shared Executor and
   * UIThread.
   */
  private ConvertBreathingToRawDataXMLInteractor getConvertBreathingToRawDataXMLInteractor() {
    return new ConvertBreathingToRawDataXMLInteractor(
        getFileSystem(), provideExecutorProvider.get(), provideMainThreadProvider.get());
  }

  /**
   * Combines the context, the XML converter and the shared threads to produce URIs for a session.
   */
  private GetUrisForTrainingSessionInteractor
      getGetUrisForTrainingSessionInteractor() {
    return new GetUrisForTrainingSessionInteractor(
        provideApplicationContextProvider.get(),
        getConvertBreathingToRawDataXMLInteractor(),
        provideExecutorProvider.get(),
        provideMainThreadProvider.get());
  }

  /**
   * Shared by the history and history-map presenters, with a new instance on each call.
   */
  private GetUrisForTrainingSession getGetUrisForTrainingSession() {
    return LogicModule_ProvideGetUrisForTrainingSessionFactory.proxyProvideGetUrisForTrainingSession(
        logicModule, getGetUrisForTrainingSessionInteractor());
  }

  /**
   * Writes TCX files through a new file system and the shared threads.
   */
  private CreateTCXFileInteractor getCreateTCXFileInteractor() {
    return new CreateTCXFileInteractor(
        getFileSystem(), provideExecutorProvider.get(), provideMainThreadProvider.get());
  }

  /**
   * Only the history presenter receives it.
   */
  private CreateTCXFile getCreateTCXFile() {
    return LogicModule_ProvideCreateTCXFileFactory.proxyProvideCreateTCXFile(
        logicModule, getCreateTCXFileInteractor());
  }

  /**
   * Reads rowing data through a new file system and the shared threads.
   */
  private GetRowingFileFromFilesInteractor
      getGetRowingFileFromFilesInteractor() {
    return new GetRowingFileFromFilesInteractor(
        getFileSystem(), provideExecutorProvider.get(), provideMainThreadProvider.get());
  }

  /**
   * Routed through FlavorModule rather than LogicModule, so the flavor module's method decides
   * what is returned.
   */
  private GetRowingFileFromFiles getGetRowingFileFromFiles() {
    return FlavorModule_ProvideGetRowingFileFromFilesFactory.proxyProvideGetRowingFileFromFiles(
        flavorModule, getGetRowingFileFromFilesInteractor());
  }

  /**
   * Each call builds the graph variables reader, a values reader, a rowing reader and a pace unit
   * transformer.
   */
  @Override
  public GraphPresenter getGraphPresenter() {
    return PresenterModule_ProvideGraphPresenterFactory.proxyProvideGraphPresenter(
        presenterModule,
        getGetGraphVariables(),
        getGetValuesFromFile(),
        getGetRowingFileFromFiles(),
        getGetPaceUnitTransformer());
  }

  /**
   * Reads the graph variable choices from the shared preferences.
   */
  private GetGraphVariablesInteractor getGetGraphVariablesInteractor() {
    return new GetGraphVariablesInteractor(provideSweetzpotPreferencesProvider.get());
  }

  /**
   * Used by the graph and session-detail presenters.
   */
  private GetGraphVariables getGetGraphVariables() {
    return LogicModule_ProvideGetGraphVariablesFactory.proxyProvideGetGraphVariables(
        logicModule, getGetGraphVariablesInteractor());
  }

  /**
   * Reads values through a new file system and the shared threads.
   */
  private GetValuesFromFileInteractor getGetValuesFromFileInteractor() {
    return new GetValuesFromFileInteractor(
        getFileSystem(), provideExecutorProvider.get(), provideMainThreadProvider.get());
  }

  /**
   * Also goes through FlavorModule, like the rowing file reader.
   */
  private GetValuesFromFile getGetValuesFromFile() {
    return FlavorModule_ProvideGetValuesFromFileFactory.proxyProvideGetValuesFromFile(
        flavorModule, getGetValuesFromFileInteractor());
  }

  /**
   * Needs only a coordinate reader for the stored session.
   */
  @Override
  public MapsPresenter getMapsPresenter() {
    return PresenterModule_ProvideMapsPresenterFactory.proxyProvideMapsPresenter(
        presenterModule, getGetCoordinatesFromFile());
  }

  /**
   * Reads coordinates through a new file system and the shared threads.
   */
  private GetCoordinatesFromFileInteractor
      getGetCoordinatesFromFileInteractor() {
    return new GetCoordinatesFromFileInteractor(
        getFileSystem(), provideExecutorProvider.get(), provideMainThreadProvider.get());
  }

  /**
   * Shared by the maps, pick-location and analysis presenters, with each getting a new instance.
   */
  private GetCoordinatesFromFile getGetCoordinatesFromFile() {
    return LogicModule_ProvideGetCoordinatesFromFileFactory.proxyProvideGetCoordinatesFromFile(
        logicModule, getGetCoordinatesFromFileInteractor());
  }

  /**
   * Pairs the shared strain-gauge reader with fresh flow, breath-rate, breathing-pattern, zone and
   * HRV interactors.
   */
  @Override
  public FlowPresenter getFlowPresenter() {
    return PresenterModule_ProvideFlowPresenterFactory.proxyProvideFlowPresenter(
        presenterModule,
        provideGetStrainGaugeReadingProvider.get(),
        getGetFlow(),
        getGetBreathRate(),
        getGetBreathingPatterns(),
        getGetHeartRateZone(),
        getGetHRV());
  }

  /**
   * Combines a new logged flow computation with the stored flow factor.
   */
  private GetFlowInteractor getGetFlowInteractor() {
    return new GetFlowInteractor(getComputeFlow(), getGetFlowFactor());
  }

  /**
   * The flow, HR-flow presenters each get their own flow interactor.
   */
  private GetFlow getGetFlow() {
    return LogicModule_ProvideGetFlowFactory.proxyProvideGetFlow(logicModule, getGetFlowInteractor());
  }

  /**
   * Built the same way as computeFlowInteractorProvider, but as a direct new instance.
   */
  private ComputeFlowInteractor getComputeFlowInteractor() {
    return new ComputeFlowInteractor(getGetCalibrationMode(), getGetFlowCalibrationValues());
  }

  /**
   * Attaches the shared session logger, so flow values from presenters go to the same logger as
   * the live readers.
   */
  private ComputeFlow getComputeFlow() {
    return LogicModule_ProvideComputeFlowFactory.proxyProvideComputeFlow(
        logicModule, getComputeFlowInteractor(), provideLogSessionInFileProvider.get());
  }

  /**
   * A new calibration-mode reader over the shared preferences.
   */
  private GetCalibrationModeInteractor getGetCalibrationModeInteractor() {
    return new GetCalibrationModeInteractor(provideSweetzpotPreferencesProvider.get());
  }

  /**
   * Used by the flow computation and the calibration presenter.
   */
  private GetCalibrationMode getGetCalibrationMode() {
    return LogicModule_ProvideGetCalibrationModeFactory.proxyProvideGetCalibrationMode(
        logicModule, getGetCalibrationModeInteractor());
  }

  /**
   * A new calibration values reader over the shared preferences.
   */
  private GetFlowCalibrationValueInteractor
      getGetFlowCalibrationValueInteractor() {
    return new GetFlowCalibrationValueInteractor(provideSweetzpotPreferencesProvider.get());
  }

  /**
   * The return type is GetFlowCalibrationValues, which the LogicModule method provides from the
   * interactor built above.
   */
  private GetFlowCalibrationValues getGetFlowCalibrationValues() {
    return LogicModule_ProvideGetFlowCalibrationValueFactory.proxyProvideGetFlowCalibrationValue(
        logicModule, getGetFlowCalibrationValueInteractor());
  }

  /**
   * Each breath-rate interactor gets its own computation, a new Delayed and a clock.
   */
  private GetBreathRateInteractor getGetBreathRateInteractor() {
    return new GetBreathRateInteractor(
        getComputeBreathRate(), getDelayed(), LogicModule_ProvideClockFactory.proxyProvideClock(logicModule));
  }

  /**
   * The flow and HR/BR presenters each get a separate instance.
   */
  private GetBreathRate getGetBreathRate() {
    return LogicModule_ProvideGetBreathRateFactory.proxyProvideGetBreathRate(
        logicModule, getGetBreathRateInteractor());
  }

  /**
   * A new computation per call, with no dependencies.
   */
  private ComputeBreathRate getComputeBreathRate() {
    return LogicModule_ProvideComputeBreathRateFactory.proxyProvideComputeBreathRate(
        logicModule, new ComputeBreathRateInteractor());
  }

  /**
   * A new breathing-patterns interactor, which takes no dependencies. The flow, calibration and
   * two-sensors presenters use it.
   */
  private GetBreathingPatterns getGetBreathingPatterns() {
    return LogicModule_ProvideGetBreathingPatternsFactory.proxyProvideGetBreathingPatterns(
        logicModule, new GetBreathingPatternsInteractor());
  }

  /**
   * Each call builds a session-by-name reader and a URI interactor.
   */
  @Override
  public HistoryMapPresenter getHistoryMapPresenter() {
    return PresenterModule_ProvideHistoryMapPresenterFactory.proxyProvideHistoryMapPresenter(
        presenterModule,
        getGetTrainingSessionByName(),
        getGetUrisForTrainingSession());
  }

  /**
   * Looks up a session in the cached repository, using the shared threads.
   */
  private GetTrainingSessionByNameInteractor
      getGetTrainingSessionByNameInteractor() {
    return new GetTrainingSessionByNameInteractor(
        provideHistoryRepositoryProvider.get(),
        provideExecutorProvider.get(),
        provideMainThreadProvider.get());
  }

  /**
   * Used by the history-map, pick-shooting-time, session-info and session-sharing paths.
   */
  private GetTrainingSessionByName getGetTrainingSessionByName() {
    return LogicModule_ProvideGetTrainingSessionByNameFactory.proxyProvideGetTrainingSessionByName(
        logicModule, getGetTrainingSessionByNameInteractor());
  }

  /**
   * Needs only the graph variable reader.
   */
  @Override
  public SessionDetailPresenter getSessionDetailPresenter() {
    return PresenterModule_ProvideSessionDetailPresenterFactory.proxyProvideSessionDetailPresenter(
        presenterModule, getGetGraphVariables());
  }

  /**
   * Combines address lookup, stored coordinates and the stored shooting range.
   */
  @Override
  public PickLocationPresenter getPickLocationPresenter() {
    return PresenterModule_ProvidePickLocationPresenterFactory.proxyProvidePickLocationPresenter(
        presenterModule,
        getGetLocationFromAddress(),
        getGetCoordinatesFromFile(),
        getGetShootingRange());
  }

  /**
   * Uses the cached Geocoder, so all address lookups share it.
   */
  private GetLocationFromAddressInteractor
      getGetLocationFromAddressInteractor() {
    return new GetLocationFromAddressInteractor(provideGeocoderProvider.get());
  }

  /**
   * A new instance per presenter call.
   */
  private GetLocationFromAddress getGetLocationFromAddress() {
    return LogicModule_ProvideGetLocationFromAddressFactory.proxyProvideGetLocationFromAddress(
        logicModule, getGetLocationFromAddressInteractor());
  }

  /**
   * Reads the shooting range from the shared preferences.
   */
  private GetShootingRangeInteractor getGetShootingRangeInteractor() {
    return new GetShootingRangeInteractor(provideSweetzpotPreferencesProvider.get());
  }

  /**
   * Used by the pick-location and analysis presenters.
   */
  private GetShootingRange getGetShootingRange() {
    return LogicModule_ProvideGetShootingRangeFactory.proxyProvideGetShootingRange(
        logicModule, getGetShootingRangeInteractor());
  }

  /**
   * Needs only the session-by-name reader.
   */
  @Override
  public PickShootingTimePresenter getPickShootingTimePresenter() {
    return PresenterModule_ProvidePickShootingTimePresenterFactory
        .proxyProvidePickShootingTimePresenter(presenterModule, getGetTrainingSessionByName());
  }

  /**
   * Builds six interactors on each call. Three of them (shots, shot XML and coordinates) each hold
   * their own new file system.
   */
  @Override
  public AnalysisPresenter getAnalysisPresenter() {
    return PresenterModule_ProvideAnalysisPresenterFactory.proxyProvideAnalysisPresenter(
        presenterModule,
        getGetShots(),
        getGetShootingPosition(),
        getGetBreathingPatternForBiathlon(),
        getGetShootingRange(),
        getConvertShotToXML(),
        getGetCoordinatesFromFile());
  }

  /**
   * The only file reader here that also takes a Delayed, and it gets a new one on each call.
   */
  private GetShotsInteractor getGetShotsInteractor() {
    return new GetShotsInteractor(
        getFileSystem(),
        provideExecutorProvider.get(),
        provideMainThreadProvider.get(),
        getDelayed());
  }

  /**
   * Wraps the shots reader through LogicModule.
   */
  private GetShots getGetShots() {
    return LogicModule_ProvideGetShotsFactory.proxyProvideGetShots(logicModule, getGetShotsInteractor());
  }

  /**
   * Reads the shooting position from the shared preferences.
   */
  private GetShootingPositionInteractor getGetShootingPositionInteractor() {
    return new GetShootingPositionInteractor(provideSweetzpotPreferencesProvider.get());
  }

  /**
   * Only the analysis presenter uses it.
   */
  private GetShootingPosition getGetShootingPosition() {
    return LogicModule_ProvideGetShootingPositionFactory.proxyProvideGetShootingPosition(
        logicModule, getGetShootingPositionInteractor());
  }

  /**
   * Needs only the shared Executor and UIThread, with no file system or preferences.
   */
  private GetBreathingPatternForBiathlonInteractor
      getGetBreathingPatternForBiathlonInteractor() {
    return new GetBreathingPatternForBiathlonInteractor(
        provideExecutorProvider.get(), provideMainThreadProvider.get());
  }

  /**
   * Uses LogicModule's method as named and returns a new instance per call.
   */
  private GetBreathingPatternForBiathlon getGetBreathingPatternForBiathlon() {
    return LogicModule_GetBreathingPatternForBiathlonFactory.proxyGetBreathingPatternForBiathlon(
        logicModule, getGetBreathingPatternForBiathlonInteractor());
  }

  /**
   * Converts shots to XML through a new file system and the shared threads.
   */
  private ConvertShotToXMLInteractor getConvertShotToXMLInteractor() {
    return new ConvertShotToXMLInteractor(
        getFileSystem(), provideExecutorProvider.get(), provideMainThreadProvider.get());
  }

  /**
   * Passed only to the analysis presenter.
   */
  private ConvertShotToXML getConvertShotToXML() {
    return LogicModule_ProvideConvertShotToXMLFactory.proxyProvideConvertShotToXML(
        logicModule, getConvertShotToXMLInteractor());
  }

  /**
   * Login, logged-user, token and logout interactors are built here. The last three read the one
   * cached session preferences instance.
   */
  @Override
  public UserPresenter getUserPresenter() {
    return PresenterModule_ProvideUserPresenterFactory.proxyProvideUserPresenter(
        presenterModule,
        getLoginToStrava(),
        getGetLoggedUser(),
        getGetToken(),
        getLogoutStrava());
  }

  /**
   * Runs on the shared Executor and reports through the UIThread. It gets no preferences.
   */
  private LoginToStravaInteractor getLoginToStravaInteractor() {
    return new LoginToStravaInteractor(
        provideExecutorProvider.get(), provideMainThreadProvider.get());
  }

  /**
   * A new instance on each call.
   */
  private LoginToStrava getLoginToStrava() {
    return LogicModule_ProvideLoginToStravaFactory.proxyProvideLoginToStrava(
        logicModule, getLoginToStravaInteractor());
  }

  /**
   * Reads the logged user from the cached session preferences.
   */
  private GetLoggedUserInteractor getGetLoggedUserInteractor() {
    return new GetLoggedUserInteractor(provideSessionPreferencesProvider.get());
  }

  /**
   * Shared by the user and athlete-information presenters.
   */
  private GetLoggedUser getGetLoggedUser() {
    return LogicModule_ProvideGetLoggedUserFactory.proxyProvideGetLoggedUser(
        logicModule, getGetLoggedUserInteractor());
  }

  /**
   * Reads the token from the cached session preferences.
   */
  private GetTokenInteractor getGetTokenInteractor() {
    return new GetTokenInteractor(provideSessionPreferencesProvider.get());
  }

  /**
   * Each call is a new reader. The sharing and upload-status interactors each build their own.
   */
  private GetToken getGetToken() {
    return LogicModule_ProvideGetTokenFactory.proxyProvideGetToken(logicModule, getGetTokenInteractor());
  }

  /**
   * Clears the session through the same cached session preferences.
   */
  private LogoutStravaInteractor getLogoutStravaInteractor() {
    return new LogoutStravaInteractor(provideSessionPreferencesProvider.get());
  }

  /**
   * Only the user presenter receives it.
   */
  private LogoutStrava getLogoutStrava() {
    return LogicModule_ProvideLogoutStravaFactory.proxyProvideLogoutStrava(
        logicModule, getLogoutStravaInteractor());
  }

  /**
   * Combines sharing, session lookup, upload status checks and a new Delayed.
   */
  @Override
  public StravaPresenter getStravaPresenter() {
    return PresenterModule_ProvideStravaPresenterFactory.proxyProvideStravaPresenter(
        presenterModule,
        getShareTrainingSessionToStrava(),
        getGetTrainingSessionByName(),
        getCheckUploadStatus(),
        getDelayed());
  }

  /**
   * Needs a token reader, a new file system and the shared threads.
   */
  private ShareTrainingSessionToStravaInteractor
      getShareTrainingSessionToStravaInteractor() {
    return new ShareTrainingSessionToStravaInteractor(
        getGetToken(),
        getFileSystem(),
        provideExecutorProvider.get(),
        provideMainThreadProvider.get());
  }

  /**
   * A new sharing interactor on each call.
   */
  private ShareTrainingSessionToStrava getShareTrainingSessionToStrava() {
    return LogicModule_ProvideShareTrainingSessionToStravaFactory.proxyProvideShareTrainingSessionToStrava(
        logicModule, getShareTrainingSessionToStravaInteractor());
  }

  /**
   * Uses its own token reader and the shared threads.
   */
  private CheckUploadStatusInteractor getCheckUploadStatusInteractor() {
    return new CheckUploadStatusInteractor(
        getGetToken(), provideExecutorProvider.get(), provideMainThreadProvider.get());
  }

  /**
   * Only the session-sharing presenter uses it.
   */
  private CheckUploadStatus getCheckUploadStatus() {
    return LogicModule_ProvideCheckUploadStatusFactory.proxyProvideCheckUploadStatus(
        logicModule, getCheckUploadStatusInteractor());
  }

  /**
   * Builds token, logged-user and athlete-information interactors on each call.
   */
  @Override
  public AthleteInformationPresenter getAthleteInformationPresenter() {
    return PresenterModule_ProvideAthleteInformationPresenterFactory
        .proxyProvideAthleteInformationPresenter(
            presenterModule,
            getGetToken(),
            getGetLoggedUser(),
            getGetAthleteInformation());
  }

  /**
   * Needs only the shared Executor and UIThread.
   */
  private GetAthleteInformationInteractor
      getGetAthleteInformationInteractor() {
    return new GetAthleteInformationInteractor(
        provideExecutorProvider.get(), provideMainThreadProvider.get());
  }

  /**
   * A new instance per presenter call.
   */
  private GetAthleteInformation getGetAthleteInformation() {
    return LogicModule_ProvideGetAthleteInformationFactory.proxyProvideGetAthleteInformation(
        logicModule, getGetAthleteInformationInteractor());
  }

  /**
   * Receives the cached stroke selector, the same object the sensor-based stroke rate reads.
   */
  @Override
  public ForceCurvePresenter getForceCurvePresenter() {
    return PresenterModule_ProvideForceCurvePresenterFactory.proxyProvideForceCurvePresenter(
        presenterModule, provideGetStrokeProvider.get());
  }

  /**
   * Combines force curve, breathing pattern and timestamp-to-coordinate readers, each with its own
   * file system.
   */
  @Override
  public ForceCurveAnalysisPresenter getForceCurveAnalysisPresenter() {
    return PresenterModule_ProvideForceCurveAnalysisPresenterFactory
        .proxyProvideForceCurveAnalysisPresenter(
            presenterModule,
            getGetForceCurve(),
            getGetBreathingPattern(),
            getGetCoordinatesFromTrainingEntryTimestamp());
  }

  /**
   * Reads force curves through a new file system and the shared threads.
   */
  private GetForceCurveInteractor getGetForceCurveInteractor() {
    return new GetForceCurveInteractor(
        getFileSystem(), provideExecutorProvider.get(), provideMainThreadProvider.get());
  }

  /**
   * Wrapped by LogicModule on each call.
   */
  private GetForceCurve getGetForceCurve() {
    return LogicModule_ProvideGetForceCurveFactory.proxyProvideGetForceCurve(
        logicModule, getGetForceCurveInteractor());
  }

  /**
   * Reads breathing patterns through a new file system and the shared threads.
   */
  private GetBreathingPatternInteractor
      getGetBreathingPatternInteractor() {
    return new GetBreathingPatternInteractor(
        getFileSystem(), provideExecutorProvider.get(), provideMainThreadProvider.get());
  }

  /**
   * Uses LogicModule's method as named.
   */
  private GetBreathingPattern getGetBreathingPattern() {
    return LogicModule_GetBreathingPatternFactory.proxyGetBreathingPattern(
        logicModule, getGetBreathingPatternInteractor());
  }

  /**
   * Maps training entry timestamps to coordinates through a new file system and the shared
   * threads.
   */
  private GetCoordinatesFromTrainingEntryTimestampInteractor
      getGetCoordinatesFromTrainingEntryTimestampInteractor() {
    return new GetCoordinatesFromTrainingEntryTimestampInteractor(
        getFileSystem(), provideExecutorProvider.get(), provideMainThreadProvider.get());
  }

  /**
   * Only the force-curve analysis presenter uses it.
   */
  private GetCoordinatesFromTrainingEntryTimestamp getGetCoordinatesFromTrainingEntryTimestamp() {
    return LogicModule_ProvideGetCoordinatesFromTrainingEntryTimestampFactory
        .proxyProvideGetCoordinatesFromTrainingEntryTimestamp(
            logicModule, getGetCoordinatesFromTrainingEntryTimestampInteractor());
  }

  /**
   * Needs only the session-by-name reader.
   */
  @Override
  public SessionInfoPresenter getSessionInfoPresenter() {
    return PresenterModule_ProvideSessionInfoPresenterFactory.proxyProvideSessionInfoPresenter(
        presenterModule, getGetTrainingSessionByName());
  }

  /**
   * Pairs the shared strain-gauge reader with a calibration mode, breathing patterns, file-based
   * calibration data, the calibration computation and vital capacity.
   */
  @Override
  public CalibrationPresenter getCalibrationPresenter() {
    return PresenterModule_ProvideCalibrationPresenterFactory.proxyProvideCalibrationPresenter(
        presenterModule,
        getGetCalibrationMode(),
        provideGetStrainGaugeReadingProvider.get(),
        getGetBreathingPatterns(),
        getGetCalibrationDataFromFile(),
        getComputeCalibrationValues(),
        getGetVitalCapacity());
  }

  /**
   * Reads calibration data through a new file system and the shared threads.
   */
  private GetCalibrationDataFromFileInteractor
      getGetCalibrationDataFromFileInteractor() {
    return new GetCalibrationDataFromFileInteractor(
        getFileSystem(), provideExecutorProvider.get(), provideMainThreadProvider.get());
  }

  /**
   * A new instance on each call.
   */
  private GetCalibrationDataFromFile getGetCalibrationDataFromFile() {
    return LogicModule_ProvideGetCalibrationDataFromFileFactory.proxyProvideGetCalibrationDataFromFile(
        logicModule, getGetCalibrationDataFromFileInteractor());
  }

  /**
   * Runs on the shared threads and reads the stored vital capacity and flow calibration values
   * through new interactors.
   */
  private ComputeCalibrationValuesInteractor
      getComputeCalibrationValuesInteractor() {
    return new ComputeCalibrationValuesInteractor(
        provideExecutorProvider.get(),
        provideMainThreadProvider.get(),
        getGetVitalCapacity(),
        getGetFlowCalibrationValues());
  }

  /**
   * Only the calibration presenter uses it.
   */
  private ComputeCalibrationValues getComputeCalibrationValues() {
    return LogicModule_ProvideComputeCalibrationValuesFactory.proxyProvideComputeCalibrationValues(
        logicModule, getComputeCalibrationValuesInteractor());
  }

  /**
   * Each call builds four readers over the shared preferences.
   */
  @Override
  public CollectUserInfoPresenter getCollectUserInfoPresenter() {
    return PresenterModule_ProvideCollectUserInfoPresenterFactory
        .proxyProvideCollectUserInfoPresenter(
            presenterModule,
            getGetUserSex(),
            getGetUserAge(),
            getGetUserHeight(),
            getGetVitalCapacity());
  }

  /**
   * A new reader for the stored sex value.
   */
  private GetUserSexInteractor getGetUserSexInteractor() {
    return new GetUserSexInteractor(provideSweetzpotPreferencesProvider.get());
  }

  /**
   * Wrapped by LogicModule.
   */
  private GetUserSex getGetUserSex() {
    return LogicModule_ProvideGetUserSexFactory.proxyProvideGetUserSex(logicModule, getGetUserSexInteractor());
  }

  /**
   * A new reader for the stored age.
   */
  private GetUserAgeInteractor getGetUserAgeInteractor() {
    return new GetUserAgeInteractor(provideSweetzpotPreferencesProvider.get());
  }

  /**
   * Wrapped by LogicModule.
   */
  private GetUserAge getGetUserAge() {
    return LogicModule_ProvideGetUserAgeFactory.proxyProvideGetUserAge(logicModule, getGetUserAgeInteractor());
  }

  /**
   * A new reader for the stored height.
   */
  private GetUserHeightInteractor getGetUserHeightInteractor() {
    return new GetUserHeightInteractor(provideSweetzpotPreferencesProvider.get());
  }

  /**
   * Only the user-info presenter uses it.
   */
  private GetUserHeight getGetUserHeight() {
    return LogicModule_ProvideGetUserHeightFactory.proxyProvideGetUserHeight(
        logicModule, getGetUserHeightInteractor());
  }

  /**
   * Shares the cached strain-gauge reader and gets a new flow interactor and window-size reader.
   */
  @Override
  public HRFlowPresenter getHRFlowPresenter() {
    return PresenterModule_ProvideHRFlowPresenterFactory.proxyProvideHRFlowPresenter(
        presenterModule,
        provideGetStrainGaugeReadingProvider.get(),
        getGetFlow(),
        getGetHRFlowWindowSize());
  }

  /**
   * Shares the cached strain-gauge reader and gets a new breath-rate interactor and window-size
   * reader.
   */
  @Override
  public HrBrPresenter getHrBrPresenter() {
    return PresenterModule_ProvideHrBrPresenterFactory.proxyProvideHrBrPresenter(
        presenterModule,
        provideGetStrainGaugeReadingProvider.get(),
        getGetBreathRate(),
        getGetHRFlowWindowSize());
  }

  /**
   * Constructed directly rather than through PresenterModule. It holds the shared strain-gauge
   * reader and its own Delayed.
   */
  @Override
  public TestConnectionPresenter getTestConnectionPresenter() {
    return new TestConnectionPresenter(
        getGetTestConnectionMode(),
        provideGetStrainGaugeReadingProvider.get(),
        getGetStrainGaugeSensorAddress(),
        getGetStrainGaugeSensorName(),
        getDelayed());
  }

  /**
   * A new reader over the shared preferences, separate from the one in
   * getTestConnectionModeInteractorProvider.
   */
  private GetTestConnectionModeInteractor
      getGetTestConnectionModeInteractor() {
    return new GetTestConnectionModeInteractor(provideSweetzpotPreferencesProvider.get());
  }

  /**
   * Only the test-connection presenter uses it.
   */
  private GetTestConnectionMode getGetTestConnectionMode() {
    return LogicModule_ProvideGetTestConnectionModeFactory.proxyProvideGetTestConnectionMode(
        logicModule, getGetTestConnectionModeInteractor());
  }

  /**
   * Pairs the shared strain-gauge reader with breathing patterns and the sensor name.
   */
  @Override
  public TwoSensorsPresenter getTwoSensorsPresenter() {
    return PresenterModule_ProvideTwoSensorsPresenterFactory.proxyProvideTwoSensorsPresenter(
        presenterModule,
        provideGetStrainGaugeReadingProvider.get(),
        getGetBreathingPatterns(),
        getGetStrainGaugeSensorName());
  }

  /**
   * The interface method is named getSensorsPresenter. It returns the sensor-management presenter,
   * built from address, battery, firmware and name readers.
   */
  @Override
  public SensorManagementPresenter getSensorsPresenter() {
    return PresenterModule_ProvideSensorsPresenterFactory.proxyProvideSensorsPresenter(
        presenterModule,
        getGetStrainGaugeSensorAddress(),
        getGetBatteryLevel(),
        getGetFirmwareVersion(),
        getGetStrainGaugeSensorName());
  }

  /**
   * Pairs the shared strain-gauge reader with a breathing action and evaluation, both built on
   * this call.
   */
  @Override
  public GuidancePresenter getGuidancePresenter() {
    return PresenterModule_ProvideGuidancePresenterFactory.proxyProvideGuidancePresenter(
        presenterModule,
        provideGetStrainGaugeReadingProvider.get(),
        getGetBreathingAction(),
        getGetBreathingEvaluation());
  }

  /**
   * Uses the plain demo session-time variant, so the action reads session time without a logger
   * attached.
   */
  private GetBreathingActionInteractor getGetBreathingActionInteractor() {
    return new GetBreathingActionInteractor(getDemoGetSessionTime());
  }

  /**
   * Wrapped by LogicModule on each call.
   */
  private GetBreathingAction getGetBreathingAction() {
    return LogicModule_ProvideGetBreathingActionFactory.proxyProvideGetBreathingAction(
        logicModule, getGetBreathingActionInteractor());
  }

  /**
   * Takes a clock straight from LogicModule.
   */
  private GetBreathingEvaluationInteractor
      getGetBreathingEvaluationInteractor() {
    return new GetBreathingEvaluationInteractor(LogicModule_ProvideClockFactory.proxyProvideClock(logicModule));
  }

  /**
   * Only the guidance presenter uses it.
   */
  private GetBreathingEvaluation getGetBreathingEvaluation() {
    return LogicModule_ProvideGetBreathingEvaluationFactory.proxyProvideGetBreathingEvaluation(
        logicModule, getGetBreathingEvaluationInteractor());
  }

  /**
   * Needs only the repetitions interactor.
   */
  @Override
  public RepetitionsPresenter getRepetitionsPresenter() {
    return PresenterModule_ProvideRepetitionsPresenterFactory.proxyProvideRepetitionsPresenter(
        presenterModule, getGetRepetitions());
  }

  /**
   * A new repetitions interactor with no dependencies.
   */
  private GetRepetitions getGetRepetitions() {
    return LogicModule_ProvideGetRepetitionsFactory.proxyProvideGetRepetitions(
        logicModule, new GetRepetitionsInteractor());
  }

  /**
   * Delegates to the private method, which sets the service injector on the application.
   */
  @Override
  public void inject(FenbelioApplication application) {
    injectFenbelioApplication(application);
  }

  /**
   * Sets only the dispatching service injector. The application receives nothing else from this
   * component.
   */
  private FenbelioApplication injectFenbelioApplication(FenbelioApplication instance) {
    FenbelioApplication_MembersInjector.injectDispatchingServiceInjector(
        instance, getDispatchingAndroidInjectorOfService());
    return instance;
  }

  /**
   * The component-level injection path for the service. It sets the same members as the
   * subcomponent path.
   */
  @Override
  public void inject(BluetoothLeService service) {
    injectBluetoothLeService(service);
  }

  /**
   * Fills eleven members. The context and the strain-gauge reader are the shared cached objects;
   * every other value is built fresh on this call. Keep it in step with the subcomponent's copy,
   * or the two injection paths will diverge.
   */
  private BluetoothLeService injectBluetoothLeService(BluetoothLeService instance) {
    BluetoothLeService_MembersInjector.injectContext(instance, provideApplicationContextProvider.get());
    BluetoothLeService_MembersInjector.injectGetStrainGaugeSensorAddress(
        instance, getGetStrainGaugeSensorAddress());
    BluetoothLeService_MembersInjector.injectGetHRMAddress(instance, getGetHRMAddress());
    BluetoothLeService_MembersInjector.injectGetBatteryLevel(instance, getGetBatteryLevel());
    BluetoothLeService_MembersInjector.injectGetFirmwareVersion(
        instance, getGetFirmwareVersion());
    // getDelayed is called twice, so the two Delayed members are distinct handlers.
    BluetoothLeService_MembersInjector.injectDelayed1(instance, getDelayed());
    BluetoothLeService_MembersInjector.injectDelayed2(instance, getDelayed());
    BluetoothLeService_MembersInjector.injectClock(
        instance, LogicModule_ProvideClockFactory.proxyProvideClock(logicModule));
    // This is the same strain-gauge reader the presenters hold.
    BluetoothLeService_MembersInjector.injectGetStrainGaugeReading(
        instance, provideGetStrainGaugeReadingProvider.get());
    // A new heart-rate selector around the shared live heart-rate reader.
    BluetoothLeService_MembersInjector.injectGetHeartRate(
        instance, getGetHeartRate());
    // The manager comes from AndroidModule on this call, not from a cached provider.
    BluetoothLeService_MembersInjector.injectBluetoothManager(instance, getBluetoothManager());
    return instance;
  }

  /**
   * The body is empty, so no members of the activity are set here.
   */
  @Override
  public void inject(DashboardActivity activity) {}

  /**
   * Also empty: injecting any base activity changes nothing.
   */
  @Override
  public void inject(BaseActivity activity) {}

  /**
   * Collects module instances. MainModule is required; build() creates the others with no-argument
   * constructors if they are missing.
   */
  public static final class Builder {
    private MainModule mainModule;

    private DataModule dataModule;

    private LogicModule logicModule;

    private ExecutorModule executorModule;

    private StorageModule storageModule;

    private AndroidModule androidModule;

    private PresenterModule presenterModule;

    private FlavorModule flavorModule;

    /**
     * Private, so builders come only from DaggerAppComponent.builder().
     */
    private Builder() {}

    /**
     * May be called more than once. Each call creates a new component over the same module
     * objects, so each component has its own scoped singletons.
     */
    public AppComponent build() {
      // MainModule has no default because it supplies the application context that almost
      // everything else depends on.
      if (mainModule == null) {
        throw new IllegalStateException(MainModule.class.getCanonicalName() + " must be set");
      }
      // Missing modules are filled here, so after this point every module field is non-null for
      // the constructor.
      if (dataModule == null) {
        this.dataModule = new DataModule();
      }
      if (logicModule == null) {
        this.logicModule = new LogicModule();
      }
      if (executorModule == null) {
        this.executorModule = new ExecutorModule();
      }
      if (storageModule == null) {
        this.storageModule = new StorageModule();
      }
      if (androidModule == null) {
        this.androidModule = new AndroidModule();
      }
      if (presenterModule == null) {
        this.presenterModule = new PresenterModule();
      }
      if (flavorModule == null) {
        this.flavorModule = new FlavorModule();
      }
      // Passes the builder itself, and initialize reads its module fields directly.
      return new DaggerAppComponent(this);
    }

    /**
     * Rejects null with a NullPointerException from Preconditions. A later call replaces the
     * earlier module, and the method returns this for chaining.
     */
    public Builder mainModule(MainModule mainModule) {
      this.mainModule = Preconditions.checkNotNull(mainModule);
      return this;
    }

    /**
     * Same null rule. This module supplies the Delayed, Executor and UIThread bindings.
     */
    public Builder executorModule(ExecutorModule executorModule) {
      this.executorModule = Preconditions.checkNotNull(executorModule);
      return this;
    }

    /**
     * Same null rule. This module is used by nearly every interactor binding.
     */
    public Builder logicModule(LogicModule logicModule) {
      this.logicModule = Preconditions.checkNotNull(logicModule);
      return this;
    }

    /**
     * Only checks the argument for null. The module is not stored, so nothing in this component
     * reads it.
     */
    @Deprecated
    public Builder apiModule(ApiModule apiModule) {
      Preconditions.checkNotNull(apiModule);
      return this;
    }

    /**
     * Same null rule. This is the module whose methods build most presenters.
     */
    public Builder presenterModule(PresenterModule presenterModule) {
      this.presenterModule = Preconditions.checkNotNull(presenterModule);
      return this;
    }

    /**
     * Same null rule. It supplies the sensor manager, location manager, Geocoder and Bluetooth
     * manager.
     */
    public Builder androidModule(AndroidModule androidModule) {
      this.androidModule = Preconditions.checkNotNull(androidModule);
      return this;
    }

    /**
     * Same null rule. It supplies the file system wrapper.
     */
    public Builder storageModule(StorageModule storageModule) {
      this.storageModule = Preconditions.checkNotNull(storageModule);
      return this;
    }

    /**
     * Same null rule. It supplies the preferences and the history source and repository.
     */
    public Builder dataModule(DataModule dataModule) {
      this.dataModule = Preconditions.checkNotNull(dataModule);
      return this;
    }

    /**
     * Same null rule. It supplies the two flavor-dependent file readers.
     */
    public Builder flavorModule(FlavorModule flavorModule) {
      this.flavorModule = Preconditions.checkNotNull(flavorModule);
      return this;
    }
  }

  /**
   * Inner, non-static class, so the subcomponent it builds can reach this component's fields and
   * getters.
   */
  private final class BluetoothLeServiceSubcomponentBuilder
      extends ServiceModule_BindBluetoothLeService.BluetoothLeServiceSubcomponent.Builder {
    private BluetoothLeService seedInstance;

    /**
     * Refuses to build until seedInstance has been called with the service instance.
     */
    @Override
    public ServiceModule_BindBluetoothLeService.BluetoothLeServiceSubcomponent build() {
      // Throws IllegalStateException naming BluetoothLeService when no instance was seeded.
      if (seedInstance == null) {
        throw new IllegalStateException(
            BluetoothLeService.class.getCanonicalName() + " must be set");
      }
      return new BluetoothLeServiceSubcomponentImpl(this);
    }

    /**
     * Rejects null with a NullPointerException, so a seeded instance is always non-null when
     * build() runs.
     */
    @Override
    public void seedInstance(BluetoothLeService instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Inner class, so its injection reads this component's cached providers and getters directly.
   */
  private final class BluetoothLeServiceSubcomponentImpl
      implements ServiceModule_BindBluetoothLeService.BluetoothLeServiceSubcomponent {
    private BluetoothLeServiceSubcomponentImpl(BluetoothLeServiceSubcomponentBuilder builder) {}

    /**
     * The entry point used by the dispatching injector for each service instance it handles.
     */
    @Override
    public void inject(BluetoothLeService service) {
      injectBluetoothLeService(service);
    }

    /**
     * Sets the same eleven members, in the same order, as the component-level
     * injectBluetoothLeService. A change to one of the two must be made in the other as well.
     */
    private BluetoothLeService injectBluetoothLeService(BluetoothLeService instance) {
      BluetoothLeService_MembersInjector.injectContext(
          instance, provideApplicationContextProvider.get());
      BluetoothLeService_MembersInjector.injectGetStrainGaugeSensorAddress(
          instance, getGetStrainGaugeSensorAddress());
      BluetoothLeService_MembersInjector.injectGetHRMAddress(
          instance, getGetHRMAddress());
      BluetoothLeService_MembersInjector.injectGetBatteryLevel(
          instance, getGetBatteryLevel());
      BluetoothLeService_MembersInjector.injectGetFirmwareVersion(
          instance, getGetFirmwareVersion());
      BluetoothLeService_MembersInjector.injectDelayed1(instance, getDelayed());
      BluetoothLeService_MembersInjector.injectDelayed2(instance, getDelayed());
      BluetoothLeService_MembersInjector.injectClock(
          instance, LogicModule_ProvideClockFactory.proxyProvideClock(logicModule));
      BluetoothLeService_MembersInjector.injectGetStrainGaugeReading(
          instance, provideGetStrainGaugeReadingProvider.get());
      BluetoothLeService_MembersInjector.injectGetHeartRate(
          instance, getGetHeartRate());
      BluetoothLeService_MembersInjector.injectBluetoothManager(instance, getBluetoothManager());
      return instance;
    }
  }
}
