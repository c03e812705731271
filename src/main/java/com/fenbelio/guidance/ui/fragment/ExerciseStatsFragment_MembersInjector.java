/*
 * Sets the presenter field of an ExerciseStatsFragment after the fragment exists. The presenter
 * comes from a stored Provider, and the field is only filled when injectMembers is called.
 */
package com.fenbelio.guidance.ui.fragment;

import com.fenbelio.guidance.presenter.ExerciseStatsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExerciseStatsFragment_MembersInjector implements MembersInjector<ExerciseStatsFragment> {
  private final Provider<ExerciseStatsPresenter> presenterProvider;

  public ExerciseStatsFragment_MembersInjector(
      Provider<ExerciseStatsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ExerciseStatsFragment> create(
      Provider<ExerciseStatsPresenter> presenterProvider) {
    return new ExerciseStatsFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ExerciseStatsFragment instance) {
    // Each injection asks the provider again, so a second injection overwrites the fragment's
    // earlier presenter.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ExerciseStatsFragment instance, ExerciseStatsPresenter presenter) {
    // Direct field assignment; the fragment's presenter field has to be visible in this package.
    instance.presenter = presenter;
  }
}
