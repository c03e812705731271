/*
 * Builds AnalysisPresenter instances for Dagger from six Providers, one for each constructor
 * dependency. The providers are stored without being resolved, so dependencies are fetched only
 * when get is called. Each get call constructs a new presenter. The static create method takes the
 * same arguments as the constructor and can be used in its place.
 */
package com.fenbelio.history.presenter;

import com.fenbelio.history.domain.logic.interfaces.ConvertShotToXML;
import com.fenbelio.history.domain.logic.interfaces.GetBreathingPatternForBiathlon;
import com.fenbelio.history.domain.logic.interfaces.GetCoordinatesFromFile;
import com.fenbelio.history.domain.logic.interfaces.GetShootingPosition;
import com.fenbelio.history.domain.logic.interfaces.GetShootingRange;
import com.fenbelio.history.domain.logic.interfaces.GetShots;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnalysisPresenter_Factory implements Factory<AnalysisPresenter> {
  private final Provider<GetShots> getShotsProvider;

  private final Provider<GetShootingPosition> getShootingPositionProvider;

  private final Provider<GetBreathingPatternForBiathlon> getBreathingPatternForBiathlonProvider;

  private final Provider<GetShootingRange> getShootingRangeProvider;

  private final Provider<ConvertShotToXML> convertShotToXMLProvider;

  private final Provider<GetCoordinatesFromFile> getCoordinatesFromFileProvider;

  /**
   * Stores the providers as given without calling them. A null provider would fail only later,
   * with a NullPointerException in get.
   */
  public AnalysisPresenter_Factory(
      Provider<GetShots> getShotsProvider,
      Provider<GetShootingPosition> getShootingPositionProvider,
      Provider<GetBreathingPatternForBiathlon> getBreathingPatternForBiathlonProvider,
      Provider<GetShootingRange> getShootingRangeProvider,
      Provider<ConvertShotToXML> convertShotToXMLProvider,
      Provider<GetCoordinatesFromFile> getCoordinatesFromFileProvider) {
    this.getShotsProvider = getShotsProvider;
    this.getShootingPositionProvider = getShootingPositionProvider;
    this.getBreathingPatternForBiathlonProvider = getBreathingPatternForBiathlonProvider;
    this.getShootingRangeProvider = getShootingRangeProvider;
    this.convertShotToXMLProvider = convertShotToXMLProvider;
    this.getCoordinatesFromFileProvider = getCoordinatesFromFileProvider;
  }

  /**
   * Calls each provider once, in the order of the AnalysisPresenter constructor parameters.
   * Whether a dependency is shared or fresh across presenters depends on how that provider is
   * bound.
   */
  @Override
  public AnalysisPresenter get() {
    return new AnalysisPresenter(
        getShotsProvider.get(),
        getShootingPositionProvider.get(),
        getBreathingPatternForBiathlonProvider.get(),
        getShootingRangeProvider.get(),
        convertShotToXMLProvider.get(),
        getCoordinatesFromFileProvider.get());
  }

  /**
   * Returns a new factory on every call, with no caching and no checks on its arguments.
   */
  public static AnalysisPresenter_Factory create(
      Provider<GetShots> getShotsProvider,
      Provider<GetShootingPosition> getShootingPositionProvider,
      Provider<GetBreathingPatternForBiathlon> getBreathingPatternForBiathlonProvider,
      Provider<GetShootingRange> getShootingRangeProvider,
      Provider<ConvertShotToXML> convertShotToXMLProvider,
      Provider<GetCoordinatesFromFile> getCoordinatesFromFileProvider) {
    return new AnalysisPresenter_Factory(
        getShotsProvider,
        getShootingPositionProvider,
        getBreathingPatternForBiathlonProvider,
        getShootingRangeProvider,
        convertShotToXMLProvider,
        getCoordinatesFromFileProvider);
  }
}
