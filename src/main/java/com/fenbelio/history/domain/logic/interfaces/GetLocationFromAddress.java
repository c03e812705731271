/*
 * Contract that resolves an address string to Coordinates, or reports through Callback that no
 * location was found.
 */
package com.fenbelio.history.domain.logic.interfaces;

import com.fenbelio.dashboard.domain.model.Coordinates;

public interface GetLocationFromAddress {

    interface Callback {

        void onLocationFound(Coordinates location);

        void onNoLocationFound();

    }

    void execute(String address, Callback callback);

}
