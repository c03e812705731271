/*
 * Contract for turning one Shot of a named session and activity into an XML File, reported to
 * Callback as a file or an error.
 */
package com.fenbelio.history.domain.logic.interfaces;

import com.fenbelio.history.domain.model.Shot;

import java.io.File;

public interface ConvertShotToXML {

    interface Callback {

        void onXMLReady(File file);

        void onErrorCreatingXML();

    }

    void execute(String sessionName, String activityName, Shot shot, Callback callback);

}
