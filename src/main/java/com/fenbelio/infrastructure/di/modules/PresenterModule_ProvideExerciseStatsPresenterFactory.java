/*
 * Supplies ExerciseStatsPresenter instances to Dagger through the parameterless
 * PresenterModule.provideExerciseStatsPresenter and holds nothing but that module. get() uses the
 * stored module, and the static proxy method uses one passed in; both null-check the result.
 */
package com.fenbelio.infrastructure.di.modules;

import com.fenbelio.guidance.presenter.ExerciseStatsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PresenterModule_ProvideExerciseStatsPresenterFactory implements Factory<ExerciseStatsPresenter> {
  private final PresenterModule module;

  public PresenterModule_ProvideExerciseStatsPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public ExerciseStatsPresenter get() {
    // No providers are consulted, and each call delegates straight to the module. A null presenter
    // raises NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideExerciseStatsPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PresenterModule_ProvideExerciseStatsPresenterFactory create(PresenterModule module) {
    return new PresenterModule_ProvideExerciseStatsPresenterFactory(module);
  }

  public static ExerciseStatsPresenter proxyProvideExerciseStatsPresenter(PresenterModule instance) {
    return Preconditions.checkNotNull(instance.provideExerciseStatsPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
