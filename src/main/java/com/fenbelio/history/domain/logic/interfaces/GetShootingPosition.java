/*
 * Contract that stores shooting-position Coordinates and returns the stored value on request.
 */
package com.fenbelio.history.domain.logic.interfaces;

import com.fenbelio.dashboard.domain.model.Coordinates;

public interface GetShootingPosition {

    void save(Coordinates coordinates);

    Coordinates execute();
}
