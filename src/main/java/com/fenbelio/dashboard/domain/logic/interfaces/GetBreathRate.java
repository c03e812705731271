/*
 * Push-style contract. Readings arrive through onBreathReadingChanged, and resulting BreathRate
 * values go to the callback registered by startReceivingUpdates until stopReceivingUpdates.
 */
package com.fenbelio.dashboard.domain.logic.interfaces;

import android.support.annotation.NonNull;

import com.fenbelio.dashboard.domain.model.BreathRate;
import com.fenbelio.dashboard.domain.model.StrainGaugeReading;

public interface GetBreathRate {

    interface Callback {
        void onBreathRateChanged(BreathRate breathRate);
    }

    void startReceivingUpdates(@NonNull Callback callback);
    void stopReceivingUpdates();
    void onBreathReadingChanged(StrainGaugeReading strainGaugeReading);
    /**
     * Separate from stopping updates, so state can be cleared without unregistering the callback.
     */
    void reset();
}
