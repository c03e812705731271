/*
 * Contract that reads a File and returns its SessionSummary directly, with no callback.
 */
package com.fenbelio.history.domain.logic.interfaces;

import com.fenbelio.dashboard.domain.model.SessionSummary;

import java.io.File;

public interface GetSessionSummaryFromFile {

    SessionSummary execute(File file);

}
