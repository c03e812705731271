/*
 * Contract with start and end calls around the logging of individual strain gauge readings and
 * flows.
 */
package com.fenbelio.home.domain.logic.interfaces;

import android.support.annotation.NonNull;

import com.fenbelio.dashboard.domain.model.Flow;
import com.fenbelio.dashboard.domain.model.StrainGaugeReading;

public interface LogCalibrationData {

    void start();

    void strainGaugeReading(@NonNull StrainGaugeReading strainGaugeReading);

    void flow(@NonNull Flow flow);

    void end();
}
