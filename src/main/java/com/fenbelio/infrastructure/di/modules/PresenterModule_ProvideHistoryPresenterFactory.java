/*
 * Builds a HistoryPresenter by calling PresenterModule.provideHistoryPresenter with five
 * dependencies: GetTrainingHistory, DeleteTrainingSessions, GetUrisForTrainingSession,
 * CreateTCXFile and GetRowingFileFromFiles. Construction, directly or through create, only stores
 * the module and the five Providers, so no dependency is resolved until get runs. Each get call
 * reads every Provider once, in that order, and checks the module's result, throwing
 * NullPointerException with a fixed message on null. proxyProvideHistoryPresenter repeats the call
 * and check with ready instances, for use without Providers.
 */
package com.fenbelio.infrastructure.di.modules;

import com.fenbelio.history.domain.logic.interfaces.CreateTCXFile;
import com.fenbelio.history.domain.logic.interfaces.DeleteTrainingSessions;
import com.fenbelio.history.domain.logic.interfaces.GetRowingFileFromFiles;
import com.fenbelio.history.domain.logic.interfaces.GetTrainingHistory;
import com.fenbelio.history.domain.logic.interfaces.GetUrisForTrainingSession;
import com.fenbelio.history.presenter.HistoryPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Adding a dependency to provideHistoryPresenter needs a matching field, constructor and create
 * parameter, Provider lookup in get, and proxy parameter. Each must sit in the same position so
 * that the call lines up with the module method's parameters.
 */
public final class PresenterModule_ProvideHistoryPresenterFactory implements Factory<HistoryPresenter> {
  private final PresenterModule module;

  private final Provider<GetTrainingHistory> getTrainingHistoryProvider;

  private final Provider<DeleteTrainingSessions> deleteTrainingSessionsProvider;

  private final Provider<GetUrisForTrainingSession> getUrisForTrainingSessionProvider;

  private final Provider<CreateTCXFile> createTCXFileProvider;

  private final Provider<GetRowingFileFromFiles> getRowingFileFromFilesProvider;

  public PresenterModule_ProvideHistoryPresenterFactory(
      PresenterModule module,
      Provider<GetTrainingHistory> getTrainingHistoryProvider,
      Provider<DeleteTrainingSessions> deleteTrainingSessionsProvider,
      Provider<GetUrisForTrainingSession> getUrisForTrainingSessionProvider,
      Provider<CreateTCXFile> createTCXFileProvider,
      Provider<GetRowingFileFromFiles> getRowingFileFromFilesProvider) {
    this.module = module;
    this.getTrainingHistoryProvider = getTrainingHistoryProvider;
    this.deleteTrainingSessionsProvider = deleteTrainingSessionsProvider;
    this.getUrisForTrainingSessionProvider = getUrisForTrainingSessionProvider;
    this.createTCXFileProvider = createTCXFileProvider;
    this.getRowingFileFromFilesProvider = getRowingFileFromFilesProvider;
  }

  @Override
  public HistoryPresenter get() {
    // Arguments are evaluated left to right, so a Provider that throws stops the later lookups and
    // the module call. No presenter is kept between calls.
    return Preconditions.checkNotNull(
            module.provideHistoryPresenter(
                getTrainingHistoryProvider.get(),
                deleteTrainingSessionsProvider.get(),
                getUrisForTrainingSessionProvider.get(),
                createTCXFileProvider.get(),
                getRowingFileFromFilesProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PresenterModule_ProvideHistoryPresenterFactory create(
      PresenterModule module,
      Provider<GetTrainingHistory> getTrainingHistoryProvider,
      Provider<DeleteTrainingSessions> deleteTrainingSessionsProvider,
      Provider<GetUrisForTrainingSession> getUrisForTrainingSessionProvider,
      Provider<CreateTCXFile> createTCXFileProvider,
      Provider<GetRowingFileFromFiles> getRowingFileFromFilesProvider) {
    // Takes the same arguments as the constructor, in the same order, and does no extra work.
    return new PresenterModule_ProvideHistoryPresenterFactory(module, getTrainingHistoryProvider, deleteTrainingSessionsProvider, getUrisForTrainingSessionProvider, createTCXFileProvider, getRowingFileFromFilesProvider);
  }

  public static HistoryPresenter proxyProvideHistoryPresenter(
      PresenterModule instance,
      GetTrainingHistory getTrainingHistory,
      DeleteTrainingSessions deleteTrainingSessions,
      GetUrisForTrainingSession getUrisForTrainingSession,
      CreateTCXFile createTCXFile,
      GetRowingFileFromFiles getRowingFileFromFiles) {
    // No Provider is consulted here, so the caller chooses whether these instances are shared.
    return Preconditions.checkNotNull(
            instance.provideHistoryPresenter(getTrainingHistory, deleteTrainingSessions, getUrisForTrainingSession, createTCXFile, getRowingFileFromFiles),
            "Cannot return null from a non-@Nullable @Provides method");
  }
}
