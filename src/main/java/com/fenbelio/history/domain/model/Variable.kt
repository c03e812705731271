/*
 * Lists the training variables, each with a short label, the file its data is read from and a
 * color resource.
 */
package com.fenbelio.history.domain.model

import com.fenbelio.R

enum class Variable(val variableName: String, val filename: String, val color: Int) {
    HEART_RATE("HR", "HeartRate.txt", R.color.heart),
    PACE("Pace", "Pace.txt", R.color.pace),
    STROKE_RATE("SR", "StrokeRate.txt", R.color.stroke_rate),
    /**
     * FLOW reuses the stroke rate color, and HRV and BREATH_RATE add suffixes to the same
     * Breathing.txt name, so all three map to one base file.
     */
    FLOW("Flow", "Breathing.txt", R.color.stroke_rate),
    HRV("HRV", "Breathing.txt_HRV", R.color.hr_zone_7),
    BREATH_RATE("BR", "Breathing.txt_BR", R.color.hr_zone_2);
}
