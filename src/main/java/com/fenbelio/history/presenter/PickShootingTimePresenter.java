/*
 * Loads a training session by name so a View can show its summary and ask for a shooting time,
 * then returns the entered time through returnResult. A session that is not found ends in
 * showError.
 */
package com.fenbelio.history.presenter;

import android.support.annotation.NonNull;

import com.fenbelio.dashboard.domain.model.SessionSummary;
import com.fenbelio.history.domain.logic.interfaces.GetTrainingSessionByName;
import com.fenbelio.history.domain.model.TrainingSession;

public class PickShootingTimePresenter implements GetTrainingSessionByName.Callback {

    private final GetTrainingSessionByName getTrainingSessionByName;
    private View view;

    public PickShootingTimePresenter(GetTrainingSessionByName getTrainingSessionByName) {
        this.getTrainingSessionByName = getTrainingSessionByName;
    }

    public void initialize(@NonNull View view, String trainingSessionName) {
        this.view = view;
        getTrainingSessionByName.execute(trainingSessionName, this);
    }

    @Override
    public void onTrainingSessionLoaded(@NonNull TrainingSession trainingSession) {
        // The summary is passed on without a null check, and time entry is shown right after it.
        view.fillSessionInfo(trainingSession.getSummary());
        view.showEnterTime();
    }

    @Override
    public void onNoTrainingSessionFound() {
        view.showError();
    }

    /**
     * Only forwards the value; no range check is applied to shootingTime here.
     */
    public void confirmShootingTime(long shootingTime) {
        view.returnResult(shootingTime);
    }

    public interface View {
        void fillSessionInfo(SessionSummary summary);
        void showEnterTime();
        void showError();
        void returnResult(long shootingTime);
    }
}
