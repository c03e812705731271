/*
 * Groups one timestamped sample from a two-sensor session: a strain gauge reading per rowing
 * sensor, plus position, heart rate, pace and stroke rate at that moment.
 */
package com.fenbelio.history.domain.model

import com.fenbelio.dashboard.domain.model.Coordinates
import com.fenbelio.dashboard.domain.model.HeartRate
import com.fenbelio.dashboard.domain.model.Pace
import com.fenbelio.dashboard.domain.model.StrainGaugeReading
import com.fenbelio.dashboard.domain.model.StrokeRate

class TwoSensorsTrainingEntry(
    val timestamp: Long,
    val rowing1: StrainGaugeReading,
    val rowing2: StrainGaugeReading,
    val coordinates: Coordinates,
    val heartRate: HeartRate,
    val pace: Pace, val strokeRate: StrokeRate
)
