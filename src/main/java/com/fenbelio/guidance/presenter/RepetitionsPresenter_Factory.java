/*
 * Builds RepetitionsPresenter objects for dependency injection, fetching the GetRepetitions logic
 * from a Provider each time a presenter is made.
 */
package com.fenbelio.guidance.presenter;

import com.fenbelio.guidance.domain.logic.interfaces.GetRepetitions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RepetitionsPresenter_Factory implements Factory<RepetitionsPresenter> {
  private final Provider<GetRepetitions> getRepetitionsProvider;

  public RepetitionsPresenter_Factory(Provider<GetRepetitions> getRepetitionsProvider) {
    this.getRepetitionsProvider = getRepetitionsProvider;
  }

  @Override
  public RepetitionsPresenter get() {
    // One provider call per presenter; a new presenter is returned on every get().
    return new RepetitionsPresenter(getRepetitionsProvider.get());
  }

  public static RepetitionsPresenter_Factory create(
      Provider<GetRepetitions> getRepetitionsProvider) {
    return new RepetitionsPresenter_Factory(getRepetitionsProvider);
  }
}
