/*
 * One timestamped sample from a breathing training: heart rate, HRV, flow, breath rate, strain
 * gauge reading and coordinates, plus a flag marking whether it belongs to the breathing pattern.
 */
package com.fenbelio.history.domain.model

import com.fenbelio.dashboard.domain.model.BreathRate
import com.fenbelio.dashboard.domain.model.Coordinates
import com.fenbelio.dashboard.domain.model.Flow
import com.fenbelio.dashboard.domain.model.HRV
import com.fenbelio.dashboard.domain.model.HeartRate
import com.fenbelio.dashboard.domain.model.StrainGaugeReading

class BreathingTrainingEntry(
  val timestamp: Long,
  val heartRate: HeartRate,
  val hrv: HRV,
  val flow: Flow,
  val breathRate: BreathRate,
  val breathing: StrainGaugeReading,
  val coordinates: Coordinates,
  val forBreathingPattern: Boolean
)
