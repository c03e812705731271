/*
 * Picks a PaceUnitTransformer for the pace unit stored in settings, creating a new transformer
 * with the injected Context on every call.
 */
package com.fenbelio.dashboard.domain.logic.implementation;

import android.content.Context;

import com.fenbelio.dashboard.domain.logic.interfaces.GetPaceUnitTransformer;
import com.fenbelio.dashboard.domain.logic.interfaces.PaceUnitTransformer;
import com.fenbelio.settings.domain.logic.interfaces.GetPaceUnit;

import javax.inject.Inject;

public class GetPaceUnitTransformerInteractor implements GetPaceUnitTransformer {

  private final Context context;
  private final GetPaceUnit getPaceUnit;

  @Inject
  public GetPaceUnitTransformerInteractor(Context context,
      GetPaceUnit getPaceUnit) {
    this.context = context;
    this.getPaceUnit = getPaceUnit;
  }

  @Override
  public PaceUnitTransformer execute() {
    // Codes 1 to 4 select per km, metres per second, km per hour and miles per hour.
    switch (getPaceUnit.execute()) {
      case 1:
        return new PaceUnitTransformerPerKm(context);
      case 2:
        return new PaceUnitTransformerMetersPerSecond(context);
      case 3:
        return new PaceUnitTransformerKmPerHour(context);
      case 4:
        return new PaceUnitTransformerMilesPerHour(context);
      default:
        // Any other code, including 0 or an unknown value, falls back to the per half km
        // transformer.
        return new PaceUnitTransformerPerHalfKm(context);
    }
  }
}
