/*
 * Creates a UserPresenter from four dependencies: a Strava login action, a logged user lookup, a
 * token lookup and a Strava logout action. The stored providers are queried only inside get, one
 * value each. The results go to PresenterModule.provideUserPresenter in that fixed order. A null
 * return from the module raises NullPointerException rather than reaching callers.
 */
package com.fenbelio.infrastructure.di.modules;

import com.fenbelio.dashboard.domain.logic.interfaces.GetLoggedUser;
import com.fenbelio.dashboard.domain.logic.interfaces.GetToken;
import com.fenbelio.dashboard.domain.logic.interfaces.LoginToStrava;
import com.fenbelio.dashboard.domain.logic.interfaces.LogoutStrava;
import com.fenbelio.home.presenter.UserPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_ProvideUserPresenterFactory
  implements Factory<UserPresenter> {
  private final PresenterModule module;

  private final Provider<LoginToStrava> loginToStravaProvider;

  private final Provider<GetLoggedUser> getLoggedUserProvider;

  private final Provider<GetToken> getTokenProvider;

  private final Provider<LogoutStrava> logoutStravaProvider;

  public PresenterModule_ProvideUserPresenterFactory(PresenterModule module,
      Provider<LoginToStrava> loginToStravaProvider,
      Provider<GetLoggedUser> getLoggedUserProvider, Provider<GetToken> getTokenProvider,
      Provider<LogoutStrava> logoutStravaProvider) {
    this.module = module;
    this.loginToStravaProvider = loginToStravaProvider;
    this.getLoggedUserProvider = getLoggedUserProvider;
    this.getTokenProvider = getTokenProvider;
    this.logoutStravaProvider = logoutStravaProvider;
  }

  /**
   * No instance is kept between calls; every get resolves all four providers again, so presenter
   * identity follows the reuse rules of the module and the providers.
   */
  @Override
  public UserPresenter get() {
    return Preconditions.checkNotNull(
        module.provideUserPresenter(
            loginToStravaProvider.get(),
            getLoggedUserProvider.get(),
            getTokenProvider.get(),
            logoutStravaProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Stores the module and the providers only; no dependency is resolved until get runs.
   */
  public static PresenterModule_ProvideUserPresenterFactory create(PresenterModule module,
      Provider<LoginToStrava> loginToStravaProvider,
      Provider<GetLoggedUser> getLoggedUserProvider, Provider<GetToken> getTokenProvider,
      Provider<LogoutStrava> logoutStravaProvider) {
    return new PresenterModule_ProvideUserPresenterFactory(module, loginToStravaProvider, getLoggedUserProvider, getTokenProvider, logoutStravaProvider);
  }

  /**
   * Variant for callers that already hold the four dependencies, with the same null check and no
   * providers involved.
   */
  public static UserPresenter proxyProvideUserPresenter(PresenterModule instance,
      LoginToStrava loginToStrava, GetLoggedUser getLoggedUser, GetToken getToken,
      LogoutStrava logoutStrava) {
    return Preconditions.checkNotNull(instance.provideUserPresenter(loginToStrava, getLoggedUser, getToken, logoutStrava), "Cannot return null from a non-@Nullable @Provides method");
  }
}
