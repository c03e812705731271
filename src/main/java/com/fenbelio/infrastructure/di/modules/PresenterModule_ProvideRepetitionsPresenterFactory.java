/*
 * Produces a RepetitionsPresenter by resolving one GetRepetitions provider and handing the result
 * to PresenterModule.provideRepetitionsPresenter. A null result is rejected on both the provider
 * path and the static direct path.
 */
package com.fenbelio.infrastructure.di.modules;

import com.fenbelio.guidance.domain.logic.interfaces.GetRepetitions;
import com.fenbelio.guidance.presenter.RepetitionsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_ProvideRepetitionsPresenterFactory
    implements Factory<RepetitionsPresenter> {
  private final PresenterModule module;

  /**
   * Resolved only inside get(), never in the constructor.
   */
  private final Provider<GetRepetitions> getRepetitionsProvider;

  public PresenterModule_ProvideRepetitionsPresenterFactory(
      PresenterModule module, Provider<GetRepetitions> getRepetitionsProvider) {
    this.module = module;
    this.getRepetitionsProvider = getRepetitionsProvider;
  }

  @Override
  public RepetitionsPresenter get() {
    // Each call asks the provider again and invokes the module again, so every call may yield a
    // different presenter. A null presenter triggers NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideRepetitionsPresenter(getRepetitionsProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static counterpart of the constructor.
   */
  public static PresenterModule_ProvideRepetitionsPresenterFactory create(
      PresenterModule module, Provider<GetRepetitions> getRepetitionsProvider) {
    return new PresenterModule_ProvideRepetitionsPresenterFactory(
        module, getRepetitionsProvider);
  }

  /**
   * Same module call and null check as get(), but with a GetRepetitions the caller passes in.
   */
  public static RepetitionsPresenter proxyProvideRepetitionsPresenter(
      PresenterModule instance, GetRepetitions getRepetitions) {
    return Preconditions.checkNotNull(
        instance.provideRepetitionsPresenter(getRepetitions),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
