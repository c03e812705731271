/*
 * Loads a training session by name and shows its summary in a View, with a loading state around
 * the lookup. A session without a summary is shown as an error, the same as a session that is not
 * found.
 */
package com.fenbelio.history.presenter;

import android.support.annotation.NonNull;

import com.fenbelio.dashboard.domain.model.SessionSummary;
import com.fenbelio.history.domain.logic.interfaces.GetTrainingSessionByName;
import com.fenbelio.history.domain.model.TrainingSession;

import javax.inject.Inject;

public class SessionInfoPresenter implements GetTrainingSessionByName.Callback {

    private final GetTrainingSessionByName getTrainingSessionByName;
    private View view;

    @Inject
    public SessionInfoPresenter(GetTrainingSessionByName getTrainingSessionByName) {
        this.getTrainingSessionByName = getTrainingSessionByName;
    }

    public void initialize(@NonNull View sessionInfoView, String trainingSessionName) {
        view = sessionInfoView;
        loadSessionInfo(trainingSessionName);
    }

    private void loadSessionInfo(String trainingSessionName) {
        // Loading is shown before the request starts, and both callbacks hide it again.
        view.showLoading();
        getTrainingSessionByName.execute(trainingSessionName, this);
    }

    @Override
    public void onTrainingSessionLoaded(@NonNull TrainingSession trainingSession) {
        // hideLoading runs first in both callbacks, so the loading state ends whether details or
        // an error follow.
        view.hideLoading();

        if (trainingSession.getSummary() != null) {
            view.fillSessionDetail(trainingSession.getSummary());
        } else {
            view.showError();
        }
    }

    @Override
    public void onNoTrainingSessionFound() {
        view.hideLoading();
        view.showError();
    }

    public interface View {
        void showLoading();
        void hideLoading();
        void showError();
        void fillSessionDetail(SessionSummary summary);
    }
}
