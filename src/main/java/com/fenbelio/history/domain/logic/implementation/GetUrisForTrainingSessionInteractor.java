/*
 * Turns a training session into a content URI for its raw-data XML file and delivers it on the UI
 * thread. execute stores the session and callback in fields and hands this object to the executor;
 * run then starts the XML conversion with this object as its callback, and the conversion answers
 * through onXMLCreated or onErrorCreatingXML. Both answers end in notifyUris, which posts the list
 * to the caller's callback through uiThread. Because the request lives in fields, execute must
 * come before run, and a second execute before delivery overwrites them.
 */
package com.fenbelio.history.domain.logic.implementation;

import android.content.Context;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v4.content.FileProvider;

import com.fenbelio.dashboard.storage.implementation.ConvertBreathingToRawDataXMLInteractor;
import com.fenbelio.dashboard.storage.interfaces.ConvertBreathingToRawDataXML;
import com.fenbelio.history.domain.logic.interfaces.GetUrisForTrainingSession;
import com.fenbelio.history.domain.model.TrainingSession;
import com.fenbelio.infrastructure.executor.interfaces.Executor;
import com.fenbelio.infrastructure.executor.interfaces.Interactor;
import com.fenbelio.infrastructure.executor.interfaces.UIThread;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Interactor for converting a training session to an XML file and providing its content URIs.
 */
public class GetUrisForTrainingSessionInteractor implements ConvertBreathingToRawDataXML.Callback,
        GetUrisForTrainingSession, Interactor {

    private final Executor executor;
    private final UIThread uiThread;
    /**
     * Set by execute and read later by run; null until execute has been called.
     */
    private TrainingSession session;
    /**
     * Read when the posted runnable runs, not when it is posted, so it is whichever callback the
     * latest execute stored.
     */
    private GetUrisForTrainingSession.Callback callback;
    private final Context context;
    private final ConvertBreathingToRawDataXMLInteractor convertBreathingToRawDataXML;


    @Inject
    public GetUrisForTrainingSessionInteractor(Context context,ConvertBreathingToRawDataXMLInteractor convertBreathingToRawDataXML, Executor executor, UIThread uiThread) {
        this.context = context;
        this.convertBreathingToRawDataXML = convertBreathingToRawDataXML;
        this.executor = executor;
        this.uiThread = uiThread;
    }

    @Override
    public void execute(@NonNull TrainingSession session, @NonNull GetUrisForTrainingSession.Callback callback, boolean showProgressBar) {
        this.session = session;
        this.callback = callback;
        executor.run(this);

    }

    @Override
    public void run() {
        // Passes this object as the conversion callback, so the result comes back through
        // onXMLCreated or onErrorCreatingXML below.
        convertBreathingToRawDataXML.execute(session, this);
    }

    @Override
    public void onXMLCreated(File xmlFile) {
        List<Uri> uris = new ArrayList<>();
        // The authority is the app's package name plus ".fileprovider" and has to match a
        // FileProvider declared for the app; FileProvider throws IllegalArgumentException if the
        // file lies outside its configured paths.
        uris.add(FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName() + ".fileprovider", xmlFile));
        notifyUris(uris);
    }

    @Override
    public void onErrorCreatingXML() {
        // A failed conversion is reported as an empty list rather than a separate error, so
        // callers must treat zero URIs as failure.
        List<Uri> uris = new ArrayList<>();
        notifyUris(uris);
    }

    private void notifyUris(final List<Uri> uris) {
        // Posts through uiThread so the callback runs there rather than on the thread that
        // finished the conversion.
        uiThread.post(new Runnable() {
            @Override
            public void run() {
                callback.onUrisPrepared(uris);
            }
        });
    }
}
