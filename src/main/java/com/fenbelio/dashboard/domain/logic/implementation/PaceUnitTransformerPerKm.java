/*
 * Presents a Pace per kilometre by doubling the raw value, which the code treats as a
 * per-500-metre figure, and reusing Pace's formatting.
 */
package com.fenbelio.dashboard.domain.logic.implementation;

import android.content.Context;

import com.fenbelio.R;
import com.fenbelio.dashboard.domain.logic.interfaces.PaceUnitTransformer;
import com.fenbelio.dashboard.domain.model.Pace;

public class PaceUnitTransformerPerKm implements PaceUnitTransformer {

    private final Context context;

    public PaceUnitTransformerPerKm(Context context) {
        this.context = context;
    }

    @Override
    public String print(Pace pace) {
        // The doubled value is wrapped in a new Pace so its toString does the formatting; example:
        // rawValue 150 becomes 300 before formatting.
        Pace correctedPace = Pace.Companion.secondsPer500Meters(pace.rawValue() * 2);
        return correctedPace.toString();
    }

    @Override
    public String unit() {
        return context.getResources().getString(R.string.min_1_km);
    }

    @Override
    public float convert(float value) {
        return value * 2;
    }
}
