/*
 * Keeps training sessions in one flat list and derives month-year categories from it on demand;
 * removal indexes into a single category's sessions.
 */
package com.fenbelio.history.domain.model

data class TrainingHistory(
  private val trainingSessions: MutableList<TrainingSession> = mutableListOf()
) : Category<HistoryCategory> {

  fun addTrainingSession(trainingSession: TrainingSession) {
    this.trainingSessions.add(trainingSession)
  }

  /**
   * position counts within the sessions whose monthYear equals category; returns the removed
   * session, or null when position is past the end of that group.
   */
  fun removeSession(position: Int, category: String) = trainingSessions
      .filter { it.monthYear == category }
      .let {
        if (position < it.size) {
          it[position].also { trainingSessions.remove(it) }
        } else null
      }

  fun sessionCount(): Int = trainingSessions.size
  fun getTrainingSession(position: Int): TrainingSession {
    return trainingSessions[position]
  }

  /**
   * Rebuilt on every read, so categories follow first-appearance order, and changes made to the
   * returned categories do not reach trainingSessions.
   */
  override val elements get() = arrayListOf<HistoryCategory>()
    .also { categorizedSessions ->
      trainingSessions.forEach { session ->
        val monthYears = categorizedSessions.map { category -> category.monthYear }

        if (!monthYears.contains(session.monthYear)) {
          categorizedSessions.add(HistoryCategory(session.monthYear).also {
            it.addTrainingSession(session)
          })
        } else {
          categorizedSessions.findLast { category ->
            category.monthYear == session.monthYear
          }?.addTrainingSession(session)
        }
      }
    }
}
