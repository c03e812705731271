/*
 * Supplies CollectUserInfoPresenter instances to Dagger by delegating to
 * PresenterModule.provideCollectUserInfoPresenter with a GetUserSex, a GetUserAge, a GetUserHeight
 * and a GetVitalCapacity. Each of the four providers captured at construction is queried once per
 * get(), their results are passed positionally to the module, and a null presenter is rejected.
 * The static proxy method skips the providers and sends caller-held instances through the same
 * null check.
 */
package com.fenbelio.infrastructure.di.modules;

import com.fenbelio.home.presenter.CollectUserInfoPresenter;
import com.fenbelio.settings.domain.logic.interfaces.GetUserAge;
import com.fenbelio.settings.domain.logic.interfaces.GetUserHeight;
import com.fenbelio.settings.domain.logic.interfaces.GetUserSex;
import com.fenbelio.settings.domain.logic.interfaces.GetVitalCapacity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_ProvideCollectUserInfoPresenterFactory implements Factory<CollectUserInfoPresenter> {
  private final PresenterModule module;

  private final Provider<GetUserSex> getUserSexProvider;

  private final Provider<GetUserAge> getUserAgeProvider;

  private final Provider<GetUserHeight> getUserHeightProvider;

  private final Provider<GetVitalCapacity> getVitalCapacityProvider;

  public PresenterModule_ProvideCollectUserInfoPresenterFactory(PresenterModule module,
      Provider<GetUserSex> getUserSexProvider, Provider<GetUserAge> getUserAgeProvider,
      Provider<GetUserHeight> getUserHeightProvider,
      Provider<GetVitalCapacity> getVitalCapacityProvider) {
    // Fields are assigned without checks and never change, so the same module and providers serve
    // every later get().
    this.module = module;
    this.getUserSexProvider = getUserSexProvider;
    this.getUserAgeProvider = getUserAgeProvider;
    this.getUserHeightProvider = getUserHeightProvider;
    this.getVitalCapacityProvider = getVitalCapacityProvider;
  }

  @Override
  public CollectUserInfoPresenter get() {
    // Evaluation runs sex, age, height, then vital capacity. If any provider throws, the later
    // providers are not called and the module method never runs.
    return Preconditions.checkNotNull(
        module.provideCollectUserInfoPresenter(getUserSexProvider.get(), getUserAgeProvider.get(), getUserHeightProvider.get(), getVitalCapacityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Does the same as calling the constructor and only adds a static entry point.
   */
  public static PresenterModule_ProvideCollectUserInfoPresenterFactory create(PresenterModule module, Provider<GetUserSex> getUserSexProvider, Provider<GetUserAge> getUserAgeProvider, Provider<GetUserHeight> getUserHeightProvider, Provider<GetVitalCapacity> getVitalCapacityProvider) {
    return new PresenterModule_ProvideCollectUserInfoPresenterFactory(module, getUserSexProvider, getUserAgeProvider, getUserHeightProvider, getVitalCapacityProvider);
  }

  public static CollectUserInfoPresenter proxyProvideCollectUserInfoPresenter(PresenterModule instance, GetUserSex getUserSex, GetUserAge getUserAge, GetUserHeight getUserHeight, GetVitalCapacity getVitalCapacity) {
    return Preconditions.checkNotNull(instance.provideCollectUserInfoPresenter(getUserSex, getUserAge, getUserHeight, getVitalCapacity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
