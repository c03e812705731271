/*
 * Contract for looking up an upload by its int id, with the status or an error delivered through a
 * callback.
 */
package com.fenbelio.dashboard.domain.logic.interfaces;

import com.sweetzpot.stravazpot.upload.model.UploadStatus;

public interface CheckUploadStatus {
    interface Callback {
        void onErrorCheckingUploadStatus();
        void onUploadStatusUpdated(UploadStatus uploadStatus);
    }

    void execute(int uploadId, Callback callback);
}
