/*
 * Names why sensor data is missing: here, an unavailable sensor.
 */
package com.fenbelio.dashboard.domain.model

enum class SensorError {
    UNAVAILABLE
}
