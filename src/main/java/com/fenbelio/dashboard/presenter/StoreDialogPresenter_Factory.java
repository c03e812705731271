/*
 * Supplies StoreDialogPresenter objects to Dagger from one ShouldShowOnboarding provider. It
 * matches the presenter's @Inject constructor and resolves the dependency only when get is called.
 */
package com.fenbelio.dashboard.presenter;

import com.fenbelio.dashboard.domain.logic.interfaces.ShouldShowOnboarding;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoreDialogPresenter_Factory implements Factory<StoreDialogPresenter> {
  private final Provider<ShouldShowOnboarding> shouldShowOnboardingProvider;

  public StoreDialogPresenter_Factory(
      Provider<ShouldShowOnboarding> shouldShowOnboardingProvider) {
    this.shouldShowOnboardingProvider = shouldShowOnboardingProvider;
  }

  /**
   * Each call builds a new presenter whose view stays unset until initialize is called on it.
   */
  @Override
  public StoreDialogPresenter get() {
    return new StoreDialogPresenter(shouldShowOnboardingProvider.get());
  }

  public static StoreDialogPresenter_Factory create(
      Provider<ShouldShowOnboarding> shouldShowOnboardingProvider) {
    return new StoreDialogPresenter_Factory(shouldShowOnboardingProvider);
  }
}
