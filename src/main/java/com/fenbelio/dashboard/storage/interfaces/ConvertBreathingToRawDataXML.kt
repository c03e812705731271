/*
 * Contract that converts a TrainingSession into an XML file and reports either the resulting File
 * or an error through Callback.
 */
package com.fenbelio.dashboard.storage.interfaces

import com.fenbelio.history.domain.model.TrainingSession
import java.io.File

interface ConvertBreathingToRawDataXML {
    interface Callback {
        fun onErrorCreatingXML()
        fun onXMLCreated(file: File)
    }

    fun execute(session: TrainingSession, callback: Callback)
}
