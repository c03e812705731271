/*
 * Supplies HistoryMapPresenter objects built by PresenterModule.provideHistoryMapPresenter from a
 * GetTrainingSessionByName and a GetUrisForTrainingSession. The factory keeps the module and two
 * Providers from construction, resolves both on every get call, and refuses a null presenter with
 * a NullPointerException. The static proxy method does the same for callers holding the two
 * instances already.
 */
package com.fenbelio.infrastructure.di.modules;

import com.fenbelio.history.domain.logic.interfaces.GetTrainingSessionByName;
import com.fenbelio.history.domain.logic.interfaces.GetUrisForTrainingSession;
import com.fenbelio.history.presenter.HistoryMapPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_ProvideHistoryMapPresenterFactory implements Factory<HistoryMapPresenter> {
  private final PresenterModule module;

  private final Provider<GetTrainingSessionByName> getTrainingSessionByNameProvider;

  private final Provider<GetUrisForTrainingSession> getUrisForTrainingSessionProvider;

  public PresenterModule_ProvideHistoryMapPresenterFactory(
      PresenterModule module,
      Provider<GetTrainingSessionByName> getTrainingSessionByNameProvider,
      Provider<GetUrisForTrainingSession> getUrisForTrainingSessionProvider) {
    this.module = module;
    this.getTrainingSessionByNameProvider = getTrainingSessionByNameProvider;
    this.getUrisForTrainingSessionProvider = getUrisForTrainingSessionProvider;
  }

  @Override
  public HistoryMapPresenter get() {
    // The training session lookup is resolved before the URI lookup, matching the module method's
    // parameter order. Because the two types differ, swapping them would not compile. Nothing is
    // cached, so each call reruns the module method.
    return Preconditions.checkNotNull(
            module.provideHistoryMapPresenter(
                getTrainingSessionByNameProvider.get(), getUrisForTrainingSessionProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PresenterModule_ProvideHistoryMapPresenterFactory create(
      PresenterModule module,
      Provider<GetTrainingSessionByName> getTrainingSessionByNameProvider,
      Provider<GetUrisForTrainingSession> getUrisForTrainingSessionProvider) {
    return new PresenterModule_ProvideHistoryMapPresenterFactory(
        module, getTrainingSessionByNameProvider, getUrisForTrainingSessionProvider);
  }

  public static HistoryMapPresenter proxyProvideHistoryMapPresenter(
      PresenterModule instance,
      GetTrainingSessionByName getTrainingSessionByName,
      GetUrisForTrainingSession getUrisForTrainingSession) {
    // Shares the null check and message of get, so both entry points fail the same way on a null
    // result.
    return Preconditions.checkNotNull(
            instance.provideHistoryMapPresenter(getTrainingSessionByName, getUrisForTrainingSession),
            "Cannot return null from a non-@Nullable @Provides method");
  }
}
