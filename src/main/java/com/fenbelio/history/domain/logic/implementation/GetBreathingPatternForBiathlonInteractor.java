/*
 * Delivers a shot's breathing pattern and its limits to a callback. execute stores the shot and
 * callback and schedules run on the executor. run reads both values from the shot on that thread
 * and posts two separate callbacks to the UI thread, the pattern first and then the limits.
 */
package com.fenbelio.history.domain.logic.implementation;

import com.fenbelio.dashboard.domain.model.StrainGaugeReading;
import com.fenbelio.history.domain.logic.interfaces.GetBreathingPatternForBiathlon;
import com.fenbelio.history.domain.model.Shot;
import com.fenbelio.infrastructure.executor.interfaces.Executor;
import com.fenbelio.infrastructure.executor.interfaces.Interactor;
import com.fenbelio.infrastructure.executor.interfaces.UIThread;

import java.util.List;

import javax.inject.Inject;

public class GetBreathingPatternForBiathlonInteractor implements GetBreathingPatternForBiathlon, Interactor {

    private final Executor executor;
    private final UIThread uiThread;
    private Shot shot;
    private Callback callback;

    @Inject
    public GetBreathingPatternForBiathlonInteractor(Executor executor, UIThread uiThread) {
        this.executor = executor;
        this.uiThread = uiThread;
    }

    @Override
    public void execute(Shot shot, Callback callback) {
        this.shot = shot;
        this.callback = callback;

        executor.run(this);
    }

    @Override
    public void run() {
        // The pattern post is queued before the limits are read, so if getBreathingPatternLimits
        // throws, the pattern still arrives but no limits do.
        notifyBreathingPattern(shot.getBreathingPattern());
        notifyLimits(shot.getBreathingPatternLimits());
    }

    /**
     * values is final so that the Runnable can deliver the list computed on the worker thread.
     */
    private void notifyBreathingPattern(final List<StrainGaugeReading> values) {
        uiThread.post(new Runnable() {
            @Override
            public void run() {
                callback.onBreathingPatternReady(values);
            }
        });
    }

    private void notifyLimits(final List<String> limits) {
        uiThread.post(new Runnable() {
            @Override
            public void run() {
                callback.onBreathingPatternLimitsReady(limits);
            }
        });
    }
}
