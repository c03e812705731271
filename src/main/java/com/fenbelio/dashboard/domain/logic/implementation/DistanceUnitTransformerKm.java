/*
 * Formats distances for the kilometre setting: print uses Distance.toString, and unit returns
 * index 0 of the distance_units string array.
 */
package com.fenbelio.dashboard.domain.logic.implementation;

import android.content.Context;

import com.fenbelio.R;
import com.fenbelio.dashboard.domain.logic.interfaces.DistanceUnitTransformer;
import com.fenbelio.dashboard.domain.model.Distance;

public class DistanceUnitTransformerKm implements DistanceUnitTransformer {
    private final Context context;

    public DistanceUnitTransformerKm(Context context) {
        this.context = context;
    }

    @Override
    public String print(Distance distance) {
        return distance.toString();
    }

    @Override
    public String unit() {
        return context.getResources().getStringArray(R.array.distance_units)[0];
    }
}
