/*
 * Writes breathing entries into an XML file: the constructor opens the file and writes the
 * declaration and opening breathing tag, write appends each batch as XML from the parser, and save
 * appends the closing tag.
 */
package com.fenbelio.dashboard.storage.implementation

import com.fenbelio.history.domain.logic.implementation.BreathingTrainingEntryParser
import com.fenbelio.history.domain.model.BreathingTrainingEntry

import java.io.File
import java.io.FileWriter
import java.io.IOException
import java.util.ArrayList

class XMLRawDataFile @Throws(IOException::class) constructor(directory: File, filename: String) {
    var file = File(directory, filename)
    var parser = BreathingTrainingEntryParser()
    var fileWriter = FileWriter(file)

    init {
        fileWriter.write("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n")
        fileWriter.write("<breathing>\n")
    }

    @Throws(IOException::class)
    fun write(entries: ArrayList<BreathingTrainingEntry>) {
        // Flushing after each batch puts it in the file before the next batch arrives.
        val rawDataXML = parser.rawDataToXML(entries)
        fileWriter.write(rawDataXML)
        fileWriter.flush()
    }

    @Throws(IOException::class)
    fun save(): File {
        fileWriter.write("</breathing>\n")
        fileWriter.flush()
        return file
    }
}
