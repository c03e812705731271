/*
 * Contract that turns one strain gauge reading into a Flow, returned directly.
 */
package com.fenbelio.dashboard.domain.logic.interfaces;

import com.fenbelio.dashboard.domain.model.Flow;
import com.fenbelio.dashboard.domain.model.StrainGaugeReading;

public interface ComputeFlow {
    Flow execute(StrainGaugeReading reading);
}
