/*
 * Builds a ForceCurveAnalysisPresenter by handing three dependencies to
 * PresenterModule.provideForceCurveAnalysisPresenter and rejecting a null result. The constructor
 * or create stores the module and one Provider per dependency, and nothing is resolved until get
 * runs. Each get call then pulls a value from every Provider and passes the values to the module
 * method. proxyProvideForceCurveAnalysisPresenter does the same work for callers that already hold
 * the three instances, without any Providers.
 */
package com.fenbelio.infrastructure.di.modules;

import com.fenbelio.history.domain.logic.interfaces.GetBreathingPattern;
import com.fenbelio.history.domain.logic.interfaces.GetCoordinatesFromTrainingEntryTimestamp;
import com.fenbelio.history.domain.logic.interfaces.GetForceCurve;
import com.fenbelio.history.presenter.ForceCurveAnalysisPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The module and Providers are final and set once. The constructor does not check them for null,
 * so a null one fails only when get runs.
 */
public final class PresenterModule_ProvideForceCurveAnalysisPresenterFactory implements Factory<ForceCurveAnalysisPresenter> {
  private final PresenterModule module;

  private final Provider<GetForceCurve> getForceCurveProvider;

  private final Provider<GetBreathingPattern> getBreathingPatternProvider;

  private final Provider<GetCoordinatesFromTrainingEntryTimestamp> getCoordinatesFromTrainingEntryTimestampProvider;

  public PresenterModule_ProvideForceCurveAnalysisPresenterFactory(
      PresenterModule module,
      Provider<GetForceCurve> getForceCurveProvider,
      Provider<GetBreathingPattern> getBreathingPatternProvider,
      Provider<GetCoordinatesFromTrainingEntryTimestamp> getCoordinatesFromTrainingEntryTimestampProvider) {
    this.module = module;
    this.getForceCurveProvider = getForceCurveProvider;
    this.getBreathingPatternProvider = getBreathingPatternProvider;
    this.getCoordinatesFromTrainingEntryTimestampProvider = getCoordinatesFromTrainingEntryTimestampProvider;
  }

  @Override
  public ForceCurveAnalysisPresenter get() {
    // Java evaluates the arguments left to right, so the Providers are queried in this order, and
    // if one throws, the later ones and the module method are not called. This class keeps no
    // presenter between calls, so whether two get calls yield the same object depends on the
    // module method.
    return Preconditions.checkNotNull(
            module.provideForceCurveAnalysisPresenter(
                getForceCurveProvider.get(),
                getBreathingPatternProvider.get(),
                getCoordinatesFromTrainingEntryTimestampProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PresenterModule_ProvideForceCurveAnalysisPresenterFactory create(
      PresenterModule module,
      Provider<GetForceCurve> getForceCurveProvider,
      Provider<GetBreathingPattern> getBreathingPatternProvider,
      Provider<GetCoordinatesFromTrainingEntryTimestamp> getCoordinatesFromTrainingEntryTimestampProvider) {
    return new PresenterModule_ProvideForceCurveAnalysisPresenterFactory(module, getForceCurveProvider, getBreathingPatternProvider, getCoordinatesFromTrainingEntryTimestampProvider);
  }

  public static ForceCurveAnalysisPresenter proxyProvideForceCurveAnalysisPresenter(
      PresenterModule instance,
      GetForceCurve getForceCurve,
      GetBreathingPattern getBreathingPattern,
      GetCoordinatesFromTrainingEntryTimestamp getCoordinatesFromTrainingEntryTimestamp) {
    return Preconditions.checkNotNull(
            instance.provideForceCurveAnalysisPresenter(getForceCurve, getBreathingPattern, getCoordinatesFromTrainingEntryTimestamp),
            "Cannot return null from a non-@Nullable @Provides method");
  }
}
