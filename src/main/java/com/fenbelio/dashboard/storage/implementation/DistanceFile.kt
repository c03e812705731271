/*
 * Names the distance feature file and formats each distance sample as one line for the FeatureFile
 * base class.
 */
package com.fenbelio.dashboard.storage.implementation

import com.fenbelio.dashboard.domain.logic.implementation.Clock
import com.fenbelio.dashboard.domain.model.Distance

import java.io.File
import java.io.IOException

class DistanceFile @Throws(IOException::class) constructor(directory: File, clock: Clock): FeatureFile<Distance>(directory, clock) {
    override fun getFileName(): String = DISTANCE_FILENAME

    /**
     * Each line is the clock's current milliseconds, a space and the distance in meters.
     */
    override fun getLineForFeature(feature: Distance, clock: Clock): String {
        return "${clock.currentTimeMillis()} ${feature.meters()}"
    }

    companion object {
        private const val DISTANCE_FILENAME = "Distance.txt"
    }
}
