/*
 * Supplies AnalysisPresenter to the Dagger graph by delegating to
 * PresenterModule.provideAnalysisPresenter. The constructor stores the module and six providers,
 * one per presenter dependency. get() takes a value from each provider and passes them on in
 * order, and because the module method calls new, each get() returns a new presenter. create()
 * builds the factory, and the proxy method calls the module with objects the caller has already
 * resolved.
 */
package com.fenbelio.infrastructure.di.modules;

import com.fenbelio.history.domain.logic.interfaces.ConvertShotToXML;
import com.fenbelio.history.domain.logic.interfaces.GetBreathingPatternForBiathlon;
import com.fenbelio.history.domain.logic.interfaces.GetCoordinatesFromFile;
import com.fenbelio.history.domain.logic.interfaces.GetShootingPosition;
import com.fenbelio.history.domain.logic.interfaces.GetShootingRange;
import com.fenbelio.history.domain.logic.interfaces.GetShots;
import com.fenbelio.history.presenter.AnalysisPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_ProvideAnalysisPresenterFactory
    implements Factory<AnalysisPresenter> {
  /**
   * The module whose provideAnalysisPresenter builds the presenter; the factory holds it for its
   * whole lifetime.
   */
  private final PresenterModule module;

  private final Provider<GetShots> getShotsProvider;

  private final Provider<GetShootingPosition> getShootingPositionProvider;

  private final Provider<GetBreathingPatternForBiathlon> getBreathingPatternForBiathlonProvider;

  private final Provider<GetShootingRange> getShootingRangeProvider;

  private final Provider<ConvertShotToXML> convertShotToXMLProvider;

  private final Provider<GetCoordinatesFromFile> getCoordinatesFromFileProvider;

  public PresenterModule_ProvideAnalysisPresenterFactory(
      PresenterModule module,
      Provider<GetShots> getShotsProvider,
      Provider<GetShootingPosition> getShootingPositionProvider,
      Provider<GetBreathingPatternForBiathlon> getBreathingPatternForBiathlonProvider,
      Provider<GetShootingRange> getShootingRangeProvider,
      Provider<ConvertShotToXML> convertShotToXMLProvider,
      Provider<GetCoordinatesFromFile> getCoordinatesFromFileProvider) {
    this.module = module;
    this.getShotsProvider = getShotsProvider;
    this.getShootingPositionProvider = getShootingPositionProvider;
    this.getBreathingPatternForBiathlonProvider = getBreathingPatternForBiathlonProvider;
    this.getShootingRangeProvider = getShootingRangeProvider;
    this.convertShotToXMLProvider = convertShotToXMLProvider;
    this.getCoordinatesFromFileProvider = getCoordinatesFromFileProvider;
  }

  @Override
  public AnalysisPresenter get() {
    // The providers are called in argument order, GetShots first and GetCoordinatesFromFile last.
    // A null from the module method throws a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideAnalysisPresenter(
            getShotsProvider.get(),
            getShootingPositionProvider.get(),
            getBreathingPatternForBiathlonProvider.get(),
            getShootingRangeProvider.get(),
            convertShotToXMLProvider.get(),
            getCoordinatesFromFileProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Does the same as the constructor, with the providers in the same order.
   */
  public static PresenterModule_ProvideAnalysisPresenterFactory create(
      PresenterModule module,
      Provider<GetShots> getShotsProvider,
      Provider<GetShootingPosition> getShootingPositionProvider,
      Provider<GetBreathingPatternForBiathlon> getBreathingPatternForBiathlonProvider,
      Provider<GetShootingRange> getShootingRangeProvider,
      Provider<ConvertShotToXML> convertShotToXMLProvider,
      Provider<GetCoordinatesFromFile> getCoordinatesFromFileProvider) {
    return new PresenterModule_ProvideAnalysisPresenterFactory(
        module,
        getShotsProvider,
        getShootingPositionProvider,
        getBreathingPatternForBiathlonProvider,
        getShootingRangeProvider,
        convertShotToXMLProvider,
        getCoordinatesFromFileProvider);
  }

  /**
   * No provider is used, so the caller must supply all six dependencies itself; the same non-null
   * rule as get() applies.
   */
  public static AnalysisPresenter proxyProvideAnalysisPresenter(
      PresenterModule instance,
      GetShots getShots,
      GetShootingPosition getShootingPosition,
      GetBreathingPatternForBiathlon getBreathingPatternForBiathlon,
      GetShootingRange getShootingRange,
      ConvertShotToXML convertShotToXML,
      GetCoordinatesFromFile getCoordinatesFromFile) {
    return Preconditions.checkNotNull(
        instance.provideAnalysisPresenter(
            getShots,
            getShootingPosition,
            getBreathingPatternForBiathlon,
            getShootingRange,
            convertShotToXML,
            getCoordinatesFromFile),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
