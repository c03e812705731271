/*
 * Contract that labels, prints and numerically converts pace from minutes per meter.
 */
package com.fenbelio.dashboard.domain.logic.interfaces;

import com.fenbelio.dashboard.domain.model.Pace;

public interface PaceUnitTransformer {
    String unit();
    String print(Pace pace);
    float convert(float paceInMinutesPerMeter);
}
