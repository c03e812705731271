/*
 * A transformer is created with with and read through apply. apply can be called more than once,
 * and each call builds a new list in the input order.
 */
package com.fenbelio.history.transformer;

import com.fenbelio.dashboard.domain.model.Coordinates;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

/*
* Turns recorded coordinates into map positions, leaving out the ones that
* were recorded without a location.
*/
public class CoordinateTransformer {

    private final List<Coordinates> coordinatesList;

    public static CoordinateTransformer with(List<Coordinates> coordinatesList) {
        return new CoordinateTransformer(coordinatesList);
    }

    private CoordinateTransformer(List<Coordinates> coordinatesList) {
        this.coordinatesList = coordinatesList;
    }

    public List<LatLng> apply() {
        List<LatLng> positions = new ArrayList<>();
        // A null list gives an empty result instead of failing.
        if (coordinatesList == null) {
            return positions;
        }
        for (Coordinates coordinates : coordinatesList) {
            // The check compares by identity, so only the shared NULL_COORDINATES instance is
            // dropped; an equal but separate object would be kept.
            if (coordinates != null && coordinates != Coordinates.Companion.getNULL_COORDINATES()) {
                positions.add(new LatLng(coordinates.getLatitude(), coordinates.getLongitude()));
            }
        }
        return positions;
    }
}
