/*
 * Base for one-entry-per-line text logs: the constructor opens a writer on the subclass's file in
 * the given directory, truncating any existing file, and write appends the subclass's line plus a
 * newline and flushes.
 */
package com.fenbelio.dashboard.storage.implementation;

import com.fenbelio.dashboard.domain.logic.implementation.Clock;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

public abstract class FeatureFile<T> {
    private FileWriter writer;
    private Clock clock;

    public FeatureFile(File directory, Clock clock) throws IOException {
        // getFileName runs before subclass fields are set, so overrides must return constants.
        File file = new File(directory, getFileName());
        this.writer = new FileWriter(file);
        this.clock = clock;
    }

    public void write(T feature) throws IOException {
        String line = getLineForFeature(feature, clock);
        this.writer.write(line + "\n");
        this.writer.flush();
    }

    public void save() throws IOException {
        this.writer.close();
    }

    public abstract String getLineForFeature(T feature, Clock clock);

    public abstract String getFileName();
}
