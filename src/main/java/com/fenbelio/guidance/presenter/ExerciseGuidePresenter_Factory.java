/*
 * Builds a new ExerciseGuidePresenter on each get(); it takes no dependencies, so create() returns
 * one shared factory instance.
 */
package com.fenbelio.guidance.presenter;

import dagger.internal.Factory;

public final class ExerciseGuidePresenter_Factory implements Factory<ExerciseGuidePresenter> {
  private static final ExerciseGuidePresenter_Factory INSTANCE = new ExerciseGuidePresenter_Factory();

  @Override
  public ExerciseGuidePresenter get() {
    return new ExerciseGuidePresenter();
  }

  public static ExerciseGuidePresenter_Factory create() {
    return INSTANCE;
  }
}
