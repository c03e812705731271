/*
 * Contract that loads strain-gauge breathing readings for a file name and hands them to Callback,
 * or signals that no data is available.
 */
package com.fenbelio.history.domain.logic.interfaces;

import android.support.annotation.NonNull;

import com.fenbelio.dashboard.domain.model.StrainGaugeReading;

import java.util.List;

public interface GetBreathingPattern {

    interface Callback {

        void onValuesReady(List<StrainGaugeReading> strainGaugeReadings);

        void onNoDataAvailable();

    }

    void execute(@NonNull String fileName, Callback callback);

}
