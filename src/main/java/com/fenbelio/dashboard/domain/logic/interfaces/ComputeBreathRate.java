/*
 * Contract with two routes to a breath rate. One takes complex samples and a sampling rate and
 * delivers an int via callback. The other maps one strain gauge reading straight to a BreathRate.
 */
package com.fenbelio.dashboard.domain.logic.interfaces;

import android.support.annotation.NonNull;

import com.fenbelio.dashboard.domain.model.BreathRate;
import com.fenbelio.dashboard.domain.model.Complex;
import com.fenbelio.dashboard.domain.model.StrainGaugeReading;

public interface ComputeBreathRate {
    interface Callback {
        void onBreathRateComputed(int breathRate);
    }

    void execute(@NonNull Complex[] complex, double samplingRate, @NonNull Callback callback);

    BreathRate execute(@NonNull StrainGaugeReading reading);

    /**
     * Lets implementations drop accumulated state before a new run.
     */
    void reset();
}
