/*
 * Sets the presenter field of an ExerciseGuideFragment after the fragment already exists. The
 * presenter comes from a Provider that is stored at construction, and the fragment's field is not
 * set until injectMembers runs.
 */
package com.fenbelio.guidance.ui.fragment;

import com.fenbelio.guidance.presenter.ExerciseGuidePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExerciseGuideFragment_MembersInjector implements MembersInjector<ExerciseGuideFragment> {
  private final Provider<ExerciseGuidePresenter> presenterProvider;

  public ExerciseGuideFragment_MembersInjector(
      Provider<ExerciseGuidePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ExerciseGuideFragment> create(
      Provider<ExerciseGuidePresenter> presenterProvider) {
    return new ExerciseGuideFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ExerciseGuideFragment instance) {
    // The provider is asked once per injection, so injecting the same fragment twice replaces its
    // presenter with whatever the provider returns the second time.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ExerciseGuideFragment instance, ExerciseGuidePresenter presenter) {
    // Writes the fragment's presenter field directly, so that field must not be private.
    instance.presenter = presenter;
  }
}
