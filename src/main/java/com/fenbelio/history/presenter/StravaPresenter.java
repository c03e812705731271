/*
 * Drives the Strava sharing screen. initialize shows the form and loads the named session, and
 * share uploads the session once it has loaded. After that, the upload status is rechecked every
 * STATUS_POLLING_INTERVAL until Strava reports an activity id, and the screen then closes after
 * CLOSE_SCREEN_DELAY. view and trainingSession are the only state. initialize must run first,
 * because share and the callbacks that update the screen call view without a null check.
 */
package com.fenbelio.history.presenter;

import android.support.annotation.NonNull;

import com.fenbelio.dashboard.domain.logic.interfaces.CheckUploadStatus;
import com.fenbelio.dashboard.domain.logic.interfaces.ShareTrainingSessionToStrava;
import com.fenbelio.history.domain.logic.interfaces.GetTrainingSessionByName;
import com.fenbelio.history.domain.model.TrainingSession;
import com.fenbelio.infrastructure.executor.interfaces.Delayed;
import com.sweetzpot.stravazpot.upload.model.UploadStatus;

public class StravaPresenter implements GetTrainingSessionByName.Callback,
        ShareTrainingSessionToStrava.Callback, CheckUploadStatus.Callback {

    /**
     * Delays passed to delayed.execute: the first spaces the status checks, the second holds the
     * success message before the screen closes.
     */
    private static final long STATUS_POLLING_INTERVAL = 1000;
    private static final long CLOSE_SCREEN_DELAY = 2000;

    private final ShareTrainingSessionToStrava shareTrainingSessionToStrava;
    private final GetTrainingSessionByName getTrainingSessionByName;
    private final CheckUploadStatus checkUploadStatus;
    private final Delayed delayed;
    private View view;
    private TrainingSession trainingSession;

    public StravaPresenter(ShareTrainingSessionToStrava shareTrainingSessionToStrava,
                           GetTrainingSessionByName getTrainingSessionByName,
                           CheckUploadStatus checkUploadStatus,
                           Delayed delayed) {
        this.shareTrainingSessionToStrava = shareTrainingSessionToStrava;
        this.getTrainingSessionByName = getTrainingSessionByName;
        this.checkUploadStatus = checkUploadStatus;
        this.delayed = delayed;
    }

    public void initialize(@NonNull View view, String sessionName) {
        this.view = view;
        view.hideLoadingView();
        view.hideErrorView();
        view.showFormView();
        getTrainingSessionByName.execute(sessionName, this);
    }

    public void share(String title, String description) {
        // Until onTrainingSessionLoaded has stored a session, share does nothing, so a request
        // made before loading finishes is ignored.
        if (trainingSession == null) {
            return;
        }
        view.hideFormView();
        view.hideErrorView();
        view.showLoadingView();
        view.showFileUploading();
        shareTrainingSessionToStrava.execute(trainingSession, title, description, this);
    }

    @Override
    public void onTrainingSessionLoaded(@NonNull TrainingSession trainingSession) {
        this.trainingSession = trainingSession;
    }

    @Override
    public void onNoTrainingSessionFound() {
        view.hideFormView();
        view.showErrorView();
    }

    @Override
    public void onFileUploaded(UploadStatus uploadStatus) {
        view.showFileProcessing();
        onUploadStatusUpdated(uploadStatus);
    }

    @Override
    public void onUploadStatusUpdated(final UploadStatus uploadStatus) {
        // A non-null activity id means processing has finished. Otherwise the same upload id is
        // checked again after the polling interval, and each check calls back here, so polling
        // goes on until an id appears or an error callback ends it.
        if (uploadStatus.getActivityID() != null) {
            view.hideLoadingView();
            view.showSessionShared();
            delayed.execute(new Runnable() {
                @Override
                public void run() {
                    view.closeScreen();
                }
            }, CLOSE_SCREEN_DELAY);
        } else {
            delayed.execute(new Runnable() {
                @Override
                public void run() {
                    // StravaPresenter.this is needed because inside the anonymous Runnable, this
                    // refers to the Runnable.
                    checkUploadStatus.execute(uploadStatus.getId(), StravaPresenter.this);
                }
            }, STATUS_POLLING_INTERVAL);
        }
    }

    @Override
    public void onErrorSharingSession() {
        showError();
    }

    @Override
    public void onErrorCheckingUploadStatus() {
        showError();
    }

    /**
     * Upload failures and status-check failures both end here. The form is already hidden by
     * share, so only the error view remains.
     */
    private void showError() {
        view.hideLoadingView();
        view.showErrorView();
    }

    /**
     * Operations the presenter calls on the screen; all of them return nothing, so the presenter
     * never reads state back from the view.
     */
    public interface View {
        void showFormView();
        void hideFormView();
        void showLoadingView();
        void hideLoadingView();
        void showErrorView();
        void hideErrorView();
        void closeScreen();
        void showFileUploading();
        void showFileProcessing();
        void showSessionShared();
    }
}
