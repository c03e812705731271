/*
 * Dagger factory for GetHeartRateZoneInteractor; it keeps the GetMaxHR provider and resolves it on
 * every get(), so each call builds a new interactor around whatever that provider returns, while
 * create() makes a new factory per call.
 */
package com.fenbelio.dashboard.domain.logic.implementation;

import com.fenbelio.settings.domain.logic.interfaces.GetMaxHR;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetHeartRateZoneInteractor_Factory implements Factory<GetHeartRateZoneInteractor> {
  private final Provider<GetMaxHR> getMaxHRProvider;

  public GetHeartRateZoneInteractor_Factory(Provider<GetMaxHR> getMaxHRProvider) {
    this.getMaxHRProvider = getMaxHRProvider;
  }

  @Override
  public GetHeartRateZoneInteractor get() {
    return new GetHeartRateZoneInteractor(getMaxHRProvider.get());
  }

  public static GetHeartRateZoneInteractor_Factory create(Provider<GetMaxHR> getMaxHRProvider) {
    return new GetHeartRateZoneInteractor_Factory(getMaxHRProvider);
  }
}
