/*
 * Logs locations to Location.txt through FeatureFile, one line per write with the clock's millis,
 * latitude and longitude, separated by spaces.
 */
package com.fenbelio.dashboard.storage.implementation;

import com.fenbelio.dashboard.domain.logic.implementation.Clock;
import com.fenbelio.dashboard.domain.model.Coordinates;
import com.fenbelio.dashboard.domain.model.LocationDTO;

import java.io.File;
import java.io.IOException;

public class LocationFile extends FeatureFile<LocationDTO> {
        public static final String LOCATION_FILENAME = "Location.txt";

        public LocationFile(File directory, Clock clock) throws IOException {
            super(directory, clock);
        }

        @Override
        public String getLineForFeature(LocationDTO feature, Clock clock) {
            Coordinates coordinates = feature.getCoordinates();
            // The doubles are concatenated with Java's default conversion rather than a locale
            // format, so the decimal point is always a dot, e.g. 1000 59.91 10.75.
            return clock.currentTimeMillis() + " " + coordinates.getLatitude() + " " + coordinates.getLongitude();
        }

        @Override
        public String getFileName() {
            return LOCATION_FILENAME;
        }
    }
