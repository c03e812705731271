/*
 * Contract that uploads a TrainingSession with a description and training type to Strava. Upload
 * status or failure is reported through a callback.
 */
package com.fenbelio.dashboard.domain.logic.interfaces;

import com.fenbelio.history.domain.model.TrainingSession;
import com.sweetzpot.stravazpot.upload.model.UploadStatus;

public interface ShareTrainingSessionToStrava {
    interface Callback {
        void onFileUploaded(UploadStatus uploadStatus);
        void onErrorSharingSession();
    }

    void execute(TrainingSession session, String description, String trainingType, Callback callback);
}
