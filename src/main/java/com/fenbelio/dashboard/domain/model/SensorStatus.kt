/*
 * Connection states a sensor can report, two of them marked INIT.
 */
package com.fenbelio.dashboard.domain.model

enum class SensorStatus {
    SENSOR_CONNECTED,
    SENSOR_DISCONNECTED,
    NO_SENSOR,
    RECONNECTION_FAILURE,
    SENSOR_CONNECTED_INIT,
    SENSOR_DISCONNECTED_INIT
}
