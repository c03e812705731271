/*
 * Dagger factory for GetSessionTimeDemoInteractor, which receives a GetDemoMode and two
 * GetSessionTime implementations, one named for demo and one for live sessions. The providers are
 * stored by the constructor or by create(), and get() resolves all three each time it builds a new
 * interactor, so the factory itself caches nothing between calls.
 */
package com.fenbelio.dashboard.domain.logic.implementation;

import com.fenbelio.dashboard.domain.logic.interfaces.GetSessionTime;
import com.fenbelio.settings.domain.logic.interfaces.GetDemoMode;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSessionTimeDemoInteractor_Factory
    implements Factory<GetSessionTimeDemoInteractor> {
  private final Provider<GetDemoMode> getDemoModeProvider;

  private final Provider<GetSessionTime> getSessionTimeForDemoProvider;

  private final Provider<GetSessionTime> getSessionTimeForLiveProvider;

  public GetSessionTimeDemoInteractor_Factory(
      Provider<GetDemoMode> getDemoModeProvider,
      Provider<GetSessionTime> getSessionTimeForDemoProvider,
      Provider<GetSessionTime> getSessionTimeForLiveProvider) {
    this.getDemoModeProvider = getDemoModeProvider;
    this.getSessionTimeForDemoProvider = getSessionTimeForDemoProvider;
    this.getSessionTimeForLiveProvider = getSessionTimeForLiveProvider;
  }

  @Override
  public GetSessionTimeDemoInteractor get() {
    // Demo source goes second and live source third; both are GetSessionTime, so swapping them
    // would still compile.
    return new GetSessionTimeDemoInteractor(
        getDemoModeProvider.get(),
        getSessionTimeForDemoProvider.get(),
        getSessionTimeForLiveProvider.get());
  }

  public static GetSessionTimeDemoInteractor_Factory create(
      Provider<GetDemoMode> getDemoModeProvider,
      Provider<GetSessionTime> getSessionTimeForDemoProvider,
      Provider<GetSessionTime> getSessionTimeForLiveProvider) {
    return new GetSessionTimeDemoInteractor_Factory(
        getDemoModeProvider, getSessionTimeForDemoProvider, getSessionTimeForLiveProvider);
  }
}
