/*
 * Writes every entry of a Shot into an XML file in a temporary directory named after the session,
 * off the calling thread, and reports the result on the UI thread. execute() stores its arguments
 * in fields and passes this object to the Executor, which later calls run(). run() reads those
 * fields, rebuilds the directory, writes the file, and then posts either the finished File or an
 * error to the callback through UIThread.
 */
package com.fenbelio.history.domain.logic.implementation;

import com.fenbelio.dashboard.storage.exception.DirectoryNotCreatedException;
import com.fenbelio.dashboard.storage.implementation.XMLBreathingFile;
import com.fenbelio.dashboard.storage.interfaces.FileSystem;
import com.fenbelio.history.domain.logic.interfaces.ConvertShotToXML;
import com.fenbelio.history.domain.model.BreathingTrainingEntry;
import com.fenbelio.history.domain.model.Shot;
import com.fenbelio.infrastructure.executor.interfaces.Executor;
import com.fenbelio.infrastructure.executor.interfaces.Interactor;
import com.fenbelio.infrastructure.executor.interfaces.UIThread;

import java.io.File;
import java.io.IOException;

import javax.inject.Inject;

public class ConvertShotToXMLInteractor implements ConvertShotToXML, Interactor {

    private final FileSystem fileSystem;
    private final Executor executor;
    private final UIThread uiThread;

    /**
     * Per-request state written by execute() and read by run(); each execute() call overwrites the
     * values from the previous one.
     */
    private String sessionName;
    private String shotName;
    private Shot shot;
    private Callback callback;

    @Inject
    public ConvertShotToXMLInteractor(final FileSystem fileSystem,
                                      final Executor executor,
                                      final UIThread uiThread) {
        this.fileSystem = fileSystem;
        this.executor = executor;
        this.uiThread = uiThread;
    }

    @Override
    public void execute(final String sessionName, final String shotName, final Shot shot, final Callback callback) {
        // All four fields must be set before the executor is handed this object, because run()
        // reads them.
        this.sessionName = sessionName;
        this.shotName = shotName;
        this.shot = shot;
        this.callback = callback;

        // The conversion happens in run(), on whatever thread the executor uses, not in this call.
        executor.run(this);
    }

    @Override
    public void run() {
        final String sessionName = this.sessionName;

        // Any temporary directory already at this session name is removed before a new one is
        // created.
        fileSystem.deleteTemporaryDirectoryAt(sessionName);

        try {
            final File sessionDirectory = fileSystem.createTemporaryDirectoryAt(sessionName);
            // The file name is the shot name with ".xml" added, e.g. shot "run1" becomes
            // "run1.xml" inside the session directory.
            final XMLBreathingFile xmlBreathingFile = new XMLBreathingFile(sessionDirectory, shotName + ".xml");

            for (final BreathingTrainingEntry entry : shot.getEntries()) {
                xmlBreathingFile.write(entry);
            }

            // The callback gets the File returned by save(), and only after every entry has been
            // written.
            notifyXMLFile(xmlBreathingFile.save());
        } catch (IOException | DirectoryNotCreatedException e) {
            // An IOException from writing or saving, or a failed directory creation, is reported
            // as an error and no file is delivered.
            notifyError();
        }
    }

    private void notifyXMLFile(final File xmlFile) {
        // Posting to the UI thread means callback methods never run on the executor's thread.
        uiThread.post(new Runnable() {
            @Override
            public void run() {
                callback.onXMLReady(xmlFile);
            }
        });
    }

    private void notifyError() {
        uiThread.post(new Runnable() {
            @Override
            public void run() {
                callback.onErrorCreatingXML();
            }
        });
    }
}
