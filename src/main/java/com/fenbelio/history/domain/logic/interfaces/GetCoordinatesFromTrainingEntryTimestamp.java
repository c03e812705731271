/*
 * Contract that looks up the coordinates for a session at a given timestamp and reports either
 * those coordinates or their absence to Callback.
 */
package com.fenbelio.history.domain.logic.interfaces;

import com.fenbelio.dashboard.domain.model.Coordinates;

public interface GetCoordinatesFromTrainingEntryTimestamp {

    interface Callback {

        void onCoordinatesReady(Coordinates coordinates);

        void onNoCoordinates();

    }

    void execute(String sessionName, long timestamp, Callback callback);

}
