/*
 * Dagger factory for ShouldShowOnboardingInteractor that holds only a preferences provider and
 * builds the interactor from it on each get() call.
 */
package com.fenbelio.dashboard.domain.logic.implementation;

import com.fenbelio.settings.domain.model.SweetzpotPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShouldShowOnboardingInteractor_Factory implements Factory<ShouldShowOnboardingInteractor> {
  private final Provider<SweetzpotPreferences> preferencesProvider;

  public ShouldShowOnboardingInteractor_Factory(Provider<SweetzpotPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public ShouldShowOnboardingInteractor get() {
    // Each call builds a new interactor and asks the provider again, so whether instances share
    // one preferences object is decided by the provider, not here.
    return new ShouldShowOnboardingInteractor(preferencesProvider.get());
  }

  public static ShouldShowOnboardingInteractor_Factory create(Provider<SweetzpotPreferences> preferencesProvider) {
    return new ShouldShowOnboardingInteractor_Factory(preferencesProvider);
  }
}
