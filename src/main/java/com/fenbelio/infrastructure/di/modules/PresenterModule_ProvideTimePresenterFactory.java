/*
 * Supplies TimePresenter instances by asking the held provider for a GetSessionTime, passing it to
 * PresenterModule.provideTimePresenter, and rejecting a null result.
 */
package com.fenbelio.infrastructure.di.modules;

import com.fenbelio.dashboard.domain.logic.interfaces.GetSessionTime;
import com.fenbelio.dashboard.presenter.TimePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_ProvideTimePresenterFactory
  implements Factory<TimePresenter> {
  private final PresenterModule module;

  private final Provider<GetSessionTime> getSessionTimeProvider;

  public PresenterModule_ProvideTimePresenterFactory(PresenterModule module,
      Provider<GetSessionTime> getSessionTimeProvider) {
    this.module = module;
    this.getSessionTimeProvider = getSessionTimeProvider;
  }

  /**
   * Fetches a GetSessionTime from its provider on every call, so whether presenters share that
   * dependency depends on how the provider is scoped. A null presenter throws NullPointerException
   * with the given message.
   */
  @Override
  public TimePresenter get() {
    return Preconditions.checkNotNull(
        module.provideTimePresenter(getSessionTimeProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PresenterModule_ProvideTimePresenterFactory create(PresenterModule module,
      Provider<GetSessionTime> getSessionTimeProvider) {
    return new PresenterModule_ProvideTimePresenterFactory(module, getSessionTimeProvider);
  }

  public static TimePresenter proxyProvideTimePresenter(PresenterModule instance,
      GetSessionTime getSessionTime) {
    return Preconditions.checkNotNull(instance.provideTimePresenter(getSessionTime), "Cannot return null from a non-@Nullable @Provides method");
  }
}
