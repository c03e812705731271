/*
 * Groups training sessions under one month-year label; elements is the same mutable list that
 * additions extend.
 */
package com.fenbelio.history.domain.model

class HistoryCategory(val monthYear: String, val sessions: ArrayList<TrainingSession> = arrayListOf()) : Category<TrainingSession> {

  fun addTrainingSession(trainingSession: TrainingSession) {
    sessions.add(trainingSession)
  }

  override val elements get() = sessions
}
