/*
 * Runs the training history screen: it loads the session list, handles deletion with undo, and
 * prepares files for sharing. A deleted session leaves the in-memory history at once, but it only
 * reaches the delete use case on confirmDeletions, and undo simply reloads the list. Sharing first
 * records the selected session. It then either requests raw file URIs or creates a TCX file, and
 * builds a rowing file first if none exists. The resulting URIs go to the view for email.
 */
package com.fenbelio.history.presenter

import android.net.Uri
import com.fenbelio.history.domain.logic.interfaces.CreateTCXFile
import com.fenbelio.history.domain.logic.interfaces.DeleteTrainingSessions
import com.fenbelio.history.domain.logic.interfaces.GetRowingFileFromFiles
import com.fenbelio.history.domain.logic.interfaces.GetTrainingHistory
import com.fenbelio.history.domain.logic.interfaces.GetUrisForTrainingSession
import com.fenbelio.history.domain.model.TrainingHistory
import com.fenbelio.history.domain.model.TrainingSession
import com.fenbelio.infrastructure.base.presenter.BasePresenter
import com.fenbelio.infrastructure.base.ui.view.BaseView
import javax.inject.Inject

class HistoryPresenter @Inject constructor(
    private val getTrainingHistory: GetTrainingHistory,
    private val deleteTrainingSessions: DeleteTrainingSessions,
    private val getUrisForTrainingSession: GetUrisForTrainingSession,
    private val createTCXFile: CreateTCXFile,
    private val getRowingFileFromFiles: GetRowingFileFromFiles
)
    : BasePresenter<HistoryPresenter.View>(), GetTrainingHistory.Callback,
        GetUrisForTrainingSession.Callback, CreateTCXFile.Callback, GetRowingFileFromFiles.Callback {

    interface View: BaseView {
        fun showTrainingHistory(trainingSessionFileList: TrainingHistory)
        fun sendEmailWithAttachments(uris: ArrayList<Uri>)
        fun showEmptyState()
        fun openSession(sessionName: String, sessionTitle: String)
        fun shareToStrava(sessionName: String)
        fun showSessionDeleted()
        fun showLoading()
        fun hideLoading()
        fun showShareModeDialog()
        fun showErrorCreatingFile()
    }

    private var trainingHistory: TrainingHistory? = null
    /**
     * Holds sessions removed from the screen but not yet deleted. They stay here until
     * confirmDeletions sends them, or a reload drops them.
     */
    private var sessionsPendingDeletion: MutableList<TrainingSession>? =
        ArrayList()
    /**
     * onShareSession sets this, and the later share choices and onFileCreated() read it.
     */
    private var selectedTrainingSession: TrainingSession? = null

    fun initialize(view: View) {
        initializeView(view)
        loadFiles()
    }

    private fun loadFiles() {
        // Clearing before the reload is what makes undo work: pending removals are forgotten, and
        // the freshly loaded history contains those sessions again.
        sessionsPendingDeletion?.clear()
        getTrainingHistory.execute(this)
    }

    fun deleteSession(position: Int, category: String) {
        // Needs onTrainingHistoryLoaded to have run first, or the !! throws. A null result means
        // nothing was removed, which skips both the pending list and the deleted message.
        val deletedSession =
            trainingHistory!!.removeSession(
                position,
                category
            )
        deletedSession?.let {
            sessionsPendingDeletion?.add(it)
            view?.showSessionDeleted()
        }

        // This is checked after every removal, so deleting the last session switches the screen to
        // the empty state.
        if (trainingHistory!!.sessionCount() == 0) {
            view?.showEmptyState()
        }
    }

    fun undoDeleteSessions() {
        loadFiles()
    }

    fun confirmDeletions() {
        deleteTrainingSessions.execute(sessionsPendingDeletion)
        // A new list is assigned rather than clearing the old one, so the list just handed to the
        // use case keeps its contents.
        sessionsPendingDeletion = ArrayList()
    }

    override fun onTrainingHistoryLoaded(trainingHistory: TrainingHistory) {
        this.trainingHistory = trainingHistory
        if (trainingHistory.sessionCount() == 0) {
            view?.showEmptyState()
        } else {
            view?.showTrainingHistory(trainingHistory)
        }
    }

    fun onShareSession(trainingSession: TrainingSession) {
        selectedTrainingSession = trainingSession
        view?.showLoading()
        // The flag is false here and in onShareRawFilesSelected, and true only after a TCX file
        // has been created.
        getUrisForTrainingSession.execute(trainingSession, this, false)
    }

    fun onShareRawFilesSelected() {
        // Requires onShareSession to have run first, or the !! throws. This path shows no loading
        // indicator.
        getUrisForTrainingSession.execute(selectedTrainingSession!!, this, false)
    }

    fun onShareSZRowingFileSelected() {
        view?.showLoading()
        createTCXFile.execute(selectedTrainingSession, this)
    }

    override fun onUrisPrepared(uris: List<Uri>) {
        view?.hideLoading()
        // The cast requires the callback to deliver an ArrayList; any other List type throws
        // ClassCastException.
        view?.sendEmailWithAttachments(uris as ArrayList<Uri>)
    }

    fun onSessionClicked(trainingSession: TrainingSession) {
        this.view?.openSession(trainingSession.name, trainingSession.title)
    }

    fun onStravaClicked(trainingSession: TrainingSession) {
        this.view?.shareToStrava(trainingSession.name)
    }

    override fun onFileCreated(trainingSession: TrainingSession) {
        view?.hideLoading()
        // After the file is created, URIs are requested again with the flag set to true, and
        // onUrisPrepared ends the flow.
        getUrisForTrainingSession.execute(trainingSession, this, true)
    }

    override fun onErrorCreatingFile(trainingSession: TrainingSession) {
        this.view?.showErrorCreatingFile()
    }

    override fun onNoRowingFile(trainingSession: TrainingSession) {
        // When no rowing file exists yet, one is built from the session's files, and success comes
        // back through onFileCreated() below.
        this.getRowingFileFromFiles.execute(trainingSession.name, this)
    }

    override fun onFileCreated() {
        // Retries TCX creation for the stored selected session, which may differ from any session
        // a callback passed earlier.
        createTCXFile.execute(selectedTrainingSession, this)
    }

    override fun onError() {
        this.view?.showErrorCreatingFile()
    }
}
