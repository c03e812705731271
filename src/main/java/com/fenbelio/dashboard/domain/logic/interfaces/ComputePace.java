/*
 * Contract that derives a Pace from an array of locations together with an array of Long sampling
 * rates.
 */
package com.fenbelio.dashboard.domain.logic.interfaces;

import com.fenbelio.dashboard.domain.model.LocationDTO;
import com.fenbelio.dashboard.domain.model.Pace;

public interface ComputePace {
    Pace execute(LocationDTO[] locations, Long[] samplingRates);
}
