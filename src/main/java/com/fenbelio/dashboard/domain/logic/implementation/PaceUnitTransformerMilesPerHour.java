/*
 * Displays and converts a Pace in miles per hour, with the unit text taken from Android string
 * resources.
 */
package com.fenbelio.dashboard.domain.logic.implementation;

import android.content.Context;

import com.fenbelio.R;
import com.fenbelio.dashboard.domain.logic.interfaces.PaceUnitTransformer;
import com.fenbelio.dashboard.domain.model.Pace;

public class PaceUnitTransformerMilesPerHour implements PaceUnitTransformer {

    private final Context context;

    public PaceUnitTransformerMilesPerHour(Context context) {
        this.context = context;
    }

    @Override
    public String print(Pace pace) {
        double height = 1118340d;
        // Example: rawValue 120 gives 1118340 / 120000 ≈ 9.32, printed "9.3"; String.format uses
        // the default locale, so the decimal separator may be a comma.
        double width = height / (1000L * pace.rawValue());
        return String.format("%.1f", width);
    }

    @Override
    public String unit() {
        return context.getResources().getString(R.string.mph);
    }

    @Override
    public float convert(float value) {
        return value != 0 ? 1118340f / (1000.f * value) : 0;
    }
}
