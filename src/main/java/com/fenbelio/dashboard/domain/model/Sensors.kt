package com.fenbelio.dashboard.domain.model

import com.fenbelio.dashboard.domain.logic.implementation.Clock

import si.inova.neatle.operation.CommandResult

/**
 * Bluetooth LE services and characteristics of the strain-gauge sensors and heart rate monitors,
 * and the decoding of their notifications.
 */
object Sensors {

    // Scan filters (compared with UUID.toString(), so full lower-case 128-bit form)
    const val STRAIN_GAUGE_UUID = "0000ffb0-0000-1000-8000-00805f9b34fb"
    const val HEART_RATE_MONITOR_UUID = "0000180d-0000-1000-8000-00805f9b34fb"

    // Strain-gauge sensor (vendor-specific)
    const val BREATHING_SERVICE = "0000ffb0-0000-1000-8000-00805f9b34fb"
    const val BREATHING_CHARACTERISTIC = "0000ffb3-0000-1000-8000-00805f9b34fb"

    // Standard services and characteristics
    const val HEART_RATE_SERVICE = "0000180d-0000-1000-8000-00805f9b34fb"
    const val HEART_RATE_CHARACTERISTIC = "00002a37-0000-1000-8000-00805f9b34fb"
    const val BATTERY_SERVICE = "0000180f-0000-1000-8000-00805f9b34fb"
    const val BATTERY_CHARACTERISTIC = "00002a19-0000-1000-8000-00805f9b34fb"
    const val DEVICE_INFORMATION_SERVICE = "0000180a-0000-1000-8000-00805f9b34fb"
    const val FIRMWARE_CHARACTERISTIC = "00002a26-0000-1000-8000-00805f9b34fb"

    /** The strain gauge samples at 10 Hz. */
    private const val SAMPLING_INTERVAL_IN_MILLIS = 100L

    private const val HEART_RATE_VALUE_FORMAT_UINT16 = 0x01

    /**
     * Decodes a breathing notification into readings. Every reading is received now; the measurement
     * timestamps follow the sampling interval, the first one continuing the packet that started at
     * [lastPacketTimestamp] (0 for the first packet of a connection, which starts now).
     */
    fun extractBreathingData(data: ByteArray, clock: Clock, lastPacketTimestamp: Long): List<StrainGaugeReading> {
        // Packet: consecutive samples, each a little-endian signed 16-bit value, oldest first
        val sampleCount = data.size / 2
        val now = clock.currentTimeMillis()
        val firstMeasurementTimestamp =
                if (lastPacketTimestamp == 0L) now
                else lastPacketTimestamp + sampleCount * SAMPLING_INTERVAL_IN_MILLIS

        val readings = ArrayList<StrainGaugeReading>(sampleCount)
        for (i in 0 until sampleCount) {
            val value = ((data[2 * i + 1].toInt() shl 8) or (data[2 * i].toInt() and 0xFF)).toShort().toInt()
            readings.add(StrainGaugeReading.withValue(value, now,
                    firstMeasurementTimestamp + i * SAMPLING_INTERVAL_IN_MILLIS))
        }
        return readings
    }

    /**
     * Decodes a Heart Rate Measurement: a flags byte whose bit 0 tells whether the beats per minute
     * that follow are an unsigned 8-bit or a little-endian unsigned 16-bit value.
     */
    fun extractHeartRateData(result: CommandResult): Int {
        val data = result.value
        if (data.size < 2) return 0
        return if ((data[0].toInt() and HEART_RATE_VALUE_FORMAT_UINT16) == 0) {
            data[1].toInt() and 0xFF
        } else if (data.size >= 3) {
            (data[1].toInt() and 0xFF) or ((data[2].toInt() and 0xFF) shl 8)
        } else {
            0
        }
    }
}
