/*
 * Finds a stored training session by its name off the UI thread and reports the outcome back on
 * it. execute stores the name and callback in fields, then hands this object to the executor,
 * which calls run; run scans the repository's history and posts exactly one callback through
 * uiThread.
 */
package com.fenbelio.history.domain.logic.implementation

import com.fenbelio.history.domain.logic.interfaces.GetTrainingSessionByName
import com.fenbelio.history.domain.model.TrainingSession
import com.fenbelio.history.repository.HistoryRepository
import com.fenbelio.infrastructure.executor.interfaces.Executor
import com.fenbelio.infrastructure.executor.interfaces.Interactor
import com.fenbelio.infrastructure.executor.interfaces.UIThread

import javax.inject.Inject

class GetTrainingSessionByNameInteractor

@Inject
constructor(
        private val repository: HistoryRepository,
        private val executor: Executor,
        private val uiThread: UIThread
) : GetTrainingSessionByName, Interactor {

    private lateinit var callback: GetTrainingSessionByName.Callback
    private lateinit var sessionName: String

    // Both fields must be set before executor.run, since run reads them.
    override fun execute(sessionName: String, callback: GetTrainingSessionByName.Callback) {
        this.sessionName = sessionName
        this.callback = callback

        executor.run(this)
    }

    override fun run() {
        val trainingHistory = repository.getTrainingHistory()

        // A null history takes the same path as no match and ends in onNoTrainingSessionFound.
        if (trainingHistory != null) {
            val sessionCount = trainingHistory.sessionCount()
            // Linear scan with exact, case-sensitive name comparison; the first match wins and
            // returns early, and an empty history skips the loop.
            for (i in 0..sessionCount - 1) {
                val trainingSession = trainingHistory.getTrainingSession(i)
                if (sessionName == trainingSession.name) {
                    notifySession(trainingSession)
                    return
                }
            }
        }
        notifyNoSession()
    }

    private fun notifySession(trainingSession: TrainingSession) {
        uiThread.post { callback.onTrainingSessionLoaded(trainingSession) }
    }

    private fun notifyNoSession() {
        uiThread.post { callback.onNoTrainingSessionFound() }
    }

}
