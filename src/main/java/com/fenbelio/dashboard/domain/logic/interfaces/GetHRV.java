/*
 * Contract that produces an HRV value from a beats-per-minute int.
 */
package com.fenbelio.dashboard.domain.logic.interfaces;

import com.fenbelio.dashboard.domain.model.HRV;

public interface GetHRV {
    HRV execute(int bpm);
}
