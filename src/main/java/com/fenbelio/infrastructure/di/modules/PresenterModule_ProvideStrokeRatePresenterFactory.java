/*
 * Builds a StrokeRatePresenter by resolving one GetStrokeRate provider and passing the result to
 * PresenterModule.provideStrokeRatePresenter. A null presenter is refused on both the provider
 * path and the static direct path.
 */
package com.fenbelio.infrastructure.di.modules;

import com.fenbelio.dashboard.domain.logic.interfaces.GetStrokeRate;
import com.fenbelio.dashboard.presenter.StrokeRatePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_ProvideStrokeRatePresenterFactory
    implements Factory<StrokeRatePresenter> {
  private final PresenterModule module;

  /**
   * Held unresolved; the GetStrokeRate instance is fetched only when get() is called.
   */
  private final Provider<GetStrokeRate> getStrokeRateProvider;

  public PresenterModule_ProvideStrokeRatePresenterFactory(
      PresenterModule module, Provider<GetStrokeRate> getStrokeRateProvider) {
    this.module = module;
    this.getStrokeRateProvider = getStrokeRateProvider;
  }

  @Override
  public StrokeRatePresenter get() {
    // Performs a fresh provider lookup and module call every time, so this class keeps no
    // presenter between calls. Null from the module becomes a NullPointerException carrying the
    // message below.
    return Preconditions.checkNotNull(
        module.provideStrokeRatePresenter(getStrokeRateProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static counterpart of the constructor.
   */
  public static PresenterModule_ProvideStrokeRatePresenterFactory create(
      PresenterModule module, Provider<GetStrokeRate> getStrokeRateProvider) {
    return new PresenterModule_ProvideStrokeRatePresenterFactory(
        module, getStrokeRateProvider);
  }

  /**
   * Takes a GetStrokeRate the caller already has and applies the same module call and null check.
   */
  public static StrokeRatePresenter proxyProvideStrokeRatePresenter(
      PresenterModule instance, GetStrokeRate getStrokeRate) {
    return Preconditions.checkNotNull(
        instance.provideStrokeRatePresenter(getStrokeRate),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
