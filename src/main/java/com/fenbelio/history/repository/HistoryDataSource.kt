/*
 * Source that returns the whole training history in one call.
 */
package com.fenbelio.history.repository

import com.fenbelio.history.domain.model.TrainingHistory

interface HistoryDataSource {

    fun getTrainingHistory(): TrainingHistory
}
