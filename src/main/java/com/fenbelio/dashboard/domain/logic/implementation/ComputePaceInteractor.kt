/*
 * Estimates pace from consecutive location fixes and their timestamps. It does this by averaging
 * the per-segment speeds (distance over time) of segments longer than one meter, then converting
 * that speed to pace. If there are no such segments, it returns Pace.INVALID.
 */
package com.fenbelio.dashboard.domain.logic.implementation

import com.fenbelio.dashboard.domain.logic.interfaces.ComputePace
import com.fenbelio.dashboard.domain.model.LocationDTO
import com.fenbelio.dashboard.domain.model.Pace
import com.fenbelio.dashboard.domain.model.Speed

import javax.inject.Inject

class ComputePaceInteractor @Inject constructor() : ComputePace {

    override fun execute(locations: Array<LocationDTO>, times: Array<Long>): Pace {

        // There is one distance in meters for each consecutive pair of locations, so n locations
        // give n-1 segments.
        val distances = locations
                .filterIndexed { index: Int, _ -> index < locations.size - 1 }
                .mapIndexed { index: Int, locationDTO: LocationDTO ->
                    locationDTO.distanceTo(locations[index + 1]).meters()
                }

        // Time gaps between consecutive timestamps are divided by 1000, which gives seconds if the
        // times are in milliseconds.
        val durations = times
                .filterIndexed { index: Int, _ -> index < times.size - 1 }
                .mapIndexed { index: Int, time: Long ->
                    (times[index + 1] - time) / 1e3f
                }

        // zip stops at the shorter list; segments of 1 meter or less are dropped before each speed
        // is taken.
        val pacesBetweenLocations = distances
                .zip(durations)
                .filter { it.first > MINIMUM_SAMPLE_DISTANCE }
                .map { it.first / it.second }

        return if (pacesBetweenLocations.isNotEmpty())
            // This is the mean of the segment speeds, not total distance over total time; for
            // example, segments of 10 m in 5 s and 12 m in 3 s give 3 m/s.
            Speed.inMetersPerSecond(pacesBetweenLocations.average().toFloat()).pace
        else
            Pace.INVALID


    }

    companion object {
        private val MINIMUM_SAMPLE_DISTANCE = 1
    }
}
