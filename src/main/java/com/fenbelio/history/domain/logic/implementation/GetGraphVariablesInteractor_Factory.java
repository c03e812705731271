/*
 * Builds a GetGraphVariablesInteractor for Dagger, passing it the value of a single
 * SweetzpotPreferences provider.
 */
package com.fenbelio.history.domain.logic.implementation;

import com.fenbelio.settings.domain.model.SweetzpotPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetGraphVariablesInteractor_Factory
    implements Factory<GetGraphVariablesInteractor> {
  private final Provider<SweetzpotPreferences> preferencesProvider;

  public GetGraphVariablesInteractor_Factory(Provider<SweetzpotPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  /**
   * The preferences are fetched from the provider on every call, not when the factory is created.
   */
  @Override
  public GetGraphVariablesInteractor get() {
    return new GetGraphVariablesInteractor(preferencesProvider.get());
  }

  public static GetGraphVariablesInteractor_Factory create(
      Provider<SweetzpotPreferences> preferencesProvider) {
    return new GetGraphVariablesInteractor_Factory(preferencesProvider);
  }
}
