/*
 * Supplies AthleteInformationPresenter instances to Dagger by delegating to
 * PresenterModule.provideAthleteInformationPresenter. The constructor or create stores the module
 * and three providers. Each get() then pulls a GetToken, a GetLoggedUser and a
 * GetAthleteInformation from those providers, passes them to the module in that order, and rejects
 * a null result. The static proxy method makes the same module call with instances the caller
 * already holds, so no providers are involved.
 */
package com.fenbelio.infrastructure.di.modules;

import com.fenbelio.dashboard.domain.logic.interfaces.GetAthleteInformation;
import com.fenbelio.dashboard.domain.logic.interfaces.GetLoggedUser;
import com.fenbelio.dashboard.domain.logic.interfaces.GetToken;
import com.fenbelio.home.presenter.AthleteInformationPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_ProvideAthleteInformationPresenterFactory implements Factory<AthleteInformationPresenter> {
  private final PresenterModule module;

  private final Provider<GetToken> getTokenProvider;

  private final Provider<GetLoggedUser> getLoggedUserProvider;

  private final Provider<GetAthleteInformation> getAthleteInformationProvider;

  public PresenterModule_ProvideAthleteInformationPresenterFactory(PresenterModule module,
      Provider<GetToken> getTokenProvider, Provider<GetLoggedUser> getLoggedUserProvider,
      Provider<GetAthleteInformation> getAthleteInformationProvider) {
    // References are stored as given with no null check, so a null module or provider fails only
    // later, when get() dereferences it.
    this.module = module;
    this.getTokenProvider = getTokenProvider;
    this.getLoggedUserProvider = getLoggedUserProvider;
    this.getAthleteInformationProvider = getAthleteInformationProvider;
  }

  @Override
  public AthleteInformationPresenter get() {
    // Java evaluates arguments left to right, so the token provider is asked first. The module
    // method runs again on every call, and a null return throws NullPointerException carrying the
    // message below.
    return Preconditions.checkNotNull(
        module.provideAthleteInformationPresenter(getTokenProvider.get(), getLoggedUserProvider.get(), getAthleteInformationProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PresenterModule_ProvideAthleteInformationPresenterFactory create(PresenterModule module, Provider<GetToken> getTokenProvider, Provider<GetLoggedUser> getLoggedUserProvider, Provider<GetAthleteInformation> getAthleteInformationProvider) {
    return new PresenterModule_ProvideAthleteInformationPresenterFactory(module, getTokenProvider, getLoggedUserProvider, getAthleteInformationProvider);
  }

  public static AthleteInformationPresenter proxyProvideAthleteInformationPresenter(PresenterModule instance, GetToken getToken, GetLoggedUser getLoggedUser, GetAthleteInformation getAthleteInformation) {
    return Preconditions.checkNotNull(instance.provideAthleteInformationPresenter(getToken, getLoggedUser, getAthleteInformation), "Cannot return null from a non-@Nullable @Provides method");
  }
}
