/*
 * Contract supplying a distance unit label and printing a Distance as text.
 */
package com.fenbelio.dashboard.domain.logic.interfaces;

import com.fenbelio.dashboard.domain.model.Distance;

public interface DistanceUnitTransformer {
    String unit();
    String print(Distance distance);
}
