/*
 * Contract mapping a strain gauge reading to a Flow, with reset to restart.
 */
package com.fenbelio.dashboard.domain.logic.interfaces;

import com.fenbelio.dashboard.domain.model.Flow;
import com.fenbelio.dashboard.domain.model.StrainGaugeReading;

public interface GetFlow {
    void reset();
    Flow forBreathReading(StrainGaugeReading readings);
}
