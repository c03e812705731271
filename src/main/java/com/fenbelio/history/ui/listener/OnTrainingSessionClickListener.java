/*
 * Callbacks that receive the TrainingSession the user acted on, for opening it, sharing it or the
 * Strava action.
 */
package com.fenbelio.history.ui.listener;

import com.fenbelio.history.domain.model.TrainingSession;

public interface OnTrainingSessionClickListener {

    void onSessionClicked(TrainingSession session);

    void onShareClicked(TrainingSession session);

    void onStravaClicked(TrainingSession session);
}
