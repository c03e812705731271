/*
 * Runs a countdown in one-second steps on a Delayed executor. It reports each remaining count to
 * the callback as text such as "2s", then signals the end when the count reaches zero.
 */
package com.fenbelio.dashboard.domain.logic.implementation;

import android.support.annotation.NonNull;

import com.fenbelio.dashboard.domain.logic.interfaces.StartSessionWithDelay;
import com.fenbelio.infrastructure.executor.interfaces.Delayed;

import javax.inject.Inject;

public class StartSessionWithDelayInteractor implements StartSessionWithDelay {

    /**
     * Each tick reschedules itself. It decrements before reporting, so execute(3, cb) yields "2s",
     * "1s", "0s" and then onCountdownFinished. A start of 0 gives one "-1s" tick and then
     * finishes.
     */
    private Runnable updater = new Runnable() {
        @Override
        public void run() {
            seconds--;
            callback.onCountdownChanged(seconds + "s");
            if (seconds <= 0) {
                callback.onCountdownFinished();
            } else {
                delayed.execute(updater, ONE_SECOND);
            }
        }
    };
    private static final int ONE_SECOND = 1000;
    private Callback callback;
    private int seconds;
    private Delayed delayed;

    @Inject
    public StartSessionWithDelayInteractor(Delayed delayed) {
        this.delayed = delayed;
    }

    @Override
    public void execute(int seconds, @NonNull Callback callback) {
        // Kept in fields because the runnable reads them on every tick rather than receiving them
        // as arguments.
        this.seconds = seconds;
        this.callback = callback;
        // The first tick is delayed by one second, so nothing is reported immediately.
        delayed.execute(updater, ONE_SECOND);
    }

    @Override
    public void cancel() {
        delayed.cancel();
    }
}
