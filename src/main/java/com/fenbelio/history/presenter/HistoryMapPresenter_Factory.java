/*
 * Supplies HistoryMapPresenter instances to Dagger from two providers, the session lookup and the
 * URI builder. Each get call reads both providers and returns a new presenter, and create wraps
 * the constructor.
 */
package com.fenbelio.history.presenter;

import com.fenbelio.history.domain.logic.interfaces.GetTrainingSessionByName;
import com.fenbelio.history.domain.logic.interfaces.GetUrisForTrainingSession;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HistoryMapPresenter_Factory implements Factory<HistoryMapPresenter> {
  private final Provider<GetTrainingSessionByName> getTrainingSessionByNameProvider;

  private final Provider<GetUrisForTrainingSession> getUrisForTrainingSessionProvider;

  public HistoryMapPresenter_Factory(
      Provider<GetTrainingSessionByName> getTrainingSessionByNameProvider,
      Provider<GetUrisForTrainingSession> getUrisForTrainingSessionProvider) {
    this.getTrainingSessionByNameProvider = getTrainingSessionByNameProvider;
    this.getUrisForTrainingSessionProvider = getUrisForTrainingSessionProvider;
  }

  @Override
  public HistoryMapPresenter get() {
    // Both providers are read here and nowhere else, session lookup first to match the
    // constructor, so each presenter gets whatever the providers yield at that moment.
    return new HistoryMapPresenter(
        getTrainingSessionByNameProvider.get(), getUrisForTrainingSessionProvider.get());
  }

  public static HistoryMapPresenter_Factory create(
      Provider<GetTrainingSessionByName> getTrainingSessionByNameProvider,
      Provider<GetUrisForTrainingSession> getUrisForTrainingSessionProvider) {
    return new HistoryMapPresenter_Factory(
        getTrainingSessionByNameProvider, getUrisForTrainingSessionProvider);
  }
}
