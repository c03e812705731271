/*
 * Builds a SessionDetailPresenter by resolving one GetGraphVariables provider and passing the
 * result to PresenterModule.provideSessionDetailPresenter. Both the provider path and the static
 * direct path refuse a null presenter.
 */
package com.fenbelio.infrastructure.di.modules;

import com.fenbelio.history.domain.logic.interfaces.GetGraphVariables;
import com.fenbelio.history.presenter.SessionDetailPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_ProvideSessionDetailPresenterFactory
    implements Factory<SessionDetailPresenter> {
  private final PresenterModule module;

  /**
   * Kept as a provider, so the GetGraphVariables instance is obtained when get() runs, not when
   * this factory is built.
   */
  private final Provider<GetGraphVariables> getGraphVariablesProvider;

  public PresenterModule_ProvideSessionDetailPresenterFactory(
      PresenterModule module, Provider<GetGraphVariables> getGraphVariablesProvider) {
    this.module = module;
    this.getGraphVariablesProvider = getGraphVariablesProvider;
  }

  @Override
  public SessionDetailPresenter get() {
    // Re-resolves the provider and re-invokes the module on each call. A null result throws
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideSessionDetailPresenter(getGraphVariablesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static form of the constructor with the same arguments.
   */
  public static PresenterModule_ProvideSessionDetailPresenterFactory create(
      PresenterModule module, Provider<GetGraphVariables> getGraphVariablesProvider) {
    return new PresenterModule_ProvideSessionDetailPresenterFactory(
        module, getGraphVariablesProvider);
  }

  /**
   * For callers holding a GetGraphVariables already; only the module call and the null check run.
   */
  public static SessionDetailPresenter proxyProvideSessionDetailPresenter(
      PresenterModule instance, GetGraphVariables getGraphVariables) {
    return Preconditions.checkNotNull(
        instance.provideSessionDetailPresenter(getGraphVariables),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
