/*
 * Converts a session's Breathing.txt into an XML raw data file on a background executor and
 * reports the result through a callback posted on the UI thread. execute stores the session and
 * callback in fields, then hands this interactor to the executor, which calls run. run recreates a
 * temporary directory named after the session and parses each text line into an entry. It writes
 * the entries to an XMLRawDataFile in groups of seven, then saves it.
 */
package com.fenbelio.dashboard.storage.implementation

import com.fenbelio.dashboard.storage.exception.DirectoryNotCreatedException
import com.fenbelio.dashboard.storage.interfaces.ConvertBreathingToRawDataXML
import com.fenbelio.dashboard.storage.interfaces.FileSystem
import com.fenbelio.history.domain.logic.implementation.BreathingTrainingEntryParser
import com.fenbelio.history.domain.model.BreathingTrainingEntry
import com.fenbelio.history.domain.model.TrainingSession
import com.fenbelio.infrastructure.executor.interfaces.Executor
import com.fenbelio.infrastructure.executor.interfaces.Interactor
import com.fenbelio.infrastructure.executor.interfaces.UIThread

import java.io.BufferedReader
import java.io.File
import java.io.FileReader
import java.io.IOException
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList

import javax.inject.Inject

class ConvertBreathingToRawDataXMLInteractor @Inject constructor(private val fileSystem: FileSystem,
                                                                 private val executor: Executor,
                                                                 private val uiThread: UIThread) :
        ConvertBreathingToRawDataXML, Interactor {

    /**
     * Both fields are set by execute before the executor calls run; they are lateinit, so reading
     * them before that throws.
     */
    lateinit var callback: ConvertBreathingToRawDataXML.Callback
    lateinit var session: TrainingSession

    override fun execute(session: TrainingSession, callback: ConvertBreathingToRawDataXML.Callback) {
        this.session = session
        this.callback = callback
        this.executor.run(this)
    }

    override fun run() {
        try {
            // Deleting first makes each conversion start from an empty directory, not one left
            // from an earlier run.
            fileSystem.deleteTemporaryDirectoryAt(session.name)
            val directory = fileSystem.createTemporaryDirectoryAt(session.name)
            val formatter = SimpleDateFormat("HH'h'mm")
            val startingTime = formatter.format(session.startDate)
            // For example, title Row and a start at 9:05 give Row_09h05_SZBreathingRawData.xml.
            val filename = "${session.title}_${startingTime}_SZBreathingRawData.xml"
            val xmlFile = XMLRawDataFile(directory, filename)
            val breathingFile = fileSystem.getFile(session.name + File.separator + "Breathing.txt")
            val reader = BufferedReader(FileReader(breathingFile))
            var line = reader.readLine()
            val trainingEntries = BreathingTrainingEntryParser()
            val buffer = ArrayList<BreathingTrainingEntry>()
            while (line != null) {
                val trainingEntry = trainingEntries.parse(line)
                // The buffer never holds more than seven entries: when an eighth arrives, the
                // seven are written, the buffer is cleared and the new entry starts the next
                // group.
                if (buffer.size < 7) {
                    buffer.add(trainingEntry)
                } else {
                    if (buffer.size == 7) {
                        xmlFile.write(buffer)
                        buffer.clear()
                        buffer.add(trainingEntry)
                    }
                }

                line = reader.readLine()
            }
            // After the loop only a full group of seven is written; a remainder of fewer entries
            // does not reach the file.
            if (buffer.size == 7) {
                xmlFile.write(buffer)
            }
            notifyXMLFile(xmlFile.save())
        } catch (e: IOException) {
            notifyError()
        } catch (e: DirectoryNotCreatedException) {
            notifyError()
        } catch (e: ParseException) {
            notifyError()
        }
    }

    private fun notifyXMLFile(xmlFile: File) {
        uiThread.post(object: Runnable {
            override fun run() {
                callback.onXMLCreated(xmlFile)
            }
        })
    }

    private fun notifyError() {
        uiThread.post(object: Runnable {
            override fun run() {
                callback.onErrorCreatingXML()
            }
        })
    }
}
