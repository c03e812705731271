/*
 * Contract that streams orientation angles in degrees to a callback between start and stop.
 */
package com.fenbelio.dashboard.domain.logic.interfaces;

public interface GetOrientation {
    interface Callback {
        void onOrientationChanged(float degrees);
    }

    void startReceivingUpdates(Callback callback);
    void stopReceivingUpdates();
}
