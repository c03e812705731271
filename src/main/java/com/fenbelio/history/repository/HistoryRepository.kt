package com.fenbelio.history.repository

import com.fenbelio.history.domain.model.TrainingHistory

/**
 * Training history as the data source finds it now: every call reads it again, so new and
 * deleted sessions show up.
 */
class HistoryRepository(private val dataSource: HistoryDataSource) {

    fun getTrainingHistory(): TrainingHistory {
        return dataSource.getTrainingHistory()
    }
}
