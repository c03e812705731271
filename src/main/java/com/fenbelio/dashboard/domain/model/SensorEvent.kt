/*
 * Event types carried from the sensors. The status, reading and Bluetooth-request events each pair
 * their payload with the Sensor slot it concerns, while the heart rate event pairs two HeartRate
 * values.
 */
package com.fenbelio.dashboard.domain.model

abstract class SensorEvent {
    data class SensorState(val sensorStatus: Pair<SensorStatus, Sensor>) : SensorEvent()
    data class StrainGaugeReadings(val readings: Pair<List<StrainGaugeReading>, Sensor>) : SensorEvent()
    data class HeartRate(val heartRate: Pair<com.fenbelio.dashboard.domain.model.HeartRate,
            com.fenbelio.dashboard.domain.model.HeartRate>) : SensorEvent()
    data class BluetoothEvent(val bluetoothServiceRequest: Pair<BluetoothServiceRequest, Sensor>) : SensorEvent()
}
