/*
 * Contract for a countdown of a given number of seconds. The callback receives a text update at
 * each step and a final signal, and the countdown can be cancelled.
 */
package com.fenbelio.dashboard.domain.logic.interfaces;

import android.support.annotation.NonNull;

public interface StartSessionWithDelay {
    interface Callback {
        void onCountdownChanged(String seconds);

        void onCountdownFinished();
    }

    void execute(int seconds, @NonNull Callback callback);

    void cancel();
}
