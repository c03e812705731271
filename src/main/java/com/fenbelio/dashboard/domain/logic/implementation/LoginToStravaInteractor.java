/*
 * Exchanges a Strava authorization code for a LoginResult through the Executor and reports the
 * outcome via a callback posted to the UI thread. execute stores the code and callback in fields
 * and hands this object to the Executor, which later calls run. run builds an AuthenticationAPI,
 * requests the token, and posts either onLoginSuccessful or onLoginError through UIThread.
 */
package com.fenbelio.dashboard.domain.logic.implementation;

import com.fenbelio.dashboard.domain.logic.interfaces.LoginToStrava;
import com.fenbelio.infrastructure.executor.interfaces.Executor;
import com.fenbelio.infrastructure.executor.interfaces.Interactor;
import com.fenbelio.infrastructure.executor.interfaces.UIThread;
import com.sweetzpot.stravazpot.authenticaton.api.AuthenticationAPI;
import com.sweetzpot.stravazpot.authenticaton.model.AppCredentials;
import com.sweetzpot.stravazpot.authenticaton.model.LoginResult;
import com.sweetzpot.stravazpot.common.api.AuthenticationConfig;
import com.sweetzpot.stravazpot.common.api.exception.StravaAPIException;
import com.sweetzpot.stravazpot.common.api.exception.StravaUnauthorizedException;

import javax.inject.Inject;

public class LoginToStravaInteractor implements LoginToStrava, Interactor {

    private final Executor executor;
    private final UIThread uiThread;
    /**
     * These fields are written by execute and read by run and the posted runnables, so a second
     * execute before the first run replaces the code and callback that the pending run will use.
     */
    private LoginToStrava.Callback callback;
    private String code;

    @Inject
    public LoginToStravaInteractor(Executor executor, UIThread uiThread) {
        this.executor = executor;
        this.uiThread = uiThread;
    }

    @Override
    public void execute(String code, Callback callback) {
        this.code = code;
        this.callback = callback;
        executor.run(this);
    }

    @Override
    public void run() {
        AuthenticationConfig config = AuthenticationConfig.create().build();
        AuthenticationAPI authenticationAPI = new AuthenticationAPI(config);
        try {

            LoginResult loginResult = authenticationAPI.getTokenForApp(AppCredentials.with(0, "YOUR_STRAVA_CLIENT_SECRET")).withCode(code).execute();
            notifyLoginResult(loginResult);
        } catch (StravaUnauthorizedException | StravaAPIException e) {
            notifyError();
        }
    }

    private void notifyLoginResult(final LoginResult loginResult) {
        uiThread.post(new Runnable() {
            @Override
            public void run() {
                callback.onLoginSuccessful(loginResult);
            }
        });
    }

    private void notifyError() {
        uiThread.post(new Runnable() {
            @Override
            public void run() {
                callback.onLoginError();
            }
        });
    }
}
