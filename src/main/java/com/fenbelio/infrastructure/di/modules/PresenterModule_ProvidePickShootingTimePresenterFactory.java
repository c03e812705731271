/*
 * Supplies a PickShootingTimePresenter by resolving a single GetTrainingSessionByName provider and
 * passing the result to PresenterModule.providePickShootingTimePresenter. Either get() or the
 * static proxy method can reach it, and both refuse a null presenter.
 */
package com.fenbelio.infrastructure.di.modules;

import com.fenbelio.history.domain.logic.interfaces.GetTrainingSessionByName;
import com.fenbelio.history.presenter.PickShootingTimePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_ProvidePickShootingTimePresenterFactory
    implements Factory<PickShootingTimePresenter> {
  private final PresenterModule module;

  /**
   * Stored unresolved, so the dependency is looked up on each get() call rather than once here.
   */
  private final Provider<GetTrainingSessionByName> getTrainingSessionByNameProvider;

  public PresenterModule_ProvidePickShootingTimePresenterFactory(
      PresenterModule module,
      Provider<GetTrainingSessionByName> getTrainingSessionByNameProvider) {
    this.module = module;
    this.getTrainingSessionByNameProvider = getTrainingSessionByNameProvider;
  }

  @Override
  public PickShootingTimePresenter get() {
    // Whether repeated calls share one GetTrainingSessionByName depends on how that provider is
    // bound, not on this class. A null return from the module raises NullPointerException with the
    // message below.
    return Preconditions.checkNotNull(
        module.providePickShootingTimePresenter(getTrainingSessionByNameProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static alternative to the constructor with identical parameters.
   */
  public static PresenterModule_ProvidePickShootingTimePresenterFactory create(
      PresenterModule module,
      Provider<GetTrainingSessionByName> getTrainingSessionByNameProvider) {
    return new PresenterModule_ProvidePickShootingTimePresenterFactory(
        module, getTrainingSessionByNameProvider);
  }

  /**
   * Calls the module directly with a dependency the caller already holds. It skips the provider,
   * but the null check still runs.
   */
  public static PickShootingTimePresenter proxyProvidePickShootingTimePresenter(
      PresenterModule instance, GetTrainingSessionByName getTrainingSessionByName) {
    return Preconditions.checkNotNull(
        instance.providePickShootingTimePresenter(getTrainingSessionByName),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
