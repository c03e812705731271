/*
 * Wraps either a sensor status or a stroke in one sealed event type.
 */
package com.fenbelio.dashboard.domain.model

sealed class StrokeEvent {
    data class SensorEvent(val sensorStatus: SensorStatus) : StrokeEvent()
    data class Stroke(val stroke: com.fenbelio.dashboard.domain.model.Stroke) : StrokeEvent()
}
