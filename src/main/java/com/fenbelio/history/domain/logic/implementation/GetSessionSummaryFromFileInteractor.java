/*
 * Reads the session summary JSON stored in a session directory. It falls back to an empty
 * SessionSummary when the file is missing, empty, unreadable or malformed, so execute never
 * returns null.
 */
package com.fenbelio.history.domain.logic.implementation;

import com.fenbelio.dashboard.domain.model.SessionSummary;
import com.fenbelio.dashboard.storage.implementation.SessionSummaryFile;
import com.fenbelio.history.domain.logic.interfaces.GetSessionSummaryFromFile;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;

import javax.inject.Inject;

public class GetSessionSummaryFromFileInteractor implements GetSessionSummaryFromFile {

    @Inject
    public GetSessionSummaryFromFileInteractor() {
    }

    @Override
    public SessionSummary execute(File sessionDirectory) {
        File file = new File(sessionDirectory, SessionSummaryFile.SESSION_SUMMARY_FILENAME);
        // isFile is false both for a missing path and for a directory with that name.
        if (!file.isFile()) {
            return new SessionSummary();
        }
        // try-with-resources closes the reader on success and on either caught exception.
        try (Reader reader = new FileReader(file)) {
            SessionSummary summary = new Gson().fromJson(reader, SessionSummary.class);
            return summary != null ? summary : new SessionSummary();
        } catch (IOException | JsonParseException e) {
            return new SessionSummary();
        }
    }
}
