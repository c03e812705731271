/*
 * Asks the upload API for the status of one upload away from the UI thread and reports the outcome
 * on the UI thread. execute stores the id and callback in fields and hands this object to the
 * Executor. The Executor's call to run fetches a token, queries the status with it, and posts a
 * success or error callback. Because the request state lives in fields, a second execute made
 * before run reads them replaces the first request's id and callback.
 */
package com.fenbelio.dashboard.domain.logic.implementation;

import com.fenbelio.dashboard.domain.logic.interfaces.CheckUploadStatus;
import com.fenbelio.dashboard.domain.logic.interfaces.GetToken;
import com.fenbelio.infrastructure.executor.interfaces.Executor;
import com.fenbelio.infrastructure.executor.interfaces.Interactor;
import com.fenbelio.infrastructure.executor.interfaces.UIThread;
import com.fenbelio.infrastructure.util.StringUtils;
import com.sweetzpot.stravazpot.authenticaton.model.Token;
import com.sweetzpot.stravazpot.common.api.StravaConfig;
import com.sweetzpot.stravazpot.upload.api.UploadAPI;
import com.sweetzpot.stravazpot.upload.model.UploadStatus;

import javax.inject.Inject;

public class CheckUploadStatusInteractor implements CheckUploadStatus, Interactor {
    private final GetToken getToken;
    private final Executor executor;
    private final UIThread uiThread;

    private int id;
    private CheckUploadStatus.Callback callback;

    @Inject
    public CheckUploadStatusInteractor(GetToken getToken, Executor executor, UIThread uiThread) {
        this.getToken = getToken;
        this.executor = executor;
        this.uiThread = uiThread;
    }

    @Override
    public void execute(int id, CheckUploadStatus.Callback callback) {
        this.id = id;
        this.callback = callback;
        this.executor.run(this);
    }

    @Override
    public void run() {
        Token token = getToken.execute();
        // Without a token no request is sent, and the caller just gets the error callback.
        if(token != null) {
            checkUploadStatus(token);
        } else {
            notifyError();
        }
    }

    private void checkUploadStatus(Token token) {
        StravaConfig config = StravaConfig.withToken(token)
                .build();

        UploadAPI uploadAPI = new UploadAPI(config);

        try {
            // The call returns the UploadStatus directly, so it blocks until the response arrives,
            // which is why this work goes through the Executor.
            final UploadStatus status = uploadAPI.checkUploadStatus(id).execute();
            // A null or empty error string counts as success; any error text, or any exception
            // such as a network failure, leads to the error callback.
            if (StringUtils.isNullOrEmpty(status.getError())) {
                notifySuccess(status);
            } else {
                notifyError();
            }
        } catch (Exception e) {
            notifyError();
        }
    }

    private void notifySuccess(final UploadStatus status) {
        // Callbacks are posted to the UI thread so listeners can update views; status is final so
        // the anonymous Runnable can capture it.
        uiThread.post(new Runnable() {
            @Override
            public void run() {
                callback.onUploadStatusUpdated(status);
            }
        });
    }

    private void notifyError() {
        uiThread.post(new Runnable() {
            @Override
            public void run() {
                callback.onErrorCheckingUploadStatus();
            }
        });
    }
}
