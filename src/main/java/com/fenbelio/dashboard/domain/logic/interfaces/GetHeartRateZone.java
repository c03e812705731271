/*
 * Contract mapping a beats-per-minute value to an int zone.
 */
package com.fenbelio.dashboard.domain.logic.interfaces;

public interface GetHeartRateZone {
    int execute(int bpm);
}
