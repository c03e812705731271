/*
 * Records force curves from two strain gauge sensors to ForceCurves.txt, one line each time
 * readings switch from one sensor to the other. Heart rate, pace, stroke rate and location writes
 * only replace the latest stored value, which is copied into the next line. Lines are written only
 * once both sensor slots hold a reading. save closes the writer, so it must be the last call.
 */
package com.fenbelio.dashboard.storage.implementation

import com.fenbelio.dashboard.domain.logic.implementation.Clock
import com.fenbelio.dashboard.domain.model.Coordinates
import com.fenbelio.dashboard.domain.model.HeartRate
import com.fenbelio.dashboard.domain.model.LocationDTO
import com.fenbelio.dashboard.domain.model.Pace
import com.fenbelio.dashboard.domain.model.Sensor
import com.fenbelio.dashboard.domain.model.StrainGaugeReading
import com.fenbelio.dashboard.domain.model.StrokeRate

import java.io.File
import java.io.FileWriter
import java.io.IOException
import java.util.Locale

class TwoSensorsFile @Throws(IOException::class) constructor(directory: File, private val clock: Clock) {
    /**
     * FileWriter without append replaces any existing ForceCurves.txt in the directory.
     */
    private val writer = FileWriter(File(directory, FILENAME))
    /**
     * Indexed by sensorNumber, so that number must be 0 or 1.
     */
    private var lastReadings: Array<StrainGaugeReading?> = arrayOfNulls(2)
    /**
     * These start at zero or NULL_COORDINATES and go into lines until real values arrive.
     */
    private var lastHeartRate = HeartRate.bpm(0)
    private var lastPace: Pace = Pace.secondsPer500Meters(0L)
    private var lastStrokeRate = StrokeRate(0.0)
    private var lastLocation = Coordinates.NULL_COORDINATES
    private var lastSensor = Sensor.PRIMARY

    @Throws(IOException::class)
    fun write(heartRate: HeartRate) {
        lastHeartRate = heartRate
    }

    @Throws(IOException::class)
    fun write(pace: Pace) {
        lastPace = pace
    }

    @Throws(IOException::class)
    fun write(strokeRate: StrokeRate) {
        lastStrokeRate = strokeRate
    }

    @Throws(IOException::class)
    fun write(location: LocationDTO) {
        lastLocation = location.coordinates
    }

    @Throws(IOException::class)
    fun write(strainGaugeReading: StrainGaugeReading, sensor: Sensor) {
        lastReadings[sensor.sensorNumber] = strainGaugeReading
        // A line is written only when this reading comes from a different sensor than the last
        // one; for example PRIMARY then SECONDARY writes one line, while repeated readings from
        // one sensor only overwrite its slot.
        if (lastSensor != sensor) {
            write()
        }
        lastSensor = sensor
    }

    @Throws(IOException::class)
    fun save() {
        writer.close()
    }

    @Throws(IOException::class)
    private fun write() {
        val line = getLine()
        line?.let {
            writer.write(line)
            writer.flush()
        }
    }

    private fun getLine(): String? {
        if (!lastReadings.contains(null)) {
            // Locale.US keeps a dot as the decimal separator whatever the device locale.
            return String.format(Locale.US, "%d %d %f %f %d %d %f %d\n",
                    lastReadings[0]?.value,
                    lastReadings[1]?.value,
                    lastLocation.latitude,
                    lastLocation.longitude,
                    lastHeartRate.value,
                    lastPace.rawValue(),
                    lastStrokeRate.value,
                    clock.currentTimeMillis()
            )

        }
        return null
    }

    companion object {
        val FILENAME = "ForceCurves.txt"
    }
}
