/*
 * Produces a StravaPresenter from four dependencies: the upload-to-Strava action, a lookup of a
 * training session by name, an upload-status check and a Delayed object from the executor package.
 * get() resolves them in that order and passes them to PresenterModule.provideStravaPresenter. The
 * static proxy does the same with objects the caller supplies. Each path refuses a null presenter.
 */
package com.fenbelio.infrastructure.di.modules;

import com.fenbelio.dashboard.domain.logic.interfaces.CheckUploadStatus;
import com.fenbelio.dashboard.domain.logic.interfaces.ShareTrainingSessionToStrava;
import com.fenbelio.history.domain.logic.interfaces.GetTrainingSessionByName;
import com.fenbelio.history.presenter.StravaPresenter;
import com.fenbelio.infrastructure.executor.interfaces.Delayed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_ProvideStravaPresenterFactory
    implements Factory<StravaPresenter> {
  private final PresenterModule module;

  /**
   * Unlike the other dependencies, this provider and the status-check provider come from the
   * dashboard domain package, while the presenter itself lives in the history package.
   */
  private final Provider<ShareTrainingSessionToStrava> shareTrainingSessionToStravaProvider;

  private final Provider<GetTrainingSessionByName> getTrainingSessionByNameProvider;

  private final Provider<CheckUploadStatus> checkUploadStatusProvider;

  /**
   * Passed through to the module untouched; this class never calls anything on the Delayed object
   * itself.
   */
  private final Provider<Delayed> delayedProvider;

  public PresenterModule_ProvideStravaPresenterFactory(
      PresenterModule module,
      Provider<ShareTrainingSessionToStrava> shareTrainingSessionToStravaProvider,
      Provider<GetTrainingSessionByName> getTrainingSessionByNameProvider,
      Provider<CheckUploadStatus> checkUploadStatusProvider,
      Provider<Delayed> delayedProvider) {
    // Stores the four providers only; none is resolved until get().
    this.module = module;
    this.shareTrainingSessionToStravaProvider = shareTrainingSessionToStravaProvider;
    this.getTrainingSessionByNameProvider = getTrainingSessionByNameProvider;
    this.checkUploadStatusProvider = checkUploadStatusProvider;
    this.delayedProvider = delayedProvider;
  }

  @Override
  public StravaPresenter get() {
    // Resolves the share, session-lookup, status-check and Delayed providers left to right, then
    // calls the module. An exception from an earlier provider prevents later ones from running. A
    // null presenter triggers NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideStravaPresenter(
            shareTrainingSessionToStravaProvider.get(),
            getTrainingSessionByNameProvider.get(),
            checkUploadStatusProvider.get(),
            delayedProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static factory mirroring the constructor's parameter list.
   */
  public static PresenterModule_ProvideStravaPresenterFactory create(
      PresenterModule module,
      Provider<ShareTrainingSessionToStrava> shareTrainingSessionToStravaProvider,
      Provider<GetTrainingSessionByName> getTrainingSessionByNameProvider,
      Provider<CheckUploadStatus> checkUploadStatusProvider,
      Provider<Delayed> delayedProvider) {
    return new PresenterModule_ProvideStravaPresenterFactory(
        module,
        shareTrainingSessionToStravaProvider,
        getTrainingSessionByNameProvider,
        checkUploadStatusProvider,
        delayedProvider);
  }

  /**
   * Uses caller-supplied dependencies in the same order as get(). It skips all providers but keeps
   * the null check.
   */
  public static StravaPresenter proxyProvideStravaPresenter(
      PresenterModule instance,
      ShareTrainingSessionToStrava shareTrainingSessionToStrava,
      GetTrainingSessionByName getTrainingSessionByName,
      CheckUploadStatus checkUploadStatus,
      Delayed delayed) {
    return Preconditions.checkNotNull(
        instance.provideStravaPresenter(
            shareTrainingSessionToStrava,
            getTrainingSessionByName,
            checkUploadStatus,
            delayed),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
