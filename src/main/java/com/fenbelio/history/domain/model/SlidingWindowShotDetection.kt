/*
 * Finds shot boundaries in a three-entry window of breathing entries, where two neighbours are
 * close if their strain gauge timestamps differ by less than TIME_INTERVAL_LIMIT. limitIsValid
 * judges the middle entry, firstLimitIsValid and lastLimitIsValid judge the edges; each positive
 * check increments shotCount, and reset clears it and the marked boundaries.
 */
package com.fenbelio.history.domain.model

import com.fenbelio.dashboard.domain.model.SlidingWindow

class SlidingWindowShotDetection(windowSize: Int) : SlidingWindow<BreathingTrainingEntry>(windowSize) {
  companion object {
    val TIME_INTERVAL_LIMIT = 15_000
  }

  var potentialShotStart: BreathingTrainingEntry? = null
  var potentialShotEnd: BreathingTrainingEntry? = null
    private set
  var shotCount: Int = 0

  /**
   * Assumes the queue holds at least three entries; with fewer, index 2 is out of bounds.
   */
  val lastEntry: BreathingTrainingEntry get() = queue.toArray(arrayOf<BreathingTrainingEntry>())[2]

  fun reset() {
    potentialShotStart = null
    potentialShotEnd = null
    shotCount = 0
  }

  fun limitIsValid(): Boolean {
    if (!timeIntervalLeftIsValid() && !timeIntervalRightIsValid()) return false

    // Only one side close in time: the middle entry marks the start or end of a shot
    when {
      timeIntervalRightIsValid() && !timeIntervalLeftIsValid() ->
        potentialShotStart = queue.toArray(arrayOf<BreathingTrainingEntry>())[1]
      // Example with breathing timestamps 0, 10000, 30000: the left gap of 10000 passes, the right
      // gap of 20000 fails, so the middle entry becomes the end.
      !timeIntervalRightIsValid() && timeIntervalLeftIsValid() ->
        potentialShotEnd = queue.toArray(arrayOf<BreathingTrainingEntry>())[1]
    }

    // Reached when either side is close, including both, in which case neither boundary is marked.
    shotCount++
    return true
  }

  fun firstLimitIsValid(): Boolean = edgeLimitIsValid(timeIntervalLeftIsValid())
  fun lastLimitIsValid(): Boolean = edgeLimitIsValid(timeIntervalRightIsValid())

  private fun edgeLimitIsValid(timeIntervalCheck: Boolean) = when (timeIntervalCheck) {
    true -> {
      shotCount++
      true
    }
    false -> false
  }

  private fun timeIntervalRightIsValid() = compareEntriesTimestamps(2, 1)
  private fun timeIntervalLeftIsValid() = compareEntriesTimestamps(1, 0)

  private fun compareEntriesTimestamps(firstEntryIndex: Int, secondEntryIndex: Int) =
    queue.toArray(arrayOf<BreathingTrainingEntry>()).let { timeInterval(it[firstEntryIndex], it[secondEntryIndex]) < TIME_INTERVAL_LIMIT }

  private fun timeInterval(entry1: BreathingTrainingEntry, entry2: BreathingTrainingEntry): Long =
    entry1.breathing.timestamp - entry2.breathing.timestamp
}
