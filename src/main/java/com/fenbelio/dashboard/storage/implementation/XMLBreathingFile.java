/*
 * Streams breathing training entries into a single XML file. The constructor writes the XML
 * declaration and the opening breathing element, and each write appends the parser's XML for one
 * entry and flushes. save writes the closing tag, closes the writer and returns the file. The file
 * is well-formed only after save, and nothing may be written afterwards.
 */
package com.fenbelio.dashboard.storage.implementation;

import com.fenbelio.history.domain.logic.implementation.BreathingTrainingEntryParser;
import com.fenbelio.history.domain.model.BreathingTrainingEntry;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

public class XMLBreathingFile {

  private File file;
  private BreathingTrainingEntryParser parser;
  private FileWriter writer;

  public XMLBreathingFile(File xmlDirectory, String fileName) throws IOException {
    this.file = new File(xmlDirectory, fileName);
    this.parser = new BreathingTrainingEntryParser();
    this.writer = new FileWriter(this.file);
    this.writer.write("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n");
    this.writer.write("<breathing>\n");
  }

  public void write(BreathingTrainingEntry entry) throws IOException {
    String line = this.parser.toXML(entry);
    this.writer.write(line);
    this.writer.flush();
  }

  public File save() throws IOException {
    writer.write("</breathing>\n");
    writer.flush();
    writer.close();
    return file;
  }
}
