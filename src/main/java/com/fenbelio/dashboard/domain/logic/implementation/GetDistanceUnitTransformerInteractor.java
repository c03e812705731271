/*
 * Chooses a distance unit transformer from the user's distance unit setting, returning a new miles
 * or kilometres transformer built on the stored Context.
 */
package com.fenbelio.dashboard.domain.logic.implementation;

import android.content.Context;

import com.fenbelio.dashboard.domain.logic.interfaces.DistanceUnitTransformer;
import com.fenbelio.dashboard.domain.logic.interfaces.GetDistanceUnitTransformer;
import com.fenbelio.settings.domain.logic.interfaces.GetDistanceUnit;

import javax.inject.Inject;

public class GetDistanceUnitTransformerInteractor implements GetDistanceUnitTransformer {

    private final Context context;
    private final GetDistanceUnit getDistanceUnit;


    @Inject
    public GetDistanceUnitTransformerInteractor(Context context, GetDistanceUnit getDistanceUnit) {
        this.context = context;
        this.getDistanceUnit = getDistanceUnit;
    }

    @Override
    public DistanceUnitTransformer execute() {
        // 1 selects miles; any other unit falls back to kilometres
        if (getDistanceUnit.execute() == 1) {
            return new DistanceUnitTransformerMiles(context);
        }
        return new DistanceUnitTransformerKm(context);
    }
}
