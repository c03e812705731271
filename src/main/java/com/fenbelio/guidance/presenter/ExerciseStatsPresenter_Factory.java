/*
 * Builds a new ExerciseStatsPresenter on each get(); it takes no dependencies, so create() returns
 * one shared factory instance.
 */
package com.fenbelio.guidance.presenter;

import dagger.internal.Factory;

public final class ExerciseStatsPresenter_Factory implements Factory<ExerciseStatsPresenter> {
  private static final ExerciseStatsPresenter_Factory INSTANCE = new ExerciseStatsPresenter_Factory();

  @Override
  public ExerciseStatsPresenter get() {
    return new ExerciseStatsPresenter();
  }

  public static ExerciseStatsPresenter_Factory create() {
    return INSTANCE;
  }
}
