/*
 * Contract that prepares a list of Uris for a TrainingSession, with a flag for TCX creation, and
 * passes the list to Callback.
 */
package com.fenbelio.history.domain.logic.interfaces;

import android.net.Uri;
import android.support.annotation.NonNull;

import com.fenbelio.history.domain.model.TrainingSession;

import java.util.List;

public interface GetUrisForTrainingSession {

    interface Callback {

        void onUrisPrepared(List<Uri> uris);

    }

    void execute(@NonNull TrainingSession trainingSession, @NonNull Callback callback, boolean createTCX);

}
