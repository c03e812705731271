/*
 * One timestamped training sample combining heart rate, pace, stroke rate and coordinates, with no
 * strain gauge data.
 */
package com.fenbelio.history.domain.model

import com.fenbelio.dashboard.domain.model.Coordinates
import com.fenbelio.dashboard.domain.model.HeartRate
import com.fenbelio.dashboard.domain.model.Pace
import com.fenbelio.dashboard.domain.model.StrokeRate

class TrainingEntry (
  val timestamp: Long,
  val heartRate: HeartRate,
  val pace: Pace,
  val strokeRate: StrokeRate,
  val coordinates: Coordinates
)
