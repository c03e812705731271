/*
 * Builds a TrainingHistory from the session directories that the FileSystem lists.
 * getTrainingHistory walks those directories from last to first and skips any named
 * "FlowCalibration". Each remaining directory becomes a TrainingSession holding its plain files
 * plus a summary that GetSessionSummaryFromFile reads from the directory.
 */
package com.fenbelio.history.repository

import com.fenbelio.dashboard.storage.interfaces.FileSystem
import com.fenbelio.history.domain.logic.interfaces.GetSessionSummaryFromFile
import com.fenbelio.history.domain.model.TrainingHistory
import com.fenbelio.history.domain.model.TrainingSession
import com.fenbelio.history.domain.model.TrainingSessionFile
import java.io.File
import javax.inject.Inject

class FileSystemHistoryDataSource @Inject constructor(private val fileSystem: FileSystem, private val getSessionSummaryFromFile: GetSessionSummaryFromFile): HistoryDataSource {

    override fun getTrainingHistory(): TrainingHistory {
        return parseTrainingHistory(fileSystem.listSessionDirectories())
    }

    private fun parseTrainingHistory(directories: Array<File>): TrainingHistory {
        val history = TrainingHistory()

        var i = directories.size
        // Pre-decrement visits indices size-1 down to 0, so for three directories it adds 2, 1, 0:
        // sessions are added in reverse of listing order, and an empty array adds none.
        while (--i >= 0) {
            if (directories[i].name != "FlowCalibration") {
                history.addTrainingSession(parseTrainingSession(directories[i]))
            }
        }
        return history
    }

    private fun parseTrainingSession(sessionDirectory: File): TrainingSession {
        val session = TrainingSession(sessionDirectory.name)

        for (file in sessionDirectory.listFiles()) {
            // Subdirectories are skipped; only regular entries become TrainingSessionFile items.
            if (!file.isDirectory) session.addTrainingSessionFile(parseTrainingSessionFile(file))
        }

        // The summary is set after the files are added.
        session.summary = getSessionSummaryFromFile.execute(sessionDirectory)

        return session
    }

    private fun parseTrainingSessionFile(file: File): TrainingSessionFile {
        return TrainingSessionFile(file)
    }
}
