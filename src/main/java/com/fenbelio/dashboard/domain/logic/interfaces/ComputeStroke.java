/*
 * Contract that answers, as a boolean, for a window of strain gauge readings at a given sampling
 * rate.
 */
package com.fenbelio.dashboard.domain.logic.interfaces;

import com.fenbelio.dashboard.domain.model.StrainGaugeReading;

import java.util.List;

public interface ComputeStroke {
    boolean execute(List<StrainGaugeReading> window, double samplingRate);
    void reset();
}
