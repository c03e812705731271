/*
 * Dagger factory that builds a CollectUserInfoPresenter from providers for user sex, age, height
 * and vital capacity. Each get resolves all four providers, passes them in the constructor's order
 * and returns a new presenter. create is a static alias for the constructor.
 */
package com.fenbelio.home.presenter;

import com.fenbelio.settings.domain.logic.interfaces.GetUserAge;
import com.fenbelio.settings.domain.logic.interfaces.GetUserHeight;
import com.fenbelio.settings.domain.logic.interfaces.GetUserSex;
import com.fenbelio.settings.domain.logic.interfaces.GetVitalCapacity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CollectUserInfoPresenter_Factory implements Factory<CollectUserInfoPresenter> {
  /**
   * Providers stay unresolved until get, so building this factory creates none of the
   * dependencies.
   */
  private final Provider<GetUserSex> getUserSexProvider;

  private final Provider<GetUserAge> getUserAgeProvider;

  private final Provider<GetUserHeight> getUserHeightProvider;

  private final Provider<GetVitalCapacity> getVitalCapacityProvider;

  public CollectUserInfoPresenter_Factory(
      Provider<GetUserSex> getUserSexProvider,
      Provider<GetUserAge> getUserAgeProvider,
      Provider<GetUserHeight> getUserHeightProvider,
      Provider<GetVitalCapacity> getVitalCapacityProvider) {
    this.getUserSexProvider = getUserSexProvider;
    this.getUserAgeProvider = getUserAgeProvider;
    this.getUserHeightProvider = getUserHeightProvider;
    this.getVitalCapacityProvider = getVitalCapacityProvider;
  }

  /**
   * Argument order must match CollectUserInfoPresenter's constructor: sex, age, height, vital
   * capacity. Because the four types differ, a mismatched order fails to compile.
   */
  @Override
  public CollectUserInfoPresenter get() {
    return new CollectUserInfoPresenter(
        getUserSexProvider.get(),
        getUserAgeProvider.get(),
        getUserHeightProvider.get(),
        getVitalCapacityProvider.get());
  }

  /**
   * Same as calling the constructor.
   */
  public static CollectUserInfoPresenter_Factory create(
      Provider<GetUserSex> getUserSexProvider,
      Provider<GetUserAge> getUserAgeProvider,
      Provider<GetUserHeight> getUserHeightProvider,
      Provider<GetVitalCapacity> getVitalCapacityProvider) {
    return new CollectUserInfoPresenter_Factory(
        getUserSexProvider,
        getUserAgeProvider,
        getUserHeightProvider,
        getVitalCapacityProvider);
  }
}
