/*
 * One timestamped rowing sample: strain gauge reading, position, pace and stroke rate.
 */
package com.fenbelio.history.domain.model

import com.fenbelio.dashboard.domain.model.Coordinates
import com.fenbelio.dashboard.domain.model.Pace
import com.fenbelio.dashboard.domain.model.StrainGaugeReading
import com.fenbelio.dashboard.domain.model.StrokeRate

class RowingTrainingEntry(
  val timestamp: Long,
  val rowing: StrainGaugeReading,
  val coordinates: Coordinates,
  val pace: Pace,
  val strokeRate: StrokeRate,
  var strokeNumber: Int = -1
)
