/*
 * Formats distances in miles to two decimals, and returns index 1 of the distance_units string
 * array as the unit label.
 */
package com.fenbelio.dashboard.domain.logic.implementation;

import android.content.Context;

import com.fenbelio.R;
import com.fenbelio.dashboard.domain.logic.interfaces.DistanceUnitTransformer;
import com.fenbelio.dashboard.domain.model.Distance;

public class DistanceUnitTransformerMiles implements DistanceUnitTransformer {
    private final Context context;

    public DistanceUnitTransformerMiles(Context context) {
        this.context = context;
    }

    @Override
    public String print(Distance distance) {
        // Metres become kilometres, then miles at 0.621371 per kilometre; for example, 5000 m
        // gives 3.11. The default locale applies, so the decimal mark may be a comma.
        return String.format("%.2f", (distance.meters() / 1000f) * 0.621371);
    }

    @Override
    public String unit() {
        return context.getResources().getStringArray(R.array.distance_units)[1];
    }
}
