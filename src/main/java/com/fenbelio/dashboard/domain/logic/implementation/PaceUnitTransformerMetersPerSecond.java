/*
 * Displays and converts a Pace as metres per second, reading the unit label from Android string
 * resources.
 */
package com.fenbelio.dashboard.domain.logic.implementation;

import android.content.Context;

import com.fenbelio.R;
import com.fenbelio.dashboard.domain.logic.interfaces.PaceUnitTransformer;
import com.fenbelio.dashboard.domain.model.Pace;

public class PaceUnitTransformerMetersPerSecond implements PaceUnitTransformer {

    private final Context context;

    public PaceUnitTransformerMetersPerSecond(Context context) {
        this.context = context;
    }

    @Override
    public String print(Pace pace) {
        double height = 500;
        // A zero raw value prints as "0.0" instead of dividing; example: rawValue 100 gives 500 /
        // 100 = 5.0.
        double width = pace.rawValue() != 0 ? height / pace.rawValue() : 0;
        return String.format("%.1f", width);
    }

    @Override
    public String unit() {
        return context.getResources().getString(R.string.meters_per_second);
    }

    @Override
    public float convert(float value) {
        // Same formula as print, applied to floats.
        return value != 0 ? 500.f / value : 0;
    }
}
