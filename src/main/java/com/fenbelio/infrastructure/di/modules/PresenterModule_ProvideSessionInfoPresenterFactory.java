/*
 * Supplies a SessionInfoPresenter from one GetTrainingSessionByName dependency through
 * PresenterModule.provideSessionInfoPresenter. The lookup type is the same one the
 * pick-shooting-time factory uses, but each factory holds its own provider reference.
 */
package com.fenbelio.infrastructure.di.modules;

import com.fenbelio.history.domain.logic.interfaces.GetTrainingSessionByName;
import com.fenbelio.history.presenter.SessionInfoPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_ProvideSessionInfoPresenterFactory
    implements Factory<SessionInfoPresenter> {
  private final PresenterModule module;

  /**
   * Resolved lazily inside get(); the constructor never calls it.
   */
  private final Provider<GetTrainingSessionByName> getTrainingSessionByNameProvider;

  public PresenterModule_ProvideSessionInfoPresenterFactory(
      PresenterModule module,
      Provider<GetTrainingSessionByName> getTrainingSessionByNameProvider) {
    this.module = module;
    this.getTrainingSessionByNameProvider = getTrainingSessionByNameProvider;
  }

  @Override
  public SessionInfoPresenter get() {
    // One provider lookup and one module call per get(). If the module hands back null,
    // NullPointerException is thrown with the message below instead of a null reaching the caller.
    return Preconditions.checkNotNull(
        module.provideSessionInfoPresenter(getTrainingSessionByNameProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor.
   */
  public static PresenterModule_ProvideSessionInfoPresenterFactory create(
      PresenterModule module,
      Provider<GetTrainingSessionByName> getTrainingSessionByNameProvider) {
    return new PresenterModule_ProvideSessionInfoPresenterFactory(
        module, getTrainingSessionByNameProvider);
  }

  /**
   * Bypasses the provider and passes the given dependency straight to the module, keeping the same
   * null check.
   */
  public static SessionInfoPresenter proxyProvideSessionInfoPresenter(
      PresenterModule instance, GetTrainingSessionByName getTrainingSessionByName) {
    return Preconditions.checkNotNull(
        instance.provideSessionInfoPresenter(getTrainingSessionByName),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
