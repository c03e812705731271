/*
 * Loads the training history from the repository on the executor's thread and posts it to the
 * stored callback on the UI thread. execute must set the callback before handing itself to the
 * executor, since the posted runnable reads it.
 */
package com.fenbelio.history.domain.logic.implementation;

import com.fenbelio.history.domain.logic.interfaces.GetTrainingHistory;
import com.fenbelio.history.domain.model.TrainingHistory;
import com.fenbelio.history.repository.HistoryRepository;
import com.fenbelio.infrastructure.executor.interfaces.Executor;
import com.fenbelio.infrastructure.executor.interfaces.Interactor;
import com.fenbelio.infrastructure.executor.interfaces.UIThread;

import javax.inject.Inject;

public class GetTrainingHistoryInteractor implements GetTrainingHistory, Interactor {

    private HistoryRepository repository;
    private Executor executor;
    private UIThread uiThread;

    /**
     * Each execute overwrites this, and the posted runnable reads the field when it runs, so a
     * later execute before that moment redirects the earlier result.
     */
    protected Callback callback;

    @Inject
    public GetTrainingHistoryInteractor(HistoryRepository repository, Executor executor, UIThread uiThread) {
        this.repository = repository;
        this.executor = executor;
        this.uiThread = uiThread;
    }

    @Override
    public void execute(Callback callback) {
        this.callback = callback;
        executor.run(this);
    }

    @Override
    public void run() {
        notifyTrainingHistory(repository.getTrainingHistory());
    }

    private void notifyTrainingHistory(final TrainingHistory history) {
        uiThread.post(new Runnable() {
            @Override
            public void run() {
                callback.onTrainingHistoryLoaded(history);
            }
        });
    }
}
