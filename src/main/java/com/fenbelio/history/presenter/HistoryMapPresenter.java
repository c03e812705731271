/*
 * Loads one training session by name, shows its title and time range, and routes share, detail and
 * launchStravaScreen actions for it to a View. initialize stores the view and starts the lookup,
 * and onTrainingSessionLoaded keeps the session. Each action method does nothing while that field
 * is still null, that is before a successful load or after onNoTrainingSessionFound. Sharing asks
 * GetUrisForTrainingSession for URIs and sends them through sendEmailWithAttachments.
 */
package com.fenbelio.history.presenter;

import android.net.Uri;
import android.support.annotation.NonNull;

import com.fenbelio.history.domain.logic.interfaces.GetTrainingSessionByName;
import com.fenbelio.history.domain.logic.interfaces.GetUrisForTrainingSession;
import com.fenbelio.history.domain.model.TrainingSession;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class HistoryMapPresenter implements GetTrainingSessionByName.Callback, GetUrisForTrainingSession.Callback {

    private final GetTrainingSessionByName getTrainingSessionByName;
    private final GetUrisForTrainingSession getUrisForTrainingSession;
    private View view;
    /**
     * Stays null until onTrainingSessionLoaded runs; the three action methods check it before
     * acting.
     */
    private TrainingSession trainingSession;

    @Inject
    public HistoryMapPresenter(GetTrainingSessionByName getTrainingSessionByName,
                               GetUrisForTrainingSession getUrisForTrainingSession) {
        this.getTrainingSessionByName = getTrainingSessionByName;
        this.getUrisForTrainingSession = getUrisForTrainingSession;
    }

    public void initialize(View view, String sessionName) {
        this.view = view;
        getTrainingSessionByName.execute(sessionName, this);
    }

    @Override
    public void onTrainingSessionLoaded(@NonNull TrainingSession trainingSession) {
        this.trainingSession = trainingSession;

        view.showTitle(trainingSession.getTitle());
        // Without a summary the subtitle is skipped. With one it joins start and end time around "
        // - ", so a start of A and an end of B show as "A - B".
        if (trainingSession.getSummary() != null) {
            view.showSubtitle(trainingSession.getSummary().getStartTime() + " - " + trainingSession.getSummary().getEndTime());
        }
    }

    @Override
    public void onNoTrainingSessionFound() {
        view.showSessionNotFound();
    }

    @Override
    public void onUrisPrepared(List<Uri> uris) {
        // Copied into a new ArrayList because the View method takes an ArrayList rather than a
        // List.
        view.sendEmailWithAttachments(new ArrayList<>(uris));
    }

    public void shareSelected() {
        if (trainingSession != null) {
            getUrisForTrainingSession.execute(trainingSession, this, false);
        }
    }

    public void sessionSelected() {
        if (trainingSession != null) {
            view.showDetailsForSession(trainingSession);
        }
    }



    public void stravaSelected() {
        if (trainingSession != null) {
            view.launchStravaScreen(trainingSession.getName());
        }
    }

    public interface View {
        void showTitle(String title);
        void showSubtitle(String subtitle);
        void showSessionNotFound();
        void showDetailsForSession(TrainingSession trainingSession);
        void sendEmailWithAttachments(ArrayList<Uri> arrayList);
        void launchStravaScreen(String filename);
    }
}
