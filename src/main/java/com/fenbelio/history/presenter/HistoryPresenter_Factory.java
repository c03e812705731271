/*
 * Supplies HistoryPresenter instances to Dagger from five providers: training history loading,
 * session deletion, attachment URIs, TCX file creation and rowing file building. The constructor
 * only stores the providers. get resolves all five and passes them in a fixed order, returning a
 * new presenter on each call. create is a static form of the constructor with the same parameter
 * order.
 */
package com.fenbelio.history.presenter;

import com.fenbelio.history.domain.logic.interfaces.CreateTCXFile;
import com.fenbelio.history.domain.logic.interfaces.DeleteTrainingSessions;
import com.fenbelio.history.domain.logic.interfaces.GetRowingFileFromFiles;
import com.fenbelio.history.domain.logic.interfaces.GetTrainingHistory;
import com.fenbelio.history.domain.logic.interfaces.GetUrisForTrainingSession;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HistoryPresenter_Factory implements Factory<HistoryPresenter> {
  /**
   * One provider per HistoryPresenter constructor parameter, kept in the same order as that
   * parameter list.
   */
  private final Provider<GetTrainingHistory> getTrainingHistoryProvider;

  private final Provider<DeleteTrainingSessions> deleteTrainingSessionsProvider;

  private final Provider<GetUrisForTrainingSession> getUrisForTrainingSessionProvider;

  private final Provider<CreateTCXFile> createTCXFileProvider;

  private final Provider<GetRowingFileFromFiles> getRowingFileFromFilesProvider;

  public HistoryPresenter_Factory(
      Provider<GetTrainingHistory> getTrainingHistoryProvider,
      Provider<DeleteTrainingSessions> deleteTrainingSessionsProvider,
      Provider<GetUrisForTrainingSession> getUrisForTrainingSessionProvider,
      Provider<CreateTCXFile> createTCXFileProvider,
      Provider<GetRowingFileFromFiles> getRowingFileFromFilesProvider) {
    this.getTrainingHistoryProvider = getTrainingHistoryProvider;
    this.deleteTrainingSessionsProvider = deleteTrainingSessionsProvider;
    this.getUrisForTrainingSessionProvider = getUrisForTrainingSessionProvider;
    this.createTCXFileProvider = createTCXFileProvider;
    this.getRowingFileFromFilesProvider = getRowingFileFromFilesProvider;
  }

  @Override
  public HistoryPresenter get() {
    // The values are passed by position, so this order must match the constructor's parameter
    // list; because all five types differ, a mismatch fails to compile rather than silently
    // swapping dependencies.
    return new HistoryPresenter(
        getTrainingHistoryProvider.get(),
        deleteTrainingSessionsProvider.get(),
        getUrisForTrainingSessionProvider.get(),
        createTCXFileProvider.get(),
        getRowingFileFromFilesProvider.get());
  }

  /**
   * Takes the providers in the same order as the constructor and returns a factory that has not
   * yet resolved any of them.
   */
  public static HistoryPresenter_Factory create(
      Provider<GetTrainingHistory> getTrainingHistoryProvider,
      Provider<DeleteTrainingSessions> deleteTrainingSessionsProvider,
      Provider<GetUrisForTrainingSession> getUrisForTrainingSessionProvider,
      Provider<CreateTCXFile> createTCXFileProvider,
      Provider<GetRowingFileFromFiles> getRowingFileFromFilesProvider) {
    return new HistoryPresenter_Factory(
        getTrainingHistoryProvider,
        deleteTrainingSessionsProvider,
        getUrisForTrainingSessionProvider,
        createTCXFileProvider,
        getRowingFileFromFilesProvider);
  }
}
