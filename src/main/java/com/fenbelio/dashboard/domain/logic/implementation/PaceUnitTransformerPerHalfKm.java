/*
 * Presents a Pace unchanged in the per-500-metre unit: print uses Pace's own toString, convert
 * returns its input, and only the unit label comes from Android resources.
 */
package com.fenbelio.dashboard.domain.logic.implementation;

import android.content.Context;

import com.fenbelio.R;
import com.fenbelio.dashboard.domain.logic.interfaces.PaceUnitTransformer;
import com.fenbelio.dashboard.domain.model.Pace;

public class PaceUnitTransformerPerHalfKm implements PaceUnitTransformer {

    private final Context context;

    public PaceUnitTransformerPerHalfKm(Context context) {
        this.context = context;
    }

    @Override
    public String print(Pace pace) {
        return pace.toString();
    }

    @Override
    public String unit() {
        return context.getResources().getString(R.string.min_500_m);
    }

    @Override
    public float convert(float value) {
        // Returns the value unchanged, 0 included.
        return value;
    }
}
