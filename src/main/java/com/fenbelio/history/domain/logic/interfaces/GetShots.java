/*
 * Contract that finds a session's shots from a shooting position, a range, a start time and a
 * findShot flag, and reports either a list or no shots to Callback.
 */
package com.fenbelio.history.domain.logic.interfaces;

import com.fenbelio.dashboard.domain.model.Coordinates;
import com.fenbelio.history.domain.model.Shot;

import java.util.List;

public interface GetShots {

    interface Callback {

        void onShotsReady(List<Shot> shots);

        void onNoShotsFound();

    }

    void execute(String sessionName, Coordinates shootingPosition, double shootingRange, long startTime, boolean findShot, Callback callback);

}
