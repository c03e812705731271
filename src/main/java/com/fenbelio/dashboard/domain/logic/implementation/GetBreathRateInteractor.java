/*
 * Turns strain gauge readings into breath rate updates for a registered callback. Each reading
 * goes to ComputeBreathRate, and only results other than BreathRate.INVALID_BR are forwarded.
 * startReceivingUpdates must be called before readings arrive, because the callback field is used
 * without a null check. stopReceivingUpdates cancels the Delayed task and resets the computation
 * state.
 */
package com.fenbelio.dashboard.domain.logic.implementation;

import android.support.annotation.NonNull;

import com.fenbelio.dashboard.domain.logic.interfaces.ComputeBreathRate;
import com.fenbelio.dashboard.domain.logic.interfaces.GetBreathRate;
import com.fenbelio.dashboard.domain.model.BreathRate;
import com.fenbelio.dashboard.domain.model.StrainGaugeReading;
import com.fenbelio.infrastructure.executor.interfaces.Delayed;

import javax.inject.Inject;

public class GetBreathRateInteractor implements ComputeBreathRate.Callback, GetBreathRate {

    private static final long UPDATE_INTERVAL = 5000;
    private static final int SAMPLES = 256;

    private final Clock clock;
    private final ComputeBreathRate computeBreathRate;
    private final Delayed delayed;
    private GetBreathRate.Callback callback;


    @Inject
    public GetBreathRateInteractor(ComputeBreathRate computeBreathRate, Delayed delayed, Clock clock) {
        this.computeBreathRate = computeBreathRate;
        this.delayed = delayed;
        this.clock = clock;
        reset();
    }


    @Override
    public void startReceivingUpdates(@NonNull GetBreathRate.Callback callback){
        this.callback = callback;
    }


    @Override
    public void onBreathReadingChanged(StrainGaugeReading sgReading) {
        BreathRate breathRate = computeBreathRate.execute(sgReading);
        // The comparison is by reference, so only the INVALID_BR constant itself is filtered out.
        if (breathRate != BreathRate.INVALID_BR) {
            callback.onBreathRateChanged(breathRate);
        }
    }


    @Override
    public void onBreathRateComputed(int breathRate) {

    }


    @Override
    public void stopReceivingUpdates(){
        delayed.cancel();
        computeBreathRate.reset();
    }


    @Override
    public void reset() {

    }
}
