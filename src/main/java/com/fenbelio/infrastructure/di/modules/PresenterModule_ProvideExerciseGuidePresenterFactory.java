/*
 * Supplies ExerciseGuidePresenter instances to Dagger by calling the no-argument
 * PresenterModule.provideExerciseGuidePresenter, so the module is the only state held. get() and
 * the static proxy method make the same call, and both reject a null result.
 */
package com.fenbelio.infrastructure.di.modules;

import com.fenbelio.guidance.presenter.ExerciseGuidePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PresenterModule_ProvideExerciseGuidePresenterFactory implements Factory<ExerciseGuidePresenter> {
  private final PresenterModule module;

  public PresenterModule_ProvideExerciseGuidePresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public ExerciseGuidePresenter get() {
    // The module method runs on every get(), and a null return throws NullPointerException with
    // the message below.
    return Preconditions.checkNotNull(
        module.provideExerciseGuidePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PresenterModule_ProvideExerciseGuidePresenterFactory create(PresenterModule module) {
    return new PresenterModule_ProvideExerciseGuidePresenterFactory(module);
  }

  public static ExerciseGuidePresenter proxyProvideExerciseGuidePresenter(PresenterModule instance) {
    return Preconditions.checkNotNull(instance.provideExerciseGuidePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
